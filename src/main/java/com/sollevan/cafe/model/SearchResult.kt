/*
 * A Gson model of a paged search response. It holds a total count, next and previous values, and
 * the page's Cafe results.
 */
package com.sollevan.cafe.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SearchResult : Serializable {
    /**
     * next and previous are typed Any, so Gson accepts any JSON value here, including null.
     */
    @SerializedName("next")
    @Expose
    val next: Any? = null

    @SerializedName("previous")
    @Expose
    val previous: Any? = null

    @SerializedName("count")
    @Expose
    val count: Long? = null

    @SerializedName("results")
    @Expose
    val results: ArrayList<Cafe>? = null
}
