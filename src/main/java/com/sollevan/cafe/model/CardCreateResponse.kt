/*
 * Read-only holder of a customer id, an optional CardObj and a message, each nullable and
 * defaulting to null.
 */
package com.sollevan.cafe.model

import com.google.gson.annotations.SerializedName

class CardCreateResponse {
    @SerializedName("customer_id")
    val customerId: String? = null

    @SerializedName("card")
    val card: CardObj? = null

    @SerializedName("message")
    val message: String? = null
}
