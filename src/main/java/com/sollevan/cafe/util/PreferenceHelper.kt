/*
 * Reads a stored phone number from the app's default shared preferences.
 */
package com.sollevan.cafe.util

import android.content.Context

import androidx.preference.PreferenceManager

class PreferenceHelper(context: Context) {

    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun getPhoneNumber(): String? {
        return preferences.getString("PHONE_NUMBER", "")
    }

    fun isActiveUser(): Boolean {
        // A missing key yields the empty default, so this returns false.
        return !getPhoneNumber().isNullOrEmpty()
    }
}
