/*
 * Dagger members injector that sets the SettingsManager field inherited from BasePresenterImpl on
 * a NotificationFragmentPresenterImpl that has already been built. It takes a value from its
 * provider on each injectMembers call. The assignment itself is left to the base class's injector.
 */
package com.sollevan.cafe.app.notification.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationFragmentPresenterImpl_MembersInjector implements MembersInjector<NotificationFragmentPresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public NotificationFragmentPresenterImpl_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<NotificationFragmentPresenterImpl> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new NotificationFragmentPresenterImpl_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(NotificationFragmentPresenterImpl instance) {
    // This is the same static call the factory makes after construction, so both paths set the
    // field the same way.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
  }
}
