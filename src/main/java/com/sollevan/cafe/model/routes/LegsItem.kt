/*
 * One parsed leg of a route; steps stays null when the JSON has no "steps" key.
 */
package com.sollevan.cafe.model.routes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LegsItem : Serializable {
    @SerializedName("steps")
    val steps: List<StepsItem>? = null
}
