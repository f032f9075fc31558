/*
 * Fills the injectable fields of an OrdersCustomerFragment from two providers: the child-fragment
 * injector, set through DaggerFragment_MembersInjector, and the presenter. injectMembers sets the
 * child injector first and the presenter second.
 */
package com.sollevan.cafe.app.order_customer;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.order_customer.presenter.OrdersCustomerFragmentPresenterImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OrdersCustomerFragment_MembersInjector
    implements MembersInjector<OrdersCustomerFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<OrdersCustomerFragmentPresenterImpl> presenterProvider;

  public OrdersCustomerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<OrdersCustomerFragmentPresenterImpl> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrdersCustomerFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<OrdersCustomerFragmentPresenterImpl> presenterProvider) {
    return new OrdersCustomerFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  /**
   * Each call invokes get() on both providers, so whether the fragment gets a shared or a fresh
   * presenter depends on the scope behind presenterProvider.
   */
  @Override
  public void injectMembers(OrdersCustomerFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works only because this class shares the
   * fragment's package.
   */
  public static void injectPresenter(OrdersCustomerFragment instance,
      OrdersCustomerFragmentPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
