/*
 * Describes one cafe order as Gson reads it from JSON: its cafe, customer, cart lines, totals,
 * tip, delivery details and pre-order timing. Each property is bound to a snake_case key. A key
 * missing from the JSON leaves the initializer value, such as null, 0 or false.
 */
package com.sollevan.cafe.model.order_status

import com.google.gson.annotations.SerializedName
import com.sollevan.cafe.model.order_create.DeliveryOrderObject
import java.io.Serializable

/**
 * Serializable, like the DeliveryOrderObject and CartItemsItem it holds, so Java serialization of
 * an order also covers its nested objects.
 */
class CafeOrdersItem: Serializable {

    @SerializedName("cart_items")
    val cartItems: List<CartItemsItem>? = null

    @SerializedName("customer_avatar")
    val customerAvatar: String? = null

    @SerializedName("customer")
    val customerName: String? = null

    @SerializedName("cafe_id")
    val cafeId: Long = 0

    @SerializedName("is_confirm")
    val isConfirm: Boolean = false;

    @SerializedName("id")
    val id: Long? = null

    @SerializedName("cafe_name")
    val cafeName: String? = null

    @SerializedName("cafe_logo")
    val cafeLogo: String? = null

    @SerializedName("tip")
    val tipAmount: Double? = null

    /**
     * Pre-order and ordered times are read as plain Double numbers, not date objects.
     */
    @SerializedName("pre_order_timestamp")
    val preOrderTimeStamp: Double? = null

    @SerializedName("pre_order_date")
    val preOrderDate: Double? = null

    /**
     * Totals arrive as strings, unlike taxRate and tipAmount, so arithmetic needs them parsed
     * first.
     */
    @SerializedName("total_price")
    val totalPrice: String? = null

    @SerializedName("state")
    val state: String? = null

    @SerializedName("tax_total")
    val taxTotal : String? = null

    @SerializedName("cafe_tax_rate")
    val taxRate : Double = 0.0

    @SerializedName("sub_total_price")
    val subTotalPrice: String?=null

    @SerializedName("delivery")
    val delivery:DeliveryOrderObject?=null


    @SerializedName("tip_percent")
    val tipPercent: Int? = null

    @SerializedName("pre_order")
    val preOrder: Boolean? = null

    @SerializedName("ordered_time")
    val orderedTime: Double? = null



}
