/*
 * Holds cost figures for a cart: the cafe id, the tax, subtotal and total price, the count and
 * cost of free items, and one Product per priced line. Under Gson, properties without
 * @SerializedName are read and written under their snake_case Kotlin names, such as total_tax and
 * free_item_count. Product is a nested class, while Modifier, Size and Category are inner classes,
 * so each of their instances is tied to an enclosing CalculateCostResponse.
 */
package com.sollevan.cafe.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

@Suppress("unused")
class CalculateCostResponse : Serializable {
    var items: ArrayList<Product> = ArrayList()
    var cafe: Long = 0
    var total_tax = 0.0
    var total_price = 0.0
    var sub_total_price = 0.0
    var free_item_count = 0
    var free_item_cost = 0.0

    /**
     * Nested, so each Product stands alone; Java-serializing one item writes only that item and
     * what it references.
     */
    class Product : Serializable {
        /**
         * Resolves to the nested Category below, not com.sollevan.cafe.model.Category.
         */
        @SerializedName("category")
        var category: Category? = null

        @SerializedName("free")
        var free = false

        @SerializedName("modifiers_price")
        var modifiersPrice = 0.0

        @SerializedName("price")
        var price = 0.0

        @SerializedName("quantity")
        var quantity = 0

        /**
         * Resolves to the inner Size class below, not to any top-level Size type.
         */
        @SerializedName("size")
        var size: Size? = null

        @SerializedName("tax")
        var tax = 0.0

        @SerializedName("product_name")
        var productName: String = ""

        @SerializedName("modifiers")
        var modifiers = ArrayList<Modifier>()

        @SerializedName("instruction")
        var instruction: String = ""

    }

    /**
     * As an inner class, each Modifier keeps a hidden reference to its enclosing
     * CalculateCostResponse, so Java-serializing a Modifier also writes that whole response.
     */
    inner class Modifier : Serializable {
        @SerializedName("available")
        var available: Boolean = false

        @SerializedName("default")
        var default: Boolean = false

        @SerializedName("id")
        var id: Int = 0

        @SerializedName("price")
        var price: Double = 0.0

        @SerializedName("selected")
        var selected: Boolean = false

        @SerializedName("title")
        var title: String? = null
    }

    inner class Size : Serializable {
        @SerializedName("available")
        var available = false

        @SerializedName("default")
        var default = false

        @SerializedName("id")
        var id = 0

        @SerializedName("price")
        var price = 0.0

        /**
         * An Int value, not a Product object.
         */
        @SerializedName("product")
        var product = 0

        @SerializedName("title")
        var title: String? = null
    }

    /**
     * Used by Product.category; as an inner class it also carries a reference to an enclosing
     * response.
     */
    inner class Category : Serializable {
        @SerializedName("id")
        var id: Int = 0

        @SerializedName("name")
        var name: String = ""

        @SerializedName("icon")
        var icon: String = ""
    }
}
