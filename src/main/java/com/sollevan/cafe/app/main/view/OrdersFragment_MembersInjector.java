/*
 * Fills the injected fields of an OrdersFragment from two Dagger providers: first the child
 * fragment injector that DaggerFragment needs, then the presenter.
 */
package com.sollevan.cafe.app.main.view;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.main.presenter.OrdersFragmentPresenterImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OrdersFragment_MembersInjector implements MembersInjector<OrdersFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<OrdersFragmentPresenterImpl> presenterProvider;

  public OrdersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<OrdersFragmentPresenterImpl> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrdersFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<OrdersFragmentPresenterImpl> presenterProvider) {
    return new OrdersFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  /**
   * Calls get() on each provider for every injection, so whether fragments share one presenter
   * depends on how the provider is bound, not on this class.
   */
  @Override
  public void injectMembers(OrdersFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which requires OrdersFragment.presenter to be non-private and this
   * class to sit in the same package.
   */
  public static void injectPresenter(OrdersFragment instance,
      OrdersFragmentPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
