/*
 * Tests the app's FireBaseMessagingService by calling onMessageReceived directly with
 * RemoteMessage objects built from bundles, then inspecting NotificationManager: the posted
 * notification, its channel and sound, and the intent its tap carries. A tap is simulated by
 * reading the saved intent of the notification's PendingIntent and building MainActivity from it;
 * the screens MainActivity starts are then drained to find the one expected. service, message and
 * latest are public and are also used by the settings test. The tests cover news with and without
 * a usable id, keeping and replacing channels as the sound setting changes, cashier pushes
 * reloading the order tabs, and topic subscribe and unsubscribe.
 */
package com.sollevan.cafe.config.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;
import com.sollevan.cafe.R;
import com.sollevan.cafe.TestApp;
import com.sollevan.cafe.TestOrders;
import com.sollevan.cafe.app.hot_news_detail.view.HotNewsDetailActivity;
import com.sollevan.cafe.app.main.view.MainActivity;
import com.sollevan.cafe.app.main.view.OrdersFragment;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Comparator;

/** Push messages as the platform hands them to the app's messaging service. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /** The service as Android creates it: injected from the app's graph in onCreate. */
    public static FireBaseMessagingService service() {
        // create() runs onCreate only; each call returns a new instance, so each caller gets its
        // own service.
        return Robolectric.buildService(FireBaseMessagingService.class).create().get();
    }

    /** A message as the platform hands it over: data type/id, notification title/body. */
    public static RemoteMessage message(String type, String id, String title, String body) {
        Bundle bundle = new Bundle();
        // A null type or id is left out of the bundle, so the service sees the key as absent
        // rather than set to null.
        if (type != null) {
            bundle.putString("type", type);
        }
        if (id != null) {
            bundle.putString("id", id);
        }
        // With the gcm.notification keys set, RemoteMessage reports a notification part with this
        // title and body; the cashier test's bundle without them is data only.
        bundle.putString("gcm.notification.e", "1");
        bundle.putString("gcm.notification.title", title);
        bundle.putString("gcm.notification.body", body);
        return new RemoteMessage(bundle);
    }

    /**
     * Picks the active notification with the highest id; if none are active, Optional.get throws
     * NoSuchElementException.
     */
    public static Notification latest(NotificationManager manager) {
        // The app numbers its notifications upwards; the shadow's list is not in posting order.
        return Arrays.stream(manager.getActiveNotifications()).max(Comparator.comparingInt(StatusBarNotification::getId)).get().getNotification();
    }

    /** MainActivity as the latest notification's tap opens it. */
    private static MainActivity openMain(NotificationManager manager) {
        // The saved intent is what the PendingIntent would deliver, so MainActivity is built as
        // the tap would open it.
        Intent tap = shadowOf(latest(manager).contentIntent).getSavedIntent();
        return Robolectric.buildActivity(MainActivity.class, tap).setup().get();
    }

    /** Whether the activity has started the given screen (other starts, e.g. permission requests, are passed over). */
    private static boolean started(Activity activity, Class<?> screen, Intent[] found) {
        // Each getNextStartedActivity call removes the intent it returns, so intents passed over
        // are gone. found is a one-slot array so a lambda can receive the match. Returning false
        // on an empty queue lets waitUntil poll again.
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
        // What the settings screen does when the user picks a sound.
        service.settingsManager.setNotificationSound(sound);
        // Setting the changed flag makes the next push use the new sound, as the channel check
        // below confirms.
        service.settingsManager.setNotificationSoundChanged(true);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Earlier notifications may already be listed, so the new one is expected at index before.
        int before = shadowOf(manager).getAllNotifications().size();

        service.onMessageReceived(message("news", "3", "Cold brew", "Cold brew is back"));

        assertEquals(before + 1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(before);
        assertEquals("Cold brew", shadowOf(notification).getContentTitle().toString());
        // Channels that have a sound share the channelIdWithSound prefix.
        assertTrue(notification.getChannelId().startsWith(FireBaseMessagingService.channelIdWithSound));
        assertEquals(sound, manager.getNotificationChannel(notification.getChannelId()).getSound());

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        Intent[] next = new Intent[1];
        // Polls until MainActivity has started the news detail screen, keeping its intent in
        // next[0].
        TestApp.waitUntil(() -> started(main, HotNewsDetailActivity.class, next));
        HotNewsDetailActivity detail = Robolectric.buildActivity(HotNewsDetailActivity.class, next[0]).setup().get();
        assertTrue(TestApp.visibleTexts(detail.getWindow().getDecorView()).contains("Cold brew is back"));
    }

    @Test
    public void channelIsKeptUntilTheSoundChangesAndIsSilentWhenSoundIsOff() {
        FireBaseMessagingService service = service();
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        service.onMessageReceived(message("news", "1", "a", "a"));
        String first = latest(manager).getChannelId();
        // Before any sound is chosen, the channel carries the system default notification sound.
        assertEquals(Settings.System.DEFAULT_NOTIFICATION_URI, manager.getNotificationChannel(first).getSound());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        service.onMessageReceived(message("news", "2", "b", "b"));
        // With the setting unchanged, the second push reuses the first channel rather than
        // creating a new one.
        assertEquals(first, latest(manager).getChannelId());

        // The user picks no sound in the settings.
        service.settingsManager.setNotificationSound(null);
        // After the flag is set, the next push drops the old channel, posts on a new silent one
        // and clears the flag, as the three asserts below check.
        service.settingsManager.setNotificationSoundChanged(true);
        service.onMessageReceived(message("news", "3", "c", "c"));
        String silent = latest(manager).getChannelId();
        assertNull(manager.getNotificationChannel(first));
        assertNull(manager.getNotificationChannel(silent).getSound());
        assertFalse(service.settingsManager.isNotificationSoundChanged());
    }

    @Test
    public void tapOpensNoNewsWithoutAGoodId() throws Exception {
        TestApp.server();
        FireBaseMessagingService service = service();
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // A message without a type counts as news, but carries no id: the main screen opens as usual.
        service.onMessageReceived(message(null, null, "Hello", "Hello"));
        Intent tap = shadowOf(latest(manager).contentIntent).getSavedIntent();
        // A message without a type is still tagged "news" in the tap's extras, and newsId is left
        // out because the message has no id.
        assertEquals("news", tap.getStringExtra("type"));
        assertNull(tap.getStringExtra("newsId"));
        // An id that is no number, and one the server doesn't know.
        service.onMessageReceived(message("news", "x", "Hello", "Hello"));
        openMain(manager);
        // The id "x" is not a number, so this error toast shows without the server being asked.
        assertEquals("Failed getting news data", ShadowToast.getTextOfLatestToast());
        service.onMessageReceived(message("news", "99", "Hello", "Hello"));
        MainActivity main = openMain(manager);
        // The unknown id 99 is looked up on the server, so the test waits for its toast rather
        // than checking it at once.
        TestApp.waitUntil(() -> "News not found.".equals(ShadowToast.getTextOfLatestToast()));
        // Neither bad id leads to the news detail screen.
        assertFalse(started(main, HotNewsDetailActivity.class, new Intent[1]));
    }

    @Test
    public void cashierNotificationReloadsTheCashiersOrderTabs() throws Exception {
        TestApp.server();
        // The alert the New tab plays for a new order: the platform's player knows the app's sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        TestApp.signIn("5551230002", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_page_news).performClick();
        TestApp.waitUntil(() -> TestApp.visibleTexts(main.getWindow().getDecorView()).contains("Kitchen"));
        View tabs = main.getSupportFragmentManager().findFragmentByTag(OrdersFragment.TAG).requireView();
        String empty = main.getString(R.string.list_empty);
        // Waits for the empty-list text so the order tabs are known to have finished loading
        // before the new order is placed.
        TestApp.waitUntil(() -> TestApp.visibleTexts(tabs).contains(empty));

        // Another customer orders and pays; the server pushes to the cashier.
        String order = TestOrders.post("api/v1/clients/5551230001/order/create/", "{\"cafe\":6,\"items\":[{\"size\":201}]}", 201);
        TestOrders.post("api/v1/clients/5551230001/orders/" + new JSONObject(order).getLong("id") + "/payment/budget/", "{}", 200);
        shadowOf(Looper.getMainLooper()).idle();
        // After the looper runs, the customer still doesn't show, so a reload seen later comes
        // from the push and not from the order itself.
        assertFalse(TestApp.visibleTexts(tabs).contains("Alice Morgan"));
        // A cashier push carries no id.
        service().onMessageReceived(message("cashier_notification", null, "New order", "Alice at Flatiron"));

        TestApp.waitUntil(() -> TestApp.visibleTexts(tabs).contains("Alice Morgan"));
        // A push of data alone, without a notification part, is taken as well.
        Bundle data = new Bundle();
        data.putString("type", "cashier_notification");
        // No assert follows: a data-only message must simply be handled without throwing.
        service().onMessageReceived(new RemoteMessage(data));
    }

    @Test
    public void theMainScreenSubscribesThePhonesTopicAndLogOutUnsubscribesIt() throws Exception {
        TestApp.server();
        TestApp.signIn("5551230001", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Firebase messaging keeps the topic operations it has still to send to its server.
        SharedPreferences topics = main.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        // The first wait expects the queued subscribe entry for the signed-in phone's topic, and
        // the one after log-out expects the unsubscribe entry.
        TestApp.waitUntil(() -> topics.getString("topic_operation_queue", "").contains("S!5551230001"));
        main.findViewById(R.id.main_page_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tvLogOut).performClick();

        TestApp.waitUntil(() -> topics.getString("topic_operation_queue", "").contains("U!5551230001"));
        // Logging out finishes the main activity.
        assertTrue(main.isFinishing());
    }
}
