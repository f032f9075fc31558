package com.sollevan.cafe.model

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Parts of the multipart profile update. Only the parts that are set are sent.
 */
data class EditProfileModel(
    var userPhoto: MultipartBody.Part? = null,
    var userFirstName: RequestBody? = null,
    var userLastName: RequestBody? = null,
    var userGender: RequestBody? = null,
    var dateOfBirth: RequestBody? = null
)
