/*
 * Holds the points string that Gson reads; it stays null when the key is absent.
 */
package com.sollevan.cafe.model.routes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Polyline: Serializable {
    @SerializedName("points")
    val points: String? = null
}
