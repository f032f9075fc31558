/*
 * Sets the SettingsManager on an already built OrderFragmentPresenterImpl by delegating to
 * BasePresenterImpl_MembersInjector. It asks its provider on every injection, not once at
 * creation.
 */
package com.sollevan.cafe.app.pre_order.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragmentPresenterImpl_MembersInjector implements
    MembersInjector<OrderFragmentPresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public OrderFragmentPresenterImpl_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<OrderFragmentPresenterImpl> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new OrderFragmentPresenterImpl_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(OrderFragmentPresenterImpl instance) {
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
  }
}
