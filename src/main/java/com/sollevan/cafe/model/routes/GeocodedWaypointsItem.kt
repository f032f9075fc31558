package com.sollevan.cafe.model.routes

import java.io.Serializable

/**
 * Entry of "geocoded_waypoints"; nothing reads its content.
 */
class GeocodedWaypointsItem : Serializable
