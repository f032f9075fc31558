/*
 * Request body carrying location, subtotal, free-item cost and cafe id.
 */
package com.sollevan.cafe.model.order_create

data class CalculateDeliveryCostRequest(
        val lat: Double,
        val lng: Double,
        val subTotal: Double,
        val freeItemCost: Double,
        val cafe_id: Long
)
