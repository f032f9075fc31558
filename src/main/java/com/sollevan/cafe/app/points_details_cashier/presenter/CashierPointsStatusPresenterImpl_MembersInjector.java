/*
 * Fills the settings manager on an already built CashierPointsStatusPresenterImpl. It calls
 * BasePresenterImpl_MembersInjector, which is the same step the factory takes after running the
 * constructor, so both paths set that base-class dependency identically.
 */
package com.sollevan.cafe.app.points_details_cashier.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashierPointsStatusPresenterImpl_MembersInjector implements MembersInjector<CashierPointsStatusPresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public CashierPointsStatusPresenterImpl_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<CashierPointsStatusPresenterImpl> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new CashierPointsStatusPresenterImpl_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(CashierPointsStatusPresenterImpl instance) {
    // Reads the provider afresh on each call, so repeated injection of one instance requests the
    // value again.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
  }
}
