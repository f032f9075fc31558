/*
 * Defines how a settings screen reads and changes the notification sound and order reminder
 * settings; NotificationSettingsFragmentPresenterImpl implements it.
 */
package com.sollevan.cafe.app.settings.presenter;

import android.net.Uri;

import com.sollevan.cafe.core.BasePresenter;

public interface NotificationSettingsFragmentPresenter extends BasePresenter {

    boolean isNotificationSoundEnabled();

    boolean setNotificationSoundEnabled(boolean notificationSoundEnabled);

    Uri getDefaultNotificationSound();

    boolean setNotificationSound(Uri notificationSound);

    boolean setNotificationSoundChanged(boolean soundChanged);

    String getNotificationSoundName();

    /**
     * Index 0 turns the reminder off, and any other index turns it on.
     */
    void setOrderReminder(int orderReminderTimeIndex);
}
