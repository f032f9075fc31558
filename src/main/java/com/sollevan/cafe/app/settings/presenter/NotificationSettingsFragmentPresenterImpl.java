/*
 * Implements the notification settings presenter by passing each call to an injected
 * SettingsManager. The constructor's API, storage and bookmark arguments go only to the base
 * presenter. The settingsManager field is set after construction, so the methods here need that
 * injection first.
 */
package com.sollevan.cafe.app.settings.presenter;

import android.net.Uri;

import com.sollevan.cafe.core.BasePresenterImpl;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.sollevan.cafe.util.SettingsManager;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class NotificationSettingsFragmentPresenterImpl extends BasePresenterImpl<NotificationSettingsFragmentView> implements NotificationSettingsFragmentPresenter {

    @Inject
    SettingsManager settingsManager;

    /**
     * The named qualifiers tell apart the two List<Cafe> arguments, which would otherwise have the
     * same binding key.
     */
    @Inject
    protected NotificationSettingsFragmentPresenterImpl(NotificationSettingsFragmentView view, ApiManager apiManager, ManagerUtil managerUtil, RoomRepository roomRepository, @Named("localBookmarks") List<Cafe> localBookmarks, @Named("sentBookmarks") List<Cafe> sentBookmarks, @Named("deletedBookmarks") List<Long> deletedBookmarks) {
        super(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
    }

    @Override
    public boolean isNotificationSoundEnabled() {
        return settingsManager.isNotificationSoundEnabled();
    }

    @Override
    public boolean setNotificationSoundEnabled(boolean notificationSoundEnabled) {
        return settingsManager.setNotificationSoundEnabled(notificationSoundEnabled);
    }

    @Override
    public Uri getDefaultNotificationSound() {
        // Reads through the manager's if-enabled getter, so the result when sound is off depends
        // on that method.
        return settingsManager.getNotificationSoundIfEnabled();
    }

    @Override
    public boolean setNotificationSound(Uri notificationSound) {
        return settingsManager.setNotificationSound(notificationSound);
    }

    @Override
    public boolean setNotificationSoundChanged(boolean soundChanged) {
        return settingsManager.setNotificationSoundChanged(soundChanged);
    }

    @Override
    public String getNotificationSoundName() {
        return settingsManager.getNotificationSoundName();
    }

    @Override
    public void setOrderReminder(int orderReminderTimeIndex) {
        // Index 0 means off: setOrderReminder(0) disables the reminder and still stores 0 as the
        // interval, while setOrderReminder(2) enables it and stores 2.
        settingsManager.setOrderReminderEnabled(orderReminderTimeIndex != 0);
        settingsManager.setOrderReminderInterval(orderReminderTimeIndex);
    }
}
