/*
 * Fills the SettingsManager field of a NotificationSettingsFragmentPresenterImpl that has already
 * been constructed, first for the base presenter and then for the field this class declares.
 * injectMembers runs both steps from one provider. The static injectSettingsManager lets other
 * code, such as the presenter factory, set only the subclass field.
 */
package com.sollevan.cafe.app.settings.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The main {@link MembersInjector} for {@link NotificationSettingsFragmentPresenterImpl}
 */
public final class NotificationSettingsFragmentPresenterImpl_MembersInjector implements MembersInjector<NotificationSettingsFragmentPresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public NotificationSettingsFragmentPresenterImpl_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<NotificationSettingsFragmentPresenterImpl> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new NotificationSettingsFragmentPresenterImpl_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsFragmentPresenterImpl instance) {
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    // Runs after the base step, and requests its own value from the provider.
    injectSettingsManager(instance, settingsManagerProvider.get());
  }

  public static void injectSettingsManager(NotificationSettingsFragmentPresenterImpl instance,
      SettingsManager settingsManager) {
    // A plain assignment is possible because the field is package-private and this class is in the
    // same package.
    instance.settingsManager = settingsManager;
  }
}
