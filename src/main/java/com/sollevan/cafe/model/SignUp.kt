package com.sollevan.cafe.model

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Parts of the multipart sign-up request (clients/create/). A null part is left out of the
 * request.
 */
class SignUp {
    var userPhoto: MultipartBody.Part? = null
    var userPhone: RequestBody? = null
    var userFirstName: RequestBody? = null
    var userLastName: RequestBody? = null
    var userPassword: RequestBody? = null
    var referralCode: RequestBody? = null
}
