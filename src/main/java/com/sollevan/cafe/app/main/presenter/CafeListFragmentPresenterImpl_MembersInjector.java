/*
 * Sets the settings manager on an already built CafeListFragmentPresenterImpl by delegating to the
 * base presenter's members injector, leaving the constructor-supplied fields untouched.
 */
package com.sollevan.cafe.app.main.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CafeListFragmentPresenterImpl_MembersInjector implements MembersInjector<CafeListFragmentPresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public CafeListFragmentPresenterImpl_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<CafeListFragmentPresenterImpl> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new CafeListFragmentPresenterImpl_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(CafeListFragmentPresenterImpl instance) {
    // The provider is asked on every injectMembers call rather than once when the injector is
    // created.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
  }
}
