/*
 * Performs only the field-injection half of building a LoginActivityPresenterImpl, on an instance
 * that already exists, by setting its SettingsManager through BasePresenterImpl_MembersInjector.
 */
package com.sollevan.cafe.app.login.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivityPresenterImpl_MembersInjector implements MembersInjector<LoginActivityPresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public LoginActivityPresenterImpl_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<LoginActivityPresenterImpl> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new LoginActivityPresenterImpl_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(LoginActivityPresenterImpl instance) {
    // Asks the provider for a SettingsManager on every call, so injecting the same presenter twice
    // may replace the value, depending on the provider's scope.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
  }
}
