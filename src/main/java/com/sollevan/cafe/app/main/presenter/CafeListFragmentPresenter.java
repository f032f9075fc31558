/*
 * Declares the two cafe-list loads a presenter offers: one driven by a map location and one for
 * the cashier's own cafes.
 */
package com.sollevan.cafe.app.main.presenter;

import com.google.android.gms.maps.model.LatLng;
import com.sollevan.cafe.core.BasePresenter;

public interface CafeListFragmentPresenter extends BasePresenter {
    void fetchCafeList(Integer page, String query, String distanceUnit, LatLng latLng);
    void fetchCasherCafe();
}
