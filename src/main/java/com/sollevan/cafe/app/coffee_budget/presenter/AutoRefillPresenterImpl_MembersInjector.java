/*
 * Attaches a SettingsManager to an AutoRefillPresenterImpl that already exists. The provider is
 * only stored until injectMembers runs; then one value is fetched and passed to the base
 * presenter's injector.
 */
package com.sollevan.cafe.app.coffee_budget.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoRefillPresenterImpl_MembersInjector implements MembersInjector<AutoRefillPresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public AutoRefillPresenterImpl_MembersInjector(Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<AutoRefillPresenterImpl> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new AutoRefillPresenterImpl_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(AutoRefillPresenterImpl instance) {
    // get() is called on every injection, so whether several presenters share one SettingsManager
    // depends on how the provider is bound.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
  }
}
