/*
 * Sets the SettingsManager on a FavoritesFragmentPresenterImpl that already exists. It reads the
 * provider and hands the value to BasePresenterImpl_MembersInjector.
 */
package com.sollevan.cafe.app.main.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesFragmentPresenterImpl_MembersInjector
    implements MembersInjector<FavoritesFragmentPresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public FavoritesFragmentPresenterImpl_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  /**
   * Wraps the provider without reading it.
   */
  public static MembersInjector<FavoritesFragmentPresenterImpl> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new FavoritesFragmentPresenterImpl_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(FavoritesFragmentPresenterImpl instance) {
    // The provider is read on every call, so injecting the same instance twice may set a different
    // manager each time.
    BasePresenterImpl_MembersInjector.injectSettingsManager(
        instance, settingsManagerProvider.get());
  }
}
