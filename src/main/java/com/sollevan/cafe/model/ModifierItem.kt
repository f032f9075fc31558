/*
 * Holds one modifier option parsed by Gson, plus local fields that tie it to a product, a group
 * and whether it is a size.
 */
package com.sollevan.cafe.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The JSON key "default" fills selected, while the JSON key "selected" fills isPreviouslySelected.
 */
data class ModifierItem(
    var itemIdInRoom: Int = 0,
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("price")
    var price: Double = 0.0,
    @SerializedName("default")
    var selected: Boolean = false,
    @SerializedName("selected")
    var isPreviouslySelected: Boolean = false,
    @SerializedName("available")
    var available: Boolean = false,
    var isSize: Boolean = false,
    var productIdInRoom: Long = 0,
    var groupTitle: String? = null
) : Serializable
