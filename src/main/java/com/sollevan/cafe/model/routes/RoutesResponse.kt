/*
 * The root object Gson builds from a routes reply, holding the waypoint and route lists and a
 * status string; each stays null when its key is missing.
 */
package com.sollevan.cafe.model.routes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RoutesResponse : Serializable {
    @SerializedName("geocoded_waypoints")
    val geocodedWaypoints: List<GeocodedWaypointsItem>? = null

    @SerializedName("routes")
    val routes: List<RoutesItem>? = null

    @SerializedName("status")
    val status: String? = null
}
