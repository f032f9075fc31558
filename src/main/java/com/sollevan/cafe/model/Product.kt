/*
 * Represents a menu product parsed from JSON by Gson, plus local cart state such as count, edited
 * modifiers and a possibly changed price. Products sort by id, and as a ProductItem each one
 * reports the horizontal product layout as its item type.
 */
package com.sollevan.cafe.model

import com.google.gson.annotations.SerializedName
import com.sollevan.cafe.R

import java.io.Serializable
import java.util.ArrayList

class Product : Serializable, Comparable<Product>, ProductItem {

    var roomId: Int = 0

    @SerializedName("id")
    var id: Long? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("price")
    var price: Double? = null

    /**
     * Returns newPrice once it is set, otherwise the JSON price; for example, price 3.5 gives 3.5,
     * and after setNewPrice(2.0) it gives 2.0.
     */
    fun getNewPrice(): Double? = newPrice ?: price

    fun setNewPrice(newPrice: Double?) {
        this.newPrice = newPrice
    }

    private var newPrice: Double? = null

    @SerializedName("images")
    var images: List<Image>? = null

    @SerializedName("cafe_id")
    var cafeId: Long? = null

    @SerializedName("root_cafe_id")
    var rootCafeId: Long? = null

    @SerializedName("available_in_free_item")
    var isCanFree: Boolean = false

    /**
     * The JSON key isFree fills this count.
     */
    @SerializedName("isFree")
    var freeCount: Int = 0

    @SerializedName("start")
    var start = ""

    @SerializedName("end")
    var end = ""

    @SerializedName("modifiers")
    var modifiers: ArrayList<Modifier>? = null

    @SerializedName("sizes")
    var sizeList: ArrayList<ModifierItem>? = null

    var editedModifiers: ArrayList<ModifierItem> = ArrayList()

    var cafe_name: String? = null


    /**
     * Starts as a single space unless the JSON sets it.
     */
    @SerializedName("special_instruction")
    var specialInstruction: String = " "

    var count: Int = 0
    /**
     * Orders by id in ascending order; throws NullPointerException if either id is null.
     */
    override fun compareTo(other: Product): Int {
        val id = this.id!!
        val otherId = other.id!!
        return if (id < otherId) -1 else if (id == otherId) 0 else 1
    }

    val category: List<ProductCategory> = arrayListOf()


    override fun toString(): String {
        return "Product(roomId=$roomId, id=$id, title=$title, description=$description, price=$price, images=$images, cafeId=$cafeId, rootCafeId=$rootCafeId, isCanFree=$isCanFree, freeCount=$freeCount, start='$start', end='$end', modifiers=$modifiers, sizeList=$sizeList, editedModifiers=$editedModifiers, cafe_name=$cafe_name, specialInstruction='$specialInstruction', count=$count)"
    }

    /**
     * The layout resource id doubles as the view type.
     */
    override val itemType: Int
        get() = R.layout.item_product_horizontal
}
