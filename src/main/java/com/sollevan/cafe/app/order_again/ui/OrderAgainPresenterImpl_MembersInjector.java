/*
 * Completes an already constructed OrderAgainPresenterImpl by setting the SettingsManager field it
 * inherits from the base presenter; it does not touch any dependency supplied through the
 * constructor.
 */
package com.sollevan.cafe.app.order_again.ui;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderAgainPresenterImpl_MembersInjector
    implements MembersInjector<OrderAgainPresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public OrderAgainPresenterImpl_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<OrderAgainPresenterImpl> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new OrderAgainPresenterImpl_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(OrderAgainPresenterImpl instance) {
    // Reuses the base presenter's injector because the field belongs to the base class; a fresh
    // value is requested from the provider on every call.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
  }
}
