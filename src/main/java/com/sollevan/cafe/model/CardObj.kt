/*
 * Describes a saved payment card by id, brand, last four digits, owner, nickname, token and
 * default flag, with optional metadata holding a name.
 */
package com.sollevan.cafe.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Several properties map to differently named JSON keys: cardId from id, customerId from customer
 * and nickName from name.
 */
@Suppress("unused")
data class CardObj(
    @SerializedName("id")
    var cardId: String? = null,

    @SerializedName("brand")
    var brand: String? = null,

    @SerializedName("last4")
    var last4: String? = null,

    @SerializedName("customer")
    var customerId: String? = null,

    @SerializedName("name")
    var nickName: String? = null,

    @SerializedName("token_id")
    var tokenId: String? = null,

    @SerializedName("isDefaultPaymentCard")
    var isDefaultPaymentCard: Boolean = false,

    @SerializedName("metadata")
    var metadata: Metadata? = null
) : Serializable {

    /**
     * Inner, so each Metadata holds a reference to its enclosing CardObj.
     */
    inner class Metadata : Serializable {

        @SerializedName("name")
        var name: String? = null
            set(name) {
                // The custom setter only stores the value, as the default setter would.
                field = name
            }

    }

}
