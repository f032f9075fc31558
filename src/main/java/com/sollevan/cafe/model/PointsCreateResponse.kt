/*
 * Gson-mapped response naming a cafe and its point count; either stays null if absent.
 */
package com.sollevan.cafe.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PointsCreateResponse : Serializable {

    @SerializedName("cafe")
    var cafe: String? = null

    @SerializedName("point_count")
    var pointCount: Int? = null
}
