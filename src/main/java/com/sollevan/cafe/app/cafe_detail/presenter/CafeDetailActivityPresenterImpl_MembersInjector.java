/*
 * Fills in the settings manager on a detail presenter that has already been built. injectMembers
 * fetches one value from the stored provider and hands it to the base presenter's members
 * injector, which is the same step the factory runs after construction.
 */
package com.sollevan.cafe.app.cafe_detail.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CafeDetailActivityPresenterImpl_MembersInjector implements MembersInjector<CafeDetailActivityPresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public CafeDetailActivityPresenterImpl_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<CafeDetailActivityPresenterImpl> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new CafeDetailActivityPresenterImpl_MembersInjector(settingsManagerProvider);
  }

  /**
   * Calls the provider once for each injected instance.
   */
  @Override
  public void injectMembers(CafeDetailActivityPresenterImpl instance) {
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
  }
}
