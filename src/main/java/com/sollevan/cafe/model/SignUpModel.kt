package com.sollevan.cafe.model

import java.io.Serializable

/**
 * JSON body of the social register call. The naming policy gives the keys first_name, user_id,
 * token_id, provider_type, referral_code and so on; null fields are left out.
 */
class SignUpModel : Serializable {
    var avatar: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var phone: String? = null
    var password: String? = null
    var userId: String? = null
    var token_id: String? = null
    var providerType: String? = null
    var referralCode: String? = null
}
