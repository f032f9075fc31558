/*
 * Receives Firebase Cloud Messaging pushes, shows each one as a system notification that opens
 * MainActivity, and publishes an RxBus event when the push is a cashier notification. onCreate
 * injects the SettingsManager first, because onMessageReceived reads it to choose sound and
 * channel setup. A static counter gives each notification its own id and pending-intent request
 * code. On Android O and above the sound lives on a notification channel, so a changed sound is
 * applied by deleting the old sound channels and creating one under a fresh timestamped id.
 */
package com.sollevan.cafe.config.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.sollevan.cafe.R;
import com.sollevan.cafe.app.main.view.MainActivity;
import com.sollevan.cafe.util.RxBus;
import com.sollevan.cafe.util.SettingsManager;

import dagger.android.AndroidInjection;

import java.util.Map;

import javax.inject.Inject;

public class FireBaseMessagingService extends FirebaseMessagingService {

    /**
     * Used as a prefix, not a full id: real channel ids append a millisecond timestamp, and
     * lookups match with contains().
     */
    public static final String channelIdWithSound = "With sound notifications";
    public static final String channelIdNoSound = "No sound notifications";
    private static final String TAG = "FireBaseMessagingService";


    /**
     * Rebuilt for every notification on Android O and above; the field holds only the latest
     * channel.
     */
    private NotificationChannel mChannel = null;
    /**
     * Static, so the counter is shared by every instance of the service within the process.
     */
    private static int count; //Stores the number of unique ids to differentiate between successive notifications
    @Inject
    SettingsManager settingsManager;

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.d(TAG, "Refreshed token: " + token);
    }

    /**
     * Injection runs before super.onCreate() so settingsManager is set before any message is
     * handled.
     */
    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        RemoteMessage.Notification notification = remoteMessage.getNotification();

        // The notification is shown first, then the refresh event is published; both read the same
        // data map.
        sendNotification(data, notification);
        refreshOrderListIfNeeded(data);
    }

    private void refreshOrderListIfNeeded(Map<String, String> data) {
        String type = data.get("type");
        // Only a type of exactly "cashier_notification" publishes the event; a missing type does
        // nothing.
        if (type != null && type.equals("cashier_notification")) {
            RxBus.publish(1, "cashier_notification");
        }
    }

    private void sendNotification(Map<String, String> data, RemoteMessage.Notification notification) {

        // SINGLE_TOP makes an already-running MainActivity at the top of the stack receive this
        // intent instead of a new copy being started.
        Intent intent = new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // A push without a type is treated as "news", so the news branch below also covers untyped
        // pushes.
        String type = data.get("type") != null ? data.get("type") : "news";
        intent.putExtra("type", type);

        // For news, the push's id goes on as newsId; it is null when the data carries no id.
        if (type != null && type.equalsIgnoreCase("news")) {
            intent.putExtra("newsId", data.get("id"));
        }

        // The notification id is used as request code so each notification keeps its own pending
        // intent and extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, count, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // A data-only push has no notification payload, so title and body are both null and the
        // notification shows no text.
        String title = notification != null ? notification.getTitle() : null;
        String body = notification != null ? notification.getBody() : null;

        // The "NOTIFICATIONS" channel set here is replaced by setChannelId on Android O and above.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "NOTIFICATIONS");
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher))
                .setSmallIcon(R.drawable.ic_stat_untitled_2)
                .setContentTitle(title)
                .setContentText(body)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(pendingIntent);

        // On devices below O this per-notification sound is the one played; on O and above the
        // channel's sound takes precedence.
        if (settingsManager.isNotificationSoundEnabled()) {
            notificationBuilder.setSound(settingsManager.getNotificationSoundIfEnabled());
        }

        //Setting up Notification channels for android O and above
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "";
            // With an unchanged sound, the first existing channel whose id contains the prefix is
            // reused; only if none exists is a new prefix-plus-timestamp id made.
            if (!settingsManager.isNotificationSoundChanged()) {
                for (NotificationChannel channel : notificationManager.getNotificationChannels()) {
                    if (channel.getId().contains(channelIdWithSound)) {
                        channelId = channel.getId();
                        break;
                    }
                }

                if (channelId.isEmpty()) {  // there is no required channel
                    channelId = channelIdWithSound + System.currentTimeMillis();
                }
            } else {
                // A channel keeps its sound once created, so on a change every channel containing
                // the prefix is deleted and a fresh id is made; clearing the flag lets later
                // messages reuse that channel.
                notificationManager.getNotificationChannels().forEach(notificationChannel -> {
                    if (notificationChannel.getId().contains(channelIdWithSound)) {
                        notificationManager.deleteNotificationChannel(notificationChannel.getId());
                    }
                });
                channelId = channelIdWithSound + System.currentTimeMillis();
                settingsManager.setNotificationSoundChanged(false);
            }

            // Recreating a channel under an existing id leaves its sound as it was, which is why a
            // sound change needs the new id above.
            mChannel = new NotificationChannel(channelId, "SOLLEVAN", NotificationManager.IMPORTANCE_HIGH);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            // Passing a null sound makes the channel silent.
            if (!settingsManager.isNotificationSoundEnabled()) {
                mChannel.setSound(null, null);
            } else {
                mChannel.setSound(settingsManager.getNotificationSoundIfEnabled(), null);
            }

            notificationBuilder.setChannelId(channelId);
            notificationManager.createNotificationChannel(mChannel);
        } else {
            // Below O there are no channels, so colour, vibration, lights and priority are set on
            // each notification.
            notificationBuilder.setColor(Color.RED)
                    .setVibrate(new long[]{100, 250})
                    .setSmallIcon(R.drawable.ic_stat_untitled_2)
                    .setLights(Color.YELLOW, 500, 5000)
                    .setPriority(NotificationCompat.PRIORITY_HIGH);
        }

        notificationBuilder.setAutoCancel(true);
        // A SecurityException from notify is shown as a toast rather than crashing the service;
        // Toast needs a Looper thread, so it is posted to the main looper.
        try {
            notificationManager.notify(count, notificationBuilder.build());
        } catch (SecurityException e) {
            new Handler(Looper.getMainLooper()).post(() ->
                    Toast.makeText(FireBaseMessagingService.this, "Please grant permission in notification sound settings", Toast.LENGTH_LONG).show()
            );
        }
        // Incremented even when notify failed, so the next notification still gets a new id and
        // request code.
        count++;
    }

}
