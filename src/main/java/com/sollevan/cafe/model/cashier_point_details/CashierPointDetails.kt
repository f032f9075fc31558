/*
 * Holds a cashier's points record decoded from JSON by Gson, with each @SerializedName giving the
 * JSON key a property reads.
 */
package com.sollevan.cafe.model.cashier_point_details

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so absent keys leave 0 or null.
 */
data class CashierPointDetails(

    @SerializedName("count")
    val count: Int = 0,

    @SerializedName("expire_time")
    val expireTime: Double? = null,

    @SerializedName("update_at")
    val updatedTime: Double? = null,

    @SerializedName("id")
    val freeItemId: String? = null,

    @SerializedName("products")
    val products: List<ProductsItem>? = null
)
