/*
 * Shows a notification-settings screen with a checkbox that turns notification sounds on or off
 * and an entry that opens the system ringtone picker for notification sounds. Both paths write
 * through the injected presenter. Its boolean result picks either a success toast or "Error, try
 * again", and each success also calls setNotificationSoundChanged(true). The picker round trip is
 * tied together by RINGTONE_REQUEST_CODE. The presenter must be injected before
 * onCreatePreferences runs, since that method reads from it at once.
 */
package com.sollevan.cafe.app.settings.view;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;

import com.sollevan.cafe.R;
import com.sollevan.cafe.app.settings.presenter.NotificationSettingsFragmentPresenterImpl;
import com.sollevan.cafe.app.settings.presenter.NotificationSettingsFragmentView;
import com.sollevan.cafe.core.BaseSettingsFragment;

import javax.inject.Inject;

public class NotificationSettingsFragment extends BaseSettingsFragment implements NotificationSettingsFragmentView {

    public static final String TAG = NotificationSettingsFragment.class.getSimpleName();
    /**
     * Request code passed to startActivityForResult and matched in onActivityResult; any other
     * code or a non-OK result is ignored there.
     */
    public static final int RINGTONE_REQUEST_CODE = 123;

    private CheckBoxPreference notificationEnabledPreference;
    private Preference notificationSoundPreference;
    @Inject NotificationSettingsFragmentPresenterImpl presenter;

    public static Fragment getInstance() {
        return new NotificationSettingsFragment();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String s) {
        // get our preferences from xml
        addPreferencesFromResource(R.xml.pref_notification);
        notificationEnabledPreference = findPreference(getString(R.string.pref_key_enable_notification_sound));
        notificationSoundPreference = findPreference(getString(R.string.pref_key_select_notification_sound));
        // fill the current value from the presenter
        notificationEnabledPreference.setChecked(presenter.isNotificationSoundEnabled());
        // add listener to checkbox
        notificationEnabledPreference.setOnPreferenceChangeListener((preference, newValue) -> {
            boolean newValBoolean = (boolean) newValue;
            // Returning true lets the checkbox keep its new state, while returning false leaves it
            // showing the old one, so the screen stays in line with what the presenter stored.
            if (presenter.setNotificationSoundEnabled(newValBoolean)) {
                presenter.setNotificationSoundChanged(true);
                makeToast("Notification sounds " + (newValBoolean ? "enabled" : "disabled"));
                return true;
            } else {
                makeToast("Error, try again");
                return false;
            }
        });
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        // Matches by key string, so only the sound-selection entry opens the picker; every other
        // click falls through to the default handling.
        if (preference.getKey().equals(getString(R.string.pref_key_select_notification_sound))) {
            openRingtoneManager();
            return true;
        }
        return super.onPreferenceTreeClick(preference);
    }

    private void openRingtoneManager() {
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select notification sound");
        // Hands the picker the sound from getDefaultNotificationSound as the existing selection,
        // so it opens with that sound marked.
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, presenter.getDefaultNotificationSound());
        startActivityForResult(intent, RINGTONE_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RINGTONE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The picked URI can be null when the picker's silent choice is taken; it is passed to
            // the presenter as is.
            Uri ringtone = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            setNotificationSound(ringtone);
        }
    }

    private void setNotificationSound(Uri val) {
        if (presenter.setNotificationSound(val)) {
            presenter.setNotificationSoundChanged(true);
            makeToast("Notification sound set successfully");
        } else {
            makeToast("Error, try again");
        }
    }


}
