package com.sollevan.cafe.model

/**
 * Reply of the profile update; callers read nothing from it.
 */
class EditProfileResponse
