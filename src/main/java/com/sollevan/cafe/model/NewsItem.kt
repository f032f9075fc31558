package com.sollevan.cafe.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A news post. content is HTML and createdAt is epoch seconds.
 */
class NewsItem : Serializable {
    @SerializedName("title")
    val title: String? = null

    @SerializedName("content")
    val content: String? = null

    @SerializedName("image")
    val image: String? = null

    @SerializedName("created_at")
    val createdAt: Long = 0
}
