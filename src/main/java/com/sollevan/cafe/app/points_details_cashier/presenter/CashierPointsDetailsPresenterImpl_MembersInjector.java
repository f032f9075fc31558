/*
 * Injects the settings manager into an already constructed CashierPointsDetailsPresenterImpl. It
 * delegates to BasePresenterImpl_MembersInjector, so the injection point belongs to the base class
 * and is filled the same way the factory fills it after construction.
 */
package com.sollevan.cafe.app.points_details_cashier.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashierPointsDetailsPresenterImpl_MembersInjector implements MembersInjector<CashierPointsDetailsPresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public CashierPointsDetailsPresenterImpl_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<CashierPointsDetailsPresenterImpl> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new CashierPointsDetailsPresenterImpl_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(CashierPointsDetailsPresenterImpl instance) {
    // The provider is queried on each call, so injecting the same instance twice asks for the
    // value again.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
  }
}
