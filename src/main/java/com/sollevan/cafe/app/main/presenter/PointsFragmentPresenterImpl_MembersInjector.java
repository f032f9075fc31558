/*
 * Sets the SettingsManager on an already constructed PointsFragmentPresenterImpl through the base
 * presenter's injector, the same step the factory performs after construction.
 */
package com.sollevan.cafe.app.main.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointsFragmentPresenterImpl_MembersInjector implements MembersInjector<PointsFragmentPresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public PointsFragmentPresenterImpl_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<PointsFragmentPresenterImpl> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new PointsFragmentPresenterImpl_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(PointsFragmentPresenterImpl instance) {
    // The provider is queried on each injectMembers call, so the value is the one current at
    // injection time.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
  }
}
