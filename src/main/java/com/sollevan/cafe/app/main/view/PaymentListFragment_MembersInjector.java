/*
 * Fills the injected fields of a PaymentListFragment from two Dagger providers: first the child
 * fragment injector DaggerFragment relies on, then the presenter.
 */
package com.sollevan.cafe.app.main.view;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.main.presenter.PaymentListFragmentPresenterImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PaymentListFragment_MembersInjector implements MembersInjector<PaymentListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PaymentListFragmentPresenterImpl> presenterProvider;

  public PaymentListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PaymentListFragmentPresenterImpl> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PaymentListFragmentPresenterImpl> presenterProvider) {
    return new PaymentListFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  /**
   * Calls get() on each provider per injection, so the provider's binding decides whether
   * fragments share a presenter.
   */
  @Override
  public void injectMembers(PaymentListFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Sets the field directly, so PaymentListFragment.presenter must remain non-private and in this
   * package for this assignment to compile.
   */
  public static void injectPresenter(PaymentListFragment instance,
      PaymentListFragmentPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
