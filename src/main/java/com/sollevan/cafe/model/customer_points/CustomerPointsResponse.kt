/*
 * Gson-mapped wrapper holding a list of ResultsItem plus next, previous and count; absent JSON
 * keys keep their null or 0 defaults.
 */
package com.sollevan.cafe.model.customer_points

import com.google.gson.annotations.SerializedName

data class CustomerPointsResponse(

        @field:SerializedName("next")
        var next: String? = null,

        @field:SerializedName("previous")
        var previous: String? = null,

        @field:SerializedName("count")
        var count: Int = 0,

        @field:SerializedName("results")
        var results: List<ResultsItem>? = null
)
