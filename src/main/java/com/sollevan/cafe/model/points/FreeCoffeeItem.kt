/*
 * Describes one free-coffee grant: coffee count, status and expiration date kept as a raw string.
 */
package com.sollevan.cafe.model.points

import com.google.gson.annotations.SerializedName

class FreeCoffeeItem(
    @SerializedName("expiration_date")
    val expirationDate: String,
    @SerializedName("coffee_count")
    val coffeeCount: Int,
    @SerializedName("status")
    val status: String
)
