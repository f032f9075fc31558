/*
 * Supplies the settings manager to an OrdersFragmentPresenterImpl after it exists, the step
 * newOrdersFragmentPresenterImpl skips, by resolving the stored provider and calling the base
 * presenter's injector.
 */
package com.sollevan.cafe.app.main.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersFragmentPresenterImpl_MembersInjector implements MembersInjector<OrdersFragmentPresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public OrdersFragmentPresenterImpl_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<OrdersFragmentPresenterImpl> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new OrdersFragmentPresenterImpl_MembersInjector(settingsManagerProvider);
  }

  /**
   * Reads the provider again on every call rather than caching a value.
   */
  @Override
  public void injectMembers(OrdersFragmentPresenterImpl instance) {
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
  }
}
