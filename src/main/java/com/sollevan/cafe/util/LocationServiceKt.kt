/*
 * Shows a titled confirmation dialog whose Ok button runs the success action and whose Cancel
 * button only dismisses it.
 */
@file:JvmName("LocationServiceKt")

package com.sollevan.cafe.util

import android.app.Activity
import androidx.appcompat.app.AlertDialog

internal fun alert(activity: Activity, title: String, success: () -> Unit){
    AlertDialog.Builder(activity)
        .setTitle(title)
        .setPositiveButton("Ok") { _, _ ->
            success.invoke()
        }
        .setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
        }
        .create()
        .show()
}
