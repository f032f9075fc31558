/*
 * Supplies the bindings for a SettingsFragment subcomponent. SettingsFragment is bound both as the
 * generic Fragment and as NotificationSettingsFragmentView, so it drives the same
 * NotificationSettingsFragmentPresenterImpl as the notification screen, with one presenter per
 * fragment.
 */
package com.sollevan.cafe.app.settings.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.settings.presenter.NotificationSettingsFragmentPresenter;
import com.sollevan.cafe.app.settings.presenter.NotificationSettingsFragmentPresenterImpl;
import com.sollevan.cafe.app.settings.presenter.NotificationSettingsFragmentView;
import com.sollevan.cafe.app.settings.view.SettingsFragment;
import com.sollevan.cafe.config.module.BaseFragmentModule;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;

@Module(includes = BaseFragmentModule.class)
abstract class SettingsFragmentModule {

    @PerFragment
    @Binds
    abstract Fragment provideSettingsFragment(SettingsFragment settingsFragment);

    /**
     * This binding compiles only while SettingsFragment implements
     * NotificationSettingsFragmentView, and the presenter then reports to this fragment.
     */
    @PerFragment
    @Binds
    abstract NotificationSettingsFragmentView provideNotificationSettingsFragmentPresenterView(SettingsFragment settingsFragment);

    @PerFragment
    @Binds
    abstract NotificationSettingsFragmentPresenter provideNotificationSettingsFragmentPresenter(NotificationSettingsFragmentPresenterImpl settingsFragmentPresenter);
}
