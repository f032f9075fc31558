/*
 * Supplies the bindings for a NotificationSettingsFragment subcomponent. The fragment is bound
 * both as the generic Fragment and as the presenter's view, and the presenter interface resolves
 * to NotificationSettingsFragmentPresenterImpl. Because all three bindings are @PerFragment, each
 * one resolves to a single object within one fragment's subcomponent.
 */
package com.sollevan.cafe.app.settings.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.settings.presenter.NotificationSettingsFragmentPresenter;
import com.sollevan.cafe.app.settings.presenter.NotificationSettingsFragmentPresenterImpl;
import com.sollevan.cafe.app.settings.presenter.NotificationSettingsFragmentView;
import com.sollevan.cafe.app.settings.view.NotificationSettingsFragment;
import com.sollevan.cafe.config.module.BaseFragmentModule;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;

@Module(includes = BaseFragmentModule.class)
abstract class NotificationSettingsFragmentModule {

    @PerFragment
    @Binds
    abstract Fragment provideSettingsFragment(NotificationSettingsFragment notificationSettingsFragment);

    /**
     * This binding requires NotificationSettingsFragment to implement
     * NotificationSettingsFragmentView, and the presenter receives this fragment as its view.
     */
    @PerFragment
    @Binds
    abstract NotificationSettingsFragmentView provideNotificationSettingsFragmentPresenterView(NotificationSettingsFragment notificationSettingsFragment);

    @PerFragment
    @Binds
    abstract NotificationSettingsFragmentPresenter provideNotificationSettingsFragmentPresenter(NotificationSettingsFragmentPresenterImpl notificationSettingsFragmentPresenter);
}
