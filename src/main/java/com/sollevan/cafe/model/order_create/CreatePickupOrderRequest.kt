/*
 * Request body for creating a pickup order. Every field carries an explicit Gson key, and the line
 * items reuse CalculateCostResponse.Product. Price, tax, count and interval fields are non-null
 * and default to zero, while the delivery, tip and pre-order fields stay nullable.
 */
package com.sollevan.cafe.model.order_create

import com.google.gson.annotations.SerializedName
import com.sollevan.cafe.model.CalculateCostResponse
import java.util.ArrayList

class CreatePickupOrderRequest {
    @SerializedName("cafe")
    var cafe: Long = 0

    @SerializedName("has_delivery")
    var hasDelivery: Boolean? = null
    @SerializedName("delivery")
    var delivery: DeliveryOrderObject? = null

    @SerializedName("free_item_cost")
    var freeItemCost: Double = 0.0

    @SerializedName("free_item_count")
    var freeItemCount: Int = 0

    @SerializedName("pre_order")
    var preOrder: Boolean? = null

    @SerializedName("pre_order_date")
    var preOrderDate: Long? = null

    @SerializedName("pre_order_timestamp")
    var preOrderTimeStamp: Long? = null

    /**
     * Uses the snake_case key, whereas CreatePickupOrderObj sends this value under
     * "scheduleInterval".
     */
    @SerializedName("schedule_interval")
    var scheduleInterval: Int = 0

    @SerializedName("sub_total_price")
    var subTotalPrice: Double = 0.0

    @SerializedName("tip")
    var tip: Double? = null

    @SerializedName("tip_percent")
    var tipPercent: Double? = null

    @SerializedName("total_price")
    var totalPrice: Double = 0.0

    /**
     * Sent as "total_tax", while CreatePickupOrderObj uses "tax_total".
     */
    @SerializedName("total_tax")
    var totalTax: Double = 0.0

    /**
     * Starts as an empty list, so callers can add products without a null check.
     */
    @SerializedName("items")
    var items = ArrayList<CalculateCostResponse.Product>()

}
