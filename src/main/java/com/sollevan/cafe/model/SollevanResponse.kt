package com.sollevan.cafe.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One page of a paged list. next is null on the last page.
 */
class SollevanResponse<T> : Serializable {
    @SerializedName("count")
    val count: Long = 0

    @SerializedName("next")
    val next: String? = null

    @SerializedName("results")
    val results: List<T>? = null
}
