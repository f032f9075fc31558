/*
 * Declares the cart's delivery pricing operations: tip-adjusted totals pushed to a view, the
 * cafe's delivery threshold, a remote delivery-cost lookup, and tax and total calculations that
 * include delivery cost, which defaults to zero.
 */
package com.sollevan.cafe.app.my_cart.presenter

interface DeliveryFragmentPresenter {
    fun percentageTipSelected(tipPercent: Float, taxPercent: Double, subTotal: Double, totalCost: Double, freeItemCost: Double, deliveryCost: Double = 0.0)
    fun customTipSelected(customTipAmount: Float, taxPercent: Double, subTotal: Double, totalCost: Double, freeItemCost: Double, deliveryCost: Double = 0.0)
    fun getCafeDeliveryCost(): Double
    fun calculateDeliveryCost(lat: Double, lng: Double, subTotal: Double, freeDrinkCost: Double)
    fun calculateTaxAmount(taxPercent: Double, subTotal: Double, freeItemCost: Double, deliveryCost: Double = 0.0) : Double
    fun calculateTotalCost(taxPercent: Double, subTotal: Double, freeItemCost: Double, deliveryCost: Double = 0.0) : Double
}
