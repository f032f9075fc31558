/*
 * Gson reads a text label and a numeric value; value stays 0 when the key is missing.
 */
package com.sollevan.cafe.model.routes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Duration: Serializable {
    @SerializedName("text")
    val text: String? = null

    @SerializedName("value")
    val value = 0
}
