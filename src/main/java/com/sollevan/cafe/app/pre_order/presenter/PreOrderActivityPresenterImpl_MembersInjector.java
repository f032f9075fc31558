/*
 * Dagger members injector that sets the inherited SettingsManager field on an existing
 * PreOrderActivityPresenterImpl, using the same BasePresenterImpl step the factory uses.
 */
package com.sollevan.cafe.app.pre_order.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreOrderActivityPresenterImpl_MembersInjector implements MembersInjector<PreOrderActivityPresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public PreOrderActivityPresenterImpl_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<PreOrderActivityPresenterImpl> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new PreOrderActivityPresenterImpl_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(PreOrderActivityPresenterImpl instance) {
    // Resolves the provider on every call and delegates to the base class injector, since the
    // field lives in BasePresenterImpl.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
  }
}
