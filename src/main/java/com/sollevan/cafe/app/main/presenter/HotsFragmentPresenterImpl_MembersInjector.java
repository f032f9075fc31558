/*
 * Injects the SettingsManager into an existing HotsFragmentPresenterImpl. It reads the provider
 * and delegates to BasePresenterImpl_MembersInjector.
 */
package com.sollevan.cafe.app.main.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotsFragmentPresenterImpl_MembersInjector
    implements MembersInjector<HotsFragmentPresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public HotsFragmentPresenterImpl_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  /**
   * Wraps the provider; nothing is read yet.
   */
  public static MembersInjector<HotsFragmentPresenterImpl> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new HotsFragmentPresenterImpl_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(HotsFragmentPresenterImpl instance) {
    // A fresh provider value is taken on each call, so repeated injection may replace the manager.
    BasePresenterImpl_MembersInjector.injectSettingsManager(
        instance, settingsManagerProvider.get());
  }
}
