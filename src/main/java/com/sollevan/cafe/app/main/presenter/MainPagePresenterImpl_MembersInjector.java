/*
 * Sets the settings manager on an already constructed MainPagePresenterImpl by fetching it from
 * the stored provider and passing it to the base presenter's injector.
 */
package com.sollevan.cafe.app.main.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPagePresenterImpl_MembersInjector implements MembersInjector<MainPagePresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public MainPagePresenterImpl_MembersInjector(Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<MainPagePresenterImpl> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new MainPagePresenterImpl_MembersInjector(settingsManagerProvider);
  }

  /**
   * Fetches a fresh value from the provider on each call, so calling it twice on one instance runs
   * the base injector twice.
   */
  @Override
  public void injectMembers(MainPagePresenterImpl instance) {
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
  }
}
