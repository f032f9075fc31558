package com.sollevan.cafe.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A product image. src is a path on the image host; medium may be a full URL.
 */
class Image : Serializable {
    @SerializedName("src")
    val src: String? = null

    @SerializedName("medium")
    val medium: String? = null
}
