/*
 * Fills an OrderFragment's injected fields from two providers: first the child fragment injector
 * used by the Dagger fragment base, then the presenter. Each injectMembers call calls get on both
 * providers, so whether the presenter is shared depends on how its provider is scoped.
 */
package com.sollevan.cafe.app.pre_order.view;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.pre_order.presenter.OrderFragmentPresenterImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<OrderFragmentPresenterImpl> presenterProvider;

  public OrderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<OrderFragmentPresenterImpl> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<OrderFragmentPresenterImpl> presenterProvider) {
    return new OrderFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderFragment instance) {
    // The base class's dependency is set before the fragment's own field.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OrderFragment instance,
      OrderFragmentPresenterImpl presenter) {
    // Assigns the field directly, which is why presenter is not private in OrderFragment.
    instance.presenter = presenter;
  }
}
