/*
 * Holds the token that sign-in returns.
 */
package com.sollevan.cafe.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SignInResponse:Serializable {
    @SerializedName("token")
    val token: String? = null

    /**
     * The output includes the token itself, and a null token prints as 'null'.
     */
    override fun toString(): String {
        return "SignInResponse{" +
                "token = '" + token + '\'' +
                "}"
    }
}
