/*
 * Sets the SettingsManager on an already constructed OrdersCustomerFragmentPresenterImpl, reusing
 * BasePresenterImpl's injection routine because that member belongs to the base class; it holds
 * only that one provider.
 */
package com.sollevan.cafe.app.order_customer.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersCustomerFragmentPresenterImpl_MembersInjector
implements MembersInjector<OrdersCustomerFragmentPresenterImpl> {
private final Provider<SettingsManager> settingsManagerProvider;

public OrdersCustomerFragmentPresenterImpl_MembersInjector(
  Provider<SettingsManager> settingsManagerProvider) {
  this.settingsManagerProvider = settingsManagerProvider;
}

public static MembersInjector<OrdersCustomerFragmentPresenterImpl> create(
    Provider<SettingsManager> settingsManagerProvider) {
  return new OrdersCustomerFragmentPresenterImpl_MembersInjector(settingsManagerProvider);
}

@Override
public void injectMembers(OrdersCustomerFragmentPresenterImpl instance) {
  // A value is pulled from the provider on each injectMembers call, and nothing passed to the
  // constructor is touched.
  BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
  }
}
