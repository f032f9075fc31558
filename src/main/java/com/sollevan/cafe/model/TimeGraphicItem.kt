/*
 * One day's opening and closing times, all kept as unparsed strings.
 */
package com.sollevan.cafe.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TimeGraphicItem : Serializable {
    /**
     * Each of the three fields stays null when its key is missing from the JSON.
     */
    @SerializedName("closing_time")
    @Expose
    val closingTime: String? = null

    @SerializedName("day")
    @Expose
    val day: String? = null

    @SerializedName("opening_time")
    @Expose
    val openingTime: String? = null
}
