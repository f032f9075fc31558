/*
 * Sets only the SettingsManager field of an existing RegisterFragmentPresenterImpl, delegating to
 * BasePresenterImpl_MembersInjector, the same step the factory runs after construction.
 */
package com.sollevan.cafe.app.login.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragmentPresenterImpl_MembersInjector implements MembersInjector<RegisterFragmentPresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public RegisterFragmentPresenterImpl_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<RegisterFragmentPresenterImpl> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new RegisterFragmentPresenterImpl_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(RegisterFragmentPresenterImpl instance) {
    // Each call pulls a value from the provider, so re-injecting the same presenter may replace
    // its SettingsManager, depending on scope.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
  }
}
