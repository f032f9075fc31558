/*
 * Gson-mapped entry held in ResultsItem.products, read-only to Kotlin callers.
 */
package com.sollevan.cafe.model.customer_points

import com.google.gson.annotations.SerializedName

class ProductsItem {

    @SerializedName("expire_time")
    var expireTime: Double = 0.0
        /**
         * Gson sets the backing field by reflection, so this private setter does not block
         * parsing; an absent key leaves 0.0.
         */
        private set

    @SerializedName("id")
    var id: Long? = null
        private set

    @SerializedName("owner")
    var owner: Long? = null
        private set

    @SerializedName("point_count")
    var pointCount: Int = 0
        private set

    @SerializedName("product")
    var product: String? = null
        private set

    @SerializedName("status")
    var status: String? = null
        private set
}
