/*
 * Walks the settings screen from the main page and checks that each choice lands in the default
 * shared preferences, read back through a SettingsManager. It also checks that the sound choice
 * reaches the channel of the next push. The media player shadow is told about two sounds first, so
 * that either one can be played. The reminder dialog is driven by list position, the ringtone
 * picker by a faked activity result, and the sound switch by tapping its row. All steps share one
 * SettingsActivity and one SettingsManager, so each step starts from the state the one before it
 * left.
 */
package com.sollevan.cafe.app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevan.cafe.R;
import com.sollevan.cafe.TestApp;
import com.sollevan.cafe.app.main.view.MainActivity;
import com.sollevan.cafe.app.main.view.MainScreens;
import com.sollevan.cafe.app.pre_order.view.PreOrderActivityTest;
import com.sollevan.cafe.config.firebase.PushTest;
import com.sollevan.cafe.util.SettingsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

/** Settings, from the options page: notification sound, sound on/off, order reminder, kept where SettingsManager reads them and heard in the next push. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void theChosenSettingsAreKeptWhereSettingsManagerReadsThem() throws Exception {
        TestApp.server();
        Uri chime = Uri.parse("content://media/internal/audio/media/7");
        // The device's sounds: the default notification sound and one more.
        for (Uri sound : new Uri[]{Settings.System.DEFAULT_NOTIFICATION_URI, chime}) {
            // Robolectric's media player shadow needs MediaInfo for each data source it is asked
            // to play; here each sound lasts 500 ms and prepares with no delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), sound), new ShadowMediaPlayer.MediaInfo(500, 0));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PreOrderActivityTest.tap(main.findViewById(R.id.main_page_settings));
        // Clearing the queue makes the next started activity the one the Settings tap opens.
        shadowOf(main).clearNextStartedActivities();
        PreOrderActivityTest.tap(main.findViewById(R.id.tvSettings));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Reads the same default shared preferences the screen writes to, so the asserts below see
        // what the screen saved.
        SettingsManager stored = new SettingsManager(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()),
                RuntimeEnvironment.getApplication());

        // Order reminder: every 2 minutes, then off.
        tapRow(settings, "New order reminder");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 3, 3);
        // The item click above picks list position 3, the every-2-minutes choice.
        MainScreens.later(0);
        assertTrue(stored.isOrderReminderEnabled());
        // The interval is kept in seconds, so 2 minutes reads back as 120.
        assertEquals(120, (int) stored.getOrderReminderInterval());
        tapRow(settings, "New order reminder");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // List position 0 is the off choice.
        MainScreens.later(0);
        assertFalse(stored.isOrderReminderEnabled());

        // Notification sound, picked with the system's ringtone picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The storage permission is already granted before this tap, and the intent it starts is
        // expected to be the ringtone picker.
        tapRow(settings, "Notification sound");
        Intent picker = shadowOf(settings).getNextStartedActivity();
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
        // Hands the chosen URI back in RingtoneManager.EXTRA_RINGTONE_PICKED_URI, as the picker
        // would on success.
        shadowOf(settings).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, chime));
        assertEquals("Notification sound set successfully", ShadowToast.getTextOfLatestToast());
        // Sound is still enabled at this point, so the getter returns the chosen URI rather than
        // null.
        assertEquals(chime, stored.getNotificationSoundIfEnabled());
        // The next push plays it.
        NotificationManager notifications = (NotificationManager) settings.getSystemService(Context.NOTIFICATION_SERVICE);
        PushTest.service().onMessageReceived(PushTest.message("news", "1", "a", "a"));
        // The channel is looked up by the id on the newest notification, and it must carry the
        // chosen sound.
        assertEquals(chime, notifications.getNotificationChannel(PushTest.latest(notifications).getChannelId()).getSound());

        // Sound off, on the notification settings page.
        tapRow(settings, "Notifications");
        // Lets the notification settings page come up before its switch row is searched for.
        MainScreens.later(0);
        tapRow(settings, "Play a sound for notifications");
        assertEquals("Notification sounds disabled", ShadowToast.getTextOfLatestToast());
        assertFalse(stored.isNotificationSoundEnabled());
        // A second later, the next push is silent.
        MainScreens.later(1000);
        PushTest.service().onMessageReceived(PushTest.message("news", "2", "b", "b"));
        // A channel with a null sound is silent.
        assertNull(notifications.getNotificationChannel(PushTest.latest(notifications).getChannelId()).getSound());
    }

    /** Taps the preference row that shows this title. */
    private static void tapRow(Activity activity, String title) {
        // Starts at the text view showing the title and climbs to the RecyclerView's direct child,
        // the row that takes the click. The title must sit inside a RecyclerView for the climb to
        // stop.
        View row = PreOrderActivityTest.find(activity.findViewById(R.id.container), title);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        MainScreens.later(0);
    }
}
