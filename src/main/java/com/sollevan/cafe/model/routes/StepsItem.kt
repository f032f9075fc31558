/*
 * One step of a leg; polyline stays null when the JSON has no "polyline" key.
 */
package com.sollevan.cafe.model.routes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class StepsItem : Serializable {
    @SerializedName("polyline")
    val polyline: Polyline? = null
}
