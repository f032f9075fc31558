/*
 * Injects the SettingsManager into an existing MainActivityPresenterImpl. It reads its provider
 * and delegates to BasePresenterImpl_MembersInjector.
 */
package com.sollevan.cafe.app.main.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityPresenterImpl_MembersInjector
    implements MembersInjector<MainActivityPresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public MainActivityPresenterImpl_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  /**
   * Wraps the provider without reading it.
   */
  public static MembersInjector<MainActivityPresenterImpl> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new MainActivityPresenterImpl_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(MainActivityPresenterImpl instance) {
    // The provider is read on each call, so injecting again may set a different manager.
    BasePresenterImpl_MembersInjector.injectSettingsManager(
        instance, settingsManagerProvider.get());
  }
}
