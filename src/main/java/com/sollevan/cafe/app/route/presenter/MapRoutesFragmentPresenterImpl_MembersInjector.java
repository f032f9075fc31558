/*
 * Sets the SettingsManager on an already constructed MapRoutesFragmentPresenterImpl by delegating
 * to BasePresenterImpl's injector, for objects whose constructor was called elsewhere.
 */
package com.sollevan.cafe.app.route.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapRoutesFragmentPresenterImpl_MembersInjector implements MembersInjector<MapRoutesFragmentPresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public MapRoutesFragmentPresenterImpl_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<MapRoutesFragmentPresenterImpl> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new MapRoutesFragmentPresenterImpl_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(MapRoutesFragmentPresenterImpl instance) {
    // Asks the provider for a SettingsManager on every call, so each injection performs its own
    // lookup.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
  }
}
