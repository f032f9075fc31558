/*
 * Dagger module for the notification screen. It binds NotificationFragment both as a plain
 * Fragment and as the NotificationFragmentView, and binds NotificationFragmentPresenterImpl to the
 * presenter interface, each scoped per fragment. It also pulls in the bindings of
 * BaseFragmentModule.
 */
package com.sollevan.cafe.app.notification.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.notification.presenter.NotificationFragmentPresenter;
import com.sollevan.cafe.app.notification.presenter.NotificationFragmentPresenterImpl;
import com.sollevan.cafe.app.notification.presenter.NotificationFragmentView;
import com.sollevan.cafe.app.notification.view.NotificationFragment;
import com.sollevan.cafe.config.module.BaseFragmentModule;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;

@Module(includes = BaseFragmentModule.class)
public abstract class NotificationFragmentModule {

    @PerFragment
    @Binds
    abstract Fragment provideNotificationFragment(NotificationFragment notificationFragment);

    /**
     * This binding lets the presenter receive the fragment through its view interface, which the
     * presenter factory asks for.
     */
    @PerFragment
    @Binds
    abstract NotificationFragmentView provideNotificationFragmentPresenterView(NotificationFragment notificationFragment);

    @PerFragment
    @Binds
    abstract NotificationFragmentPresenter provideNotificationFragmentPresenter(NotificationFragmentPresenterImpl notificationFragmentPresenter);
}
