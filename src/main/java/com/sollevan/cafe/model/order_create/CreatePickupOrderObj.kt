/*
 * Holds the data for a pickup order and is Serializable, so it can be passed whole, for example
 * between Android screens. Gson maps the annotated fields to snake_case JSON keys. Every property
 * is a mutable var with a default, so an instance can be created empty and filled in step by step.
 */
package com.sollevan.cafe.model.order_create

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unannotated fields (tip, tip_percent, free_items_price, scheduleInterval, delivery) take their
 * Kotlin property names as JSON keys under Gson's default naming, so renaming one also changes the
 * wire format.
 */
data class CreatePickupOrderObj(
    @SerializedName("total_price") var totalPrice: Double? = null,
    @SerializedName("cart_items") var cartItems: List<CartItem>? = null,
    @SerializedName("cafe") var cafeId: Long? = null,
    @SerializedName("pre_order") var preOrder: Boolean? = null,
    @SerializedName("pre_order_date") var preOrderDate: Long? = null,
    @SerializedName("pre_order_timestamp") var preOrderTimeStamp: Long? = null,
    @SerializedName("tax_total") var taxTotal: Double? = null,
    @SerializedName("sub_total_price") var subTotalPrice: Double? = null,

    var tip: Double? = null,
    var tip_percent : Double? = null,
    var free_items_price: Double? = null,
    var scheduleInterval : Int = 0,
    var delivery: DeliveryOrderObject? = null
) : Serializable {

    /**
     * One line in the cart. Size and price are non-nullable and default to 0, unlike count and
     * free_count.
     */
    data class CartItem(
        @SerializedName("product") var productId: Long? = null,
        @SerializedName("count") var count: Int? = null,
        @SerializedName("free_count") var free_count: Int? = null,
        var size: Int = 0,
        var modifiers: List<Int>? = null,
        @SerializedName("special_instruction") var specialInstruction: String = "",
        var price: Double = 0.0
    ) : Serializable
}
