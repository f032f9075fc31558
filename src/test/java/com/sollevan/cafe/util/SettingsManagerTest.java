package com.sollevan.cafe.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.net.Uri;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notification sound that a push notification plays comes from these settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsManagerTest {

    private SettingsManager settings() {
        Context context = RuntimeEnvironment.getApplication();
        return new SettingsManager(PreferenceManager.getDefaultSharedPreferences(context), context);
    }

    @Test
    public void chosenSoundIsKeptAndNoSoundTurnsItOff() {
        Uri sound = Uri.parse("content://media/internal/audio/media/7");
        settings().setNotificationSound(sound);
        assertEquals(sound, settings().getNotificationSoundIfEnabled());

        settings().setNotificationSound(null);
        assertFalse(settings().isNotificationSoundEnabled());
        assertNull(settings().getNotificationSoundIfEnabled());
        assertEquals("none", settings().getNotificationSoundName());
    }
}
