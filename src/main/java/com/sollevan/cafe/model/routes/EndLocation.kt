/*
 * Holds one lng/lat pair; @field puts each Gson name on the backing field, where Gson reads it.
 */
package com.sollevan.cafe.model.routes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EndLocation(

	@field:SerializedName("lng")
	val lng: Double,

	@field:SerializedName("lat")
	val lat: Double
): Serializable
