/*
 * One lng/lat pair; @field makes Gson's name annotations land on the backing fields.
 */
package com.sollevan.cafe.model.routes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StartLocation(

	@field:SerializedName("lng")
	val lng: Double,

	@field:SerializedName("lat")
	val lat: Double
): Serializable
