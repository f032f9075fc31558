/*
 * Declares the pickup cart's tip operations, which push an updated total to the view, and a lookup
 * of the cafe's address text.
 */
package com.sollevan.cafe.app.my_cart.presenter

import com.sollevan.cafe.core.BasePresenter

interface PickupPresenter : BasePresenter {
    fun percentageTipSelected(tipPercent: Float, taxPercent: Double, subTotal: Double, totalCost: Double, freeItemCost: Double)
    fun customTipSelected(customTipAmount: Float, taxPercent: Double, subTotal: Double, totalCost: Double, freeItemCost: Double)
    fun getCafeAddress() : String?
}
