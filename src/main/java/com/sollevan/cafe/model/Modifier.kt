package com.sollevan.cafe.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A group of product options. single means one item must be chosen (radio buttons), otherwise any
 * number (check boxes).
 */
class Modifier : Serializable {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("single")
    var single: Boolean = false

    @SerializedName(value = "modifier_items", alternate = ["items"])
    var modifierItems: List<ModifierItem>? = null
}
