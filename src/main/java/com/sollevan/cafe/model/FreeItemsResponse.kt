package com.sollevan.cafe.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Number of valid free items the user has at a (root) cafe. rootCafe is a primitive so the
 * callers' == against a Long compares values.
 */
class FreeItemsResponse : Serializable {
    @SerializedName("root_cafe")
    val rootCafe: Long = 0

    @SerializedName("count")
    val count: Int = 0
}
