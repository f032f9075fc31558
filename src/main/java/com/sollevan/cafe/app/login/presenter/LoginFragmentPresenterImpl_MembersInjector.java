/*
 * Sets the SettingsManager on an existing LoginFragmentPresenterImpl through
 * BasePresenterImpl_MembersInjector, the same field step the factory performs after construction.
 */
package com.sollevan.cafe.app.login.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragmentPresenterImpl_MembersInjector implements MembersInjector<LoginFragmentPresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public LoginFragmentPresenterImpl_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<LoginFragmentPresenterImpl> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new LoginFragmentPresenterImpl_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(LoginFragmentPresenterImpl instance) {
    // Queries the provider afresh each time, so repeated injection may swap in a different
    // SettingsManager, depending on scope.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
  }
}
