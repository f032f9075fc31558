/*
 * One parsed route holding its legs; legs stays null when the JSON has no "legs" key.
 */
package com.sollevan.cafe.model.routes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RoutesItem : Serializable {
    @SerializedName("legs")
    val legs: List<LegsItem>? = null
}
