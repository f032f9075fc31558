/*
 * Gson-read record with one nullable cafe from the "cafe" key.
 */
package com.sollevan.cafe.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Bookmark : Serializable {
    @SerializedName("cafe")
    val cafe: Cafe? = null
}
