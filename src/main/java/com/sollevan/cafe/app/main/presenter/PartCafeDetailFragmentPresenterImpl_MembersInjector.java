/*
 * Performs field injection on an existing PartCafeDetailFragmentPresenterImpl. injectMembers takes
 * a SettingsManager from its provider and passes it to the base presenter's injector; that is the
 * only member this class sets.
 */
package com.sollevan.cafe.app.main.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartCafeDetailFragmentPresenterImpl_MembersInjector implements MembersInjector<PartCafeDetailFragmentPresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public PartCafeDetailFragmentPresenterImpl_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<PartCafeDetailFragmentPresenterImpl> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new PartCafeDetailFragmentPresenterImpl_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(PartCafeDetailFragmentPresenterImpl instance) {
    // The provider is asked on every call, so each injected presenter gets whatever instance the
    // provider returns at that moment.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
  }
}
