/*
 * Sets the SettingsManager on an already constructed SearchActivityPresenterImpl by delegating to
 * BasePresenterImpl's injector, for objects whose constructor was called elsewhere.
 */
package com.sollevan.cafe.app.search.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivityPresenterImpl_MembersInjector implements MembersInjector<SearchActivityPresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public SearchActivityPresenterImpl_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<SearchActivityPresenterImpl> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new SearchActivityPresenterImpl_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(SearchActivityPresenterImpl instance) {
    // Asks the provider for a SettingsManager on every call, so each injection performs its own
    // lookup.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
  }
}
