/*
 * Top-level points response holding the cafe list, null when the key is absent.
 */
package com.sollevan.cafe.model.points

import com.google.gson.annotations.SerializedName

class Points {
    @SerializedName("cafes")
    val cafes: List<CafesItem>? = null
}
