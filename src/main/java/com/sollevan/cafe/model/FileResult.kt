/*
 * Reads one "file" string via Gson; null when the key is missing.
 */
package com.sollevan.cafe.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FileResult : Serializable {
    /**
     * URL of the photo.
     */
    @SerializedName("file")
    val file: String? = null
}
