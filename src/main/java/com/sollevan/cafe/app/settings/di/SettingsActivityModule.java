/*
 * Builds the settings activity graph by binding SettingsActivity as the AppCompatActivity and
 * declaring an injector for each of the two settings fragments, each with its own module.
 */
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
import dagger.android.ContributesAndroidInjector;

@Module(includes = BaseActivityModule.class)
public abstract class SettingsActivityModule {

    @PerActivity
    @Binds
    abstract AppCompatActivity provideSettingsActivity(SettingsActivity settingsActivity);

    /**
     * SettingsFragment gets SettingsFragmentModule, which binds the notification presenter and
     * view to SettingsFragment.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = SettingsFragmentModule.class)
    abstract SettingsFragment provideSettingsFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = NotificationSettingsFragmentModule.class)
    abstract NotificationSettingsFragment provideNotificationSettingsFragment();
}
