/*
 * Sets the settings manager on a presenter that has already been constructed by delegating to
 * BasePresenterImpl_MembersInjector, the same step the factory performs right after construction.
 */
package com.sollevan.cafe.app.hot_news_detail.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotNewsActivityPresenterImpl_MembersInjector implements MembersInjector<HotNewsActivityPresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public HotNewsActivityPresenterImpl_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<HotNewsActivityPresenterImpl> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new HotNewsActivityPresenterImpl_MembersInjector(settingsManagerProvider);
  }

  /**
   * The provider is asked again on every call, so injecting the same presenter twice can assign a
   * different settings manager if that provider is unscoped.
   */
  @Override
  public void injectMembers(HotNewsActivityPresenterImpl instance) {
    BasePresenterImpl_MembersInjector.injectSettingsManager(
        instance, settingsManagerProvider.get());
  }
}
