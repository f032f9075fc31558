package com.sollevan.cafe.config.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.sollevan.cafe.TestApp;
import com.sollevan.cafe.app.hot_news_detail.view.HotNewsDetailActivity;
import com.sollevan.cafe.app.main.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push messages as the platform hands them to the app's messaging service. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /** The service as Android creates it: injected from the app's graph in onCreate. */
    private static FireBaseMessagingService service() {
        return Robolectric.buildService(FireBaseMessagingService.class).create().get();
    }

    /** A message as the platform hands it over: data type/id, notification title/body. */
    private static RemoteMessage message(String type, String id, String title, String body) {
        Bundle bundle = new Bundle();
        if (type != null) {
            bundle.putString("type", type);
        }
        if (id != null) {
            bundle.putString("id", id);
        }
        bundle.putString("gcm.notification.e", "1");
        bundle.putString("gcm.notification.title", title);
        bundle.putString("gcm.notification.body", body);
        return new RemoteMessage(bundle);
    }

    /** Whether the activity has started the given screen (other starts, e.g. permission requests, are passed over). */
    private static boolean started(Activity activity, Class<?> screen, Intent[] found) {
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                found[0] = i;
                return true;
            }
        }
        return false;
    }

    @Test
    public void newsMessageNotifiesWithTheSettingsSoundAndItsTapOpensTheNews() throws Exception {
        TestApp.server();
        Context app = RuntimeEnvironment.getApplication();
        Uri sound = Uri.parse("content://media/internal/audio/media/7");
        FireBaseMessagingService service = service();
        service.settingsManager.setNotificationSound(sound);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        int before = shadowOf(manager).getAllNotifications().size();

        service.onMessageReceived(message("news", "3", "Cold brew", "Cold brew is back"));

        assertEquals(before + 1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(before);
        assertEquals("Cold brew", shadowOf(notification).getContentTitle().toString());
        assertTrue(notification.getChannelId().startsWith(FireBaseMessagingService.channelIdWithSound));
        assertEquals(sound, manager.getNotificationChannel(notification.getChannelId()).getSound());

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        Intent[] next = new Intent[1];
        TestApp.waitUntil(() -> started(main, HotNewsDetailActivity.class, next));
        HotNewsDetailActivity detail = Robolectric.buildActivity(HotNewsDetailActivity.class, next[0]).setup().get();
        assertTrue(TestApp.visibleTexts(detail.getWindow().getDecorView()).contains("Cold brew is back"));
    }
}
