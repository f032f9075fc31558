/*
 * Sets the settings manager on an already constructed CashierPointsFragmentPresenterImpl by
 * delegating to the base presenter's members injector; no other field is touched.
 */
package com.sollevan.cafe.app.main.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashierPointsFragmentPresenterImpl_MembersInjector implements MembersInjector<CashierPointsFragmentPresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public CashierPointsFragmentPresenterImpl_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<CashierPointsFragmentPresenterImpl> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new CashierPointsFragmentPresenterImpl_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(CashierPointsFragmentPresenterImpl instance) {
    // A fresh value is taken from the provider on each injectMembers call, not cached when the
    // injector is built.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
  }
}
