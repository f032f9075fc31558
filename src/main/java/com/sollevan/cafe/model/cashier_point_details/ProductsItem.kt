/*
 * Describes one product in a cashier points record, keyed by JSON names through Gson annotations.
 */
package com.sollevan.cafe.model.cashier_point_details

import com.google.gson.annotations.SerializedName

/**
 * The properties are private, so outside code reaches them only through toString, equals or
 * reflection.
 */
data class ProductsItem(

    @SerializedName("product__id")
    private val productId: Int = 0,

    @SerializedName("product__title")
    private val productTitle: String? = null,

    @SerializedName("created_at")
    private val createdAt: String? = null
)
