/*
 * Immutable holder of message, status and token strings, read from JSON keys of the same names,
 * each nullable.
 */
package com.sollevan.cafe.model

import com.google.gson.annotations.SerializedName

data class ChangePasswordResponse(

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("token")
    val token: String? = null

)
