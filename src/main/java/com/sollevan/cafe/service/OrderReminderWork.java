/*
 * A background job that announces a new order on RxBus event 7 each time it runs. If the order
 * reminder setting is on, it also plays an alert sound and shows a toast, then reports success;
 * otherwise it reports failure.
 */
package com.sollevan.cafe.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.sollevan.cafe.R;
import com.sollevan.cafe.util.RxBus;
import com.sollevan.cafe.util.SettingsManager;

public class OrderReminderWork extends Worker {

    private Context context;
    private SettingsManager settingsManager;

    public OrderReminderWork(Context appContext, WorkerParameters params) {
        super(appContext, params);
        context = appContext;
        SharedPreferences preferences =
                PreferenceManager.getDefaultSharedPreferences(context);
        // Settings come from the default shared preferences of the app context.
        settingsManager = new SettingsManager(preferences, context);
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.d("WORKING", "WORKING");
        // This is published before the setting check, so listeners are told about the order even
        // when the reminder is off.
        RxBus.publish(7, true);

        if (settingsManager.isOrderReminderEnabled()) {
            MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.alert_sound_by);
            // The player is not kept anywhere else, so it releases itself once playback ends.
            mp.setOnCompletionListener(MediaPlayer::release);
            mp.start();
            // doWork runs on a background thread; toasts need the main looper
            new Handler(Looper.getMainLooper()).post(() ->
                    Toast.makeText(context, "You have new order!", Toast.LENGTH_SHORT).show());
            return Result.success();
        } else {
            // When the reminder is turned off, the work reports failure instead of success.
            return Result.failure();
        }
    }
}
