package com.sollevan.cafe.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The client record of GET clients/{phone}/. Serializable, since it travels as the intent extra
 * "UserData". The date of birth is "yyyy-MM-dd"; "1900-01-01" stands for not set.
 */
class UserResponse : Serializable {
    @SerializedName("phone")
    val phone: String? = null

    @SerializedName("first_name")
    val firstName: String? = null

    @SerializedName("last_name")
    val lastName: String? = null

    @SerializedName("avatar")
    val avatar: String? = null

    @SerializedName("gender")
    val gender: String? = null

    @SerializedName("date_of_birthday")
    var dateOfBirthday: String? = null

    @SerializedName("referral_code")
    val referralCode: String? = null

    /** The server's cashier (cafe owner) role; null when the reply does not say. */
    @SerializedName("is_cafe_owner")
    val isCafeOwner: Boolean? = null
}
