package com.sollevan.cafe.app.settings.di;

import androidx.appcompat.app.AppCompatActivity;

import com.sollevan.cafe.app.settings.SettingsActivity;
import com.sollevan.cafe.app.settings.view.NotificationSettingsFragment;
import com.sollevan.cafe.app.settings.view.SettingsFragment;
import com.sollevan.cafe.config.module.BaseActivityModule;
import com.sollevan.cafe.config.scope.PerActivity;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;

/**
 * Activity-level module.
 */
@Module(includes = BaseActivityModule.class)
public abstract class SettingsActivityModule {

    /**
     * Anything in the activity graph that asks for an AppCompatActivity receives this
     * SettingsActivity, shared for the activity's lifetime.
     */
    @PerActivity
    @Binds
    abstract AppCompatActivity provideSettingsActivity(SettingsActivity settingsActivity);

    @PerFragment
    abstract SettingsFragment provideSettingsFragment();

    @PerFragment
    abstract NotificationSettingsFragment provideNotificationSettingsFragment();
}
