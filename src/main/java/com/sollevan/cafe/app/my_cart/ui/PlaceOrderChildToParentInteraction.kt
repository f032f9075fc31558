/*
 * Declares the callbacks a cart child screen uses to pass order data up to its parent: one
 * delivery order builder, two pickup order builders, and switches for the order button and for
 * whether an order can be made.
 */
package com.sollevan.cafe.app.my_cart.ui

import com.sollevan.cafe.model.CalculateCostResponse

interface PlaceOrderChildToParentInteraction {
    fun createDeliveryOrder(
        totalCost: Double,
        subTotal: Double,
        taxRate: Double,
        tipPercent: Double,
        customTipAmount: Double,
        deliveryAddress: String,
        deliveryLat: Double,
        deliveryLng: Double,
        deliveryInstruction: String,
        deliveryCost: Double
    )

    fun createPickupOrder(
        totalCost: Double,
        subTotal: Double,
        taxRate: Double,
        tipPercent: Double,
        customTipAmount: Double
    )

    fun setOrderBtnEnable(isEnable: Boolean)
    fun isCreateOrderPossible(isDeliveryPossible: Boolean)
    /**
     * Pickup variant that takes the whole cost calculation response instead of separate totals;
     * the tip values are still passed on their own.
     */
    fun createPickupOrder(response: CalculateCostResponse,tipPercent: Double,
                          customTipAmount: Double)
}
