/*
 * Immutable category with name, id, icon and top flag; only name and id carry @Expose, so a Gson
 * built with excludeFieldsWithoutExposeAnnotation handles just those two.
 */
package com.sollevan.cafe.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Suppress("unused")
data class Category(
    @Expose
    @SerializedName("name")
    val name: String? = null,
    @Expose
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("icon")
    val icon: String? = null,

    @SerializedName("is_top")
    val isTop: Boolean? = null
) : Serializable
