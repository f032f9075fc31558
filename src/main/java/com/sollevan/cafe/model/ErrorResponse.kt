/*
 * Gson target for an error body; message stays null when absent.
 */
package com.sollevan.cafe.model

import com.google.gson.annotations.SerializedName

class ErrorResponse {
    @SerializedName("message")
    val message: String? = null
}
