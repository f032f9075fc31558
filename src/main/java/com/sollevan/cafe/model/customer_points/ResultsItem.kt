/*
 * Gson-mapped entry of CustomerPointsResponse.results, holding cafe details, point values and
 * nested ProductsItem entries, all read-only to Kotlin callers.
 */
package com.sollevan.cafe.model.customer_points

import com.google.gson.annotations.SerializedName

class ResultsItem {

    @SerializedName("cafe_name")
    var cafeName: String? = null
        private set

    @SerializedName("count")
    var count: Int = 0
        private set

    @SerializedName("exchangeable_point")
    var exchangeablePoint: Int = 0
        private set

    @SerializedName("exchangeable_product")
    var exchangeableProduct: String? = null
        private set

    @SerializedName("id")
    var id: Int = 0
        private set

    @SerializedName("logo")
    var logo: String? = null
        private set

    /**
     * Unlike count and exchangeablePoint, an absent or null key leaves this null rather than 0.
     */
    @SerializedName("points")
    var points: Int? = null
        private set

    /**
     * Stays null, not empty, when the key is absent, so readers must null-check.
     */
    @SerializedName("products")
    var products: List<ProductsItem>? = null
        private set
}
