/*
 * View contract that receives the loaded cafe list.
 */
package com.sollevan.cafe.app.main.presenter

import com.sollevan.cafe.core.BaseView
import com.sollevan.cafe.model.Cafe

interface MainPageView : BaseView {

    fun onCafeListReceived(cafes: ArrayList<Cafe>)

}
