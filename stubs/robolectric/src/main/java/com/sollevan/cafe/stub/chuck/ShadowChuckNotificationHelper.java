/*
 * Stand-in for the notification of Chuck (com.readystatesoftware.chuck), the HTTP inspector that the app's OkHttp
 * client records each call in (AppModule adds it twice), under Robolectric, for the app's tests. Its notification
 * helpers share one buffer of recent calls that two helpers read and write unguarded from the network threads, so
 * calls made at once (a screen's parallel loads) fail now and then inside the interceptor. Here Chuck still records
 * every call; it only shows no notification of them. Registered in the app's src/test/resources/robolectric.properties.
 */
package com.sollevan.cafe.stub.chuck;

import com.readystatesoftware.chuck.internal.data.HttpTransaction;
import com.readystatesoftware.chuck.internal.support.NotificationHelper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NotificationHelper.class)
public class ShadowChuckNotificationHelper {

    @Implementation
    protected void show(HttpTransaction transaction) {
    }
}
