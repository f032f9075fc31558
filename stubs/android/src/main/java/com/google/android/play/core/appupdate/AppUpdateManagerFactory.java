/*
 * Stand-in for com.google.android.play.core.appupdate.AppUpdateManagerFactory (Play Core 1.x, not
 * served by any registry here): only the members the app calls.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

public class AppUpdateManagerFactory {

    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager();
    }
}
