/*
 * Builds the general settings screen from pref_general. It has a notification-sound entry whose
 * summary shows the current sound name, and an order-reminder list whose chosen value goes to the
 * presenter as an int. Tapping the sound entry leads to the system ringtone picker, but on Android
 * 6.0 and later only once READ_EXTERNAL_STORAGE is granted. Control can thus pass
 * openRingtoneManager, requestPermissions, onRequestPermissionsResult and startRingtoneIntent
 * before onActivityResult hands the picked URI to the presenter. The code 123 serves both the
 * permission request and the picker request, and each callback checks it on its own.
 */
package com.sollevan.cafe.app.settings.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.sollevan.cafe.R;
import com.sollevan.cafe.app.settings.presenter.NotificationSettingsFragmentPresenterImpl;
import com.sollevan.cafe.app.settings.presenter.NotificationSettingsFragmentView;
import com.sollevan.cafe.core.BaseSettingsFragment;

import javax.inject.Inject;

public class SettingsFragment extends BaseSettingsFragment implements NotificationSettingsFragmentView {

    public static final String TAG = SettingsFragment.class.getSimpleName();
    private Preference notificationPref;
    private ListPreference orderReminderPref;
    @Inject NotificationSettingsFragmentPresenterImpl presenter;

    public static Fragment getInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String s) {
        addPreferencesFromResource(R.xml.pref_general);
        notificationPref = findPreference(getString(R.string.pref_key_notifications));
        orderReminderPref = findPreference(getString(R.string.pref_key_order_reminder));
        // Guarded because findPreference returns null when no preference has that key; the
        // listener is attached only when the list exists.
        if (orderReminderPref != null){
            orderReminderPref.setOnPreferenceChangeListener((preference, newValue) -> {
                // List values arrive as strings, so "15" becomes 15, and a value that is not a
                // plain integer makes parseInt throw NumberFormatException. Returning true lets
                // the list store the new choice.
                presenter.setOrderReminder(Integer.parseInt(newValue.toString()));
                return true;
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading the summary on every resume keeps it current after returning from the picker
        // or from another screen.
        notificationPref.setSummary(presenter.getNotificationSoundName());
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        if (preference.getKey().equals(getString(R.string.pref_key_notifications))) {
            openRingtoneManager();
            return true;
        }
        return super.onPreferenceTreeClick(preference);
    }

    private void startRingtoneIntent() {
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select notification sound");
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, presenter.getDefaultNotificationSound());
        startActivityForResult(intent, 123);
    }

    private void openRingtoneManager() {
        // Runtime permissions start with API 23 (M); below that the permission is granted at
        // install, so the picker opens straight away.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            startRingtoneIntent();
        } else {
            if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
            } else {
                startRingtoneIntent();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 123) {
            // grantResults can be empty when the permission dialog is dismissed without a choice,
            // so its length is checked before reading index 0.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startRingtoneIntent();
            } else {
                makeToast("To change notification sound you need to grant permission");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            Uri ringtone = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            setNotificationSound(ringtone);
        }
    }

    private void setNotificationSound(Uri val) {
        //Display the new ringtone title in summary
        if (presenter.setNotificationSound(val)) {
            presenter.setNotificationSoundChanged(true);
            // Refreshes the summary at once so the new name shows without waiting for the next
            // onResume.
            notificationPref.setSummary(presenter.getNotificationSoundName());
            makeToast("Notification sound set successfully");
        } else
            makeToast("Error, try again");
    }
}
