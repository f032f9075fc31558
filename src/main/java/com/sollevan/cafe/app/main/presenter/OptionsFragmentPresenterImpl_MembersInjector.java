/*
 * Completes an OptionsFragmentPresenterImpl after construction by resolving the settings manager
 * provider and handing the value to the base presenter's injector.
 */
package com.sollevan.cafe.app.main.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OptionsFragmentPresenterImpl_MembersInjector implements MembersInjector<OptionsFragmentPresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public OptionsFragmentPresenterImpl_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<OptionsFragmentPresenterImpl> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new OptionsFragmentPresenterImpl_MembersInjector(settingsManagerProvider);
  }

  /**
   * Resolves the provider on each call, so injecting the same instance twice runs the base
   * injector twice with possibly different values.
   */
  @Override
  public void injectMembers(OptionsFragmentPresenterImpl instance) {
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
  }
}
