/*
 * Stand-in for com.facebook.appevents.AppEventsLogger (Facebook SDK 5.15.3, replaced by stand-ins:
 * see com.facebook.FacebookActivity): app events go nowhere here.
 */
package com.facebook.appevents;

import android.app.Application;

public class AppEventsLogger {

    public static void activateApp(Application application) {
    }
}
