/*
 * A Gson model of sign-up profile data. Unlike most models here, it does not implement
 * Serializable.
 */
package com.sollevan.cafe.model

import com.google.gson.annotations.SerializedName

class SignUpResponse {
    /**
     * gender and date_of_birthday are typed Any, so their JSON type is not fixed.
     */
    @SerializedName("gender")
    val gender: Any? = null

    @SerializedName("date_of_birthday")
    val dateOfBirthday: Any? = null

    @SerializedName("last_name")
    val lastName: String? = null

    /**
     * Read from the key "avatar2", not "avatar".
     */
    @SerializedName("avatar2")
    val avatar: String? = null

    @SerializedName("first_name")
    val firstName: String? = null

    @SerializedName("phone")
    val phone: String? = null
}
