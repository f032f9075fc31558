/*
 * Keeps the app's notification-sound and order-reminder settings, plus a stored orders count, in
 * one injected SharedPreferences instance. Every setter writes with a synchronous commit and
 * returns the commit result, so callers learn whether the value reached storage. The sound is
 * chosen in a fixed order: a URI saved in preferences wins, then the sound of a matching
 * notification channel on API 26 and later, then the system default notification sound. The name
 * and "if enabled" getters build on that lookup, so the same order decides what they report.
 */
package com.sollevan.cafe.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import javax.inject.Inject;

public class SettingsManager {
    private static final String NOTIFICATION_SOUND = "NOTIFICATION_SOUND";
    private static final String NOTIFICATION_SOUND_CHANGED = "NOTIFICATION_SOUND_CHANGED";
    private static final String NOTIFICATION_SOUND_ENABLED = "NOTIFICATION_SOUND_ENABLED";
    private static final String ORDER_REMINDER_ENABLED = "ORDER_REMINDER_ENABLED";
    private static final String ORDER_REMINDER_INTERVAL = "ORDER_REMINDER_INTERVAL";

    /**
     * Fetched once in the constructor and used only to read the notification channels in
     * getNotificationSound.
     */
    private final NotificationManager mNotificationManager;
    private SharedPreferences preferences;
    private Context context;

    @Inject
    public SettingsManager(SharedPreferences preferences, Context context) {
        this.preferences = preferences;
        this.context = context;
        this.mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * commit() writes synchronously, so this blocks until the write finishes and returns true only
     * if it succeeded.
     */
    public boolean setNotificationSoundEnabled(boolean enabled) {
        return preferences.edit().putBoolean(NOTIFICATION_SOUND_ENABLED, enabled).commit();
    }

    public boolean isNotificationSoundEnabled() {
        // The default is true, so sound counts as enabled until false is stored.
        return preferences.getBoolean(NOTIFICATION_SOUND_ENABLED, true);
    }

    public boolean setNotificationSound(Uri notificationSound) {
        // For null, the flag is set to false and putString(key, null) removes the stored URI. The
        // && short-circuits, so if the flag commit fails the URI is not touched and false is
        // returned.
        if (notificationSound == null) {
            return setNotificationSoundEnabled(false) && preferences.edit().putString(NOTIFICATION_SOUND, null).commit();
        }
        // A non-null URI also turns sound back on, so choosing a sound enables it.
        return setNotificationSoundEnabled(true) && preferences.edit().putString(NOTIFICATION_SOUND, notificationSound.toString()).commit();
    }

    public Uri getNotificationSound() {
        // This is the last fallback; a matching channel on API 26+ overrides it.
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            for (NotificationChannel channel : mNotificationManager.getNotificationChannels()) {
                // Only the first channel whose id contains this text is used, and its sound may be
                // null, so the fallback itself can become null.
                if (channel.getId().contains("With sound notifications")) {
                    uri = channel.getSound();
                    break;
                }
            }
        }
        // A stored URI string takes priority over both the channel and the default. Without one,
        // the result can still be null if the matched channel has no sound.
        return preferences.getString(NOTIFICATION_SOUND, null) != null ? Uri.parse(preferences.getString(NOTIFICATION_SOUND, null)) : uri;
    }

    public Uri getNotificationSoundIfEnabled() {
        if (isNotificationSoundEnabled()) {
            return getNotificationSound();
        } else {
            return null;
        }
    }

    public boolean isNotificationSoundChanged() {
        return preferences.getBoolean(NOTIFICATION_SOUND_CHANGED, false);
    }

    public boolean setNotificationSoundChanged(boolean changed) {
        return preferences.edit().putBoolean(NOTIFICATION_SOUND_CHANGED, changed).commit();
    }

    public String getNotificationSoundName() {
        // Returns null when sound is disabled, so a disabled sound reads as "none".
        Uri sound = getNotificationSoundIfEnabled();
        Ringtone ringtone = sound != null ? RingtoneManager.getRingtone(context, sound) : null;
        if (ringtone != null) {
            return ringtone.getTitle(context);
        } else {
            // Covers three cases: sound disabled, no URI found, or RingtoneManager could not
            // resolve the URI.
            return "none";
        }
    }

    public boolean setOrderReminderEnabled(boolean enabled) {
        return preferences.edit().putBoolean(ORDER_REMINDER_ENABLED, enabled).commit();
    }

    public Boolean isOrderReminderEnabled() {
        // The default is true when the key was never written; the result is boxed from a primitive
        // and is never null.
        return preferences.getBoolean(ORDER_REMINDER_ENABLED, true);
    }

    public Boolean setOrderReminderInterval(int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(ORDER_REMINDER_INTERVAL, value);
        return editor.commit();
    }

    public Integer getOrderReminderInterval() {
        // Returns 30 until a value is stored; the unit is whatever callers pass to
        // setOrderReminderInterval.
        return preferences.getInt(ORDER_REMINDER_INTERVAL, 30);
    }

    public boolean setOrdersCount(Integer value) {
        SharedPreferences.Editor editor = preferences.edit();
        // This literal key is not among the constants above, so readers and writers must use the
        // same string.
        editor.putInt("ORDERS_COUNT", value);
        return editor.commit();
    }

    public int getOrdersCount() {
        return preferences.getInt("ORDERS_COUNT", 0);
    }
}
