/*
 * Summarizes loyalty data for one cafe: id, name, cost, image, point balance, free coffees and
 * color, filled through constructor properties.
 */
package com.sollevan.cafe.model.points

import com.google.gson.annotations.SerializedName

class CafesItem(
    @SerializedName("cafe_id")
    val cafeId: Int,
    @SerializedName(value = "cafe_name", alternate = ["cafe_name:"])
    val cafeName: String,
    @SerializedName("cost")
    val cost:String,
    @SerializedName("cafe_img")
    val cafe_img:String,

    @SerializedName("points")
    val points: Int?,
    @SerializedName("free_coffee")
    val freeCoffee: List<FreeCoffeeItem>,
    @SerializedName("color")
    val color: Int


)
