/*
 * Dagger members injector for PaymentCompleteFragment. It holds a provider of the child-fragment
 * injector and, on each injectMembers call, takes a value from it and hands it to the
 * DaggerFragment helper that stores it on the instance.
 */
package com.sollevan.cafe.app.my_cart.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PaymentCompleteFragment_MembersInjector implements MembersInjector<PaymentCompleteFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public PaymentCompleteFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Static factory equivalent to the constructor, used by generated component code.
   */
  public static MembersInjector<PaymentCompleteFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new PaymentCompleteFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(PaymentCompleteFragment instance) {
    // The provider is queried on every injection, so each fragment gets whatever instance the
    // provider yields then.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
