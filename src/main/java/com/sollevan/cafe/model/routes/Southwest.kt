/*
 * Unlike Northeast, this is a plain class whose lat and lng stay 0.0 when absent.
 */
package com.sollevan.cafe.model.routes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Southwest : Serializable {
    @SerializedName("lat")
    val lat = 0.0

    @SerializedName("lng")
    val lng = 0.0
}
