/*
 * Describes one cart line of an order: product, chosen size and its price, quantity, free items
 * and the selected modifiers, each bound to a JSON key.
 */
package com.sollevan.cafe.model.order_status

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CartItemsItem : Serializable {

    /**
     * This is the only mutable property, so the modifier list can be replaced after parsing.
     */
    @SerializedName("modifiers")
     var modifierList: List<CartModifier>? = null

    @SerializedName("product__size_id")
    val productSizeId: Int = 0

    @SerializedName("product__size_title")
    val productSizeTitle: String? = null

    @SerializedName("count")
    val count: Int = 0

    @SerializedName("product__title")
    val productTitle: String? = null

    @SerializedName("product")
    val productId: Long = 0

    @SerializedName("free_count")
    val freeItemCount: Int? = null

    @SerializedName("special_instruction")
    val specialInstruction: String = ""

    @SerializedName("product__size_price")
    val productPrice: Float? = null

    @SerializedName("free_item_price")
    val freeItemCost: Double? = null

    /**
     * As an inner class, each modifier keeps a reference to its enclosing CartItemsItem, which
     * Java serialization writes along with it.
     */
    inner class CartModifier : Serializable {
        @SerializedName("modifier__id")
        val id: Int = 0

        @SerializedName("modifier__price")
        val price: Double = 0.0

        @SerializedName("modifier__title")
        val itemName: String? = null

        @SerializedName("modifier__category__title")
        val groupName: String? = null
    }

}
