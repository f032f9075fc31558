package com.sollevan.cafe.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * text is HTML; createdTime is epoch seconds, 0 or less when unknown.
 */
class NotificationsItem : Serializable {
    @SerializedName("title")
    val title: String? = null

    @SerializedName("text")
    val text: String? = null

    @SerializedName("created_time")
    val createdTime: Double = 0.0
}
