/*
 * Gson fills the two corner points of a bounds object; either stays null when its key is missing.
 */
package com.sollevan.cafe.model.routes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Bounds: Serializable {
    @SerializedName("northeast")
    val northeast: Northeast? = null

    @SerializedName("southwest")
    val southwest: Southwest? = null
}
