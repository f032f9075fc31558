/*
 * Main page presenter contract: load cafes near a location, or load the cashier's own cafes.
 */
package com.sollevan.cafe.app.main.presenter

import com.google.android.gms.maps.model.LatLng
import com.sollevan.cafe.core.BasePresenter

interface MainPagePresenter : BasePresenter{

    fun loadCafes(userLocation: LatLng)

    fun loadCashierCafes()
}
