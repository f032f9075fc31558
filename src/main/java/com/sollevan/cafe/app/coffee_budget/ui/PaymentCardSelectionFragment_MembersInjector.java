/*
 * Fills a PaymentCardSelectionFragment's injected fields from two providers. injectMembers gives
 * the base fragment its child-fragment injector and then writes a CardSelectionPresenterImpl into
 * the fragment's presenter field. Both providers are read on every call.
 */
package com.sollevan.cafe.app.coffee_budget.ui;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.coffee_budget.presenter.CardSelectionPresenterImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PaymentCardSelectionFragment_MembersInjector implements MembersInjector<PaymentCardSelectionFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * The presenter supplied for this fragment is a CardSelectionPresenterImpl, which
   * injectPresenter stores in the fragment.
   */
  private final Provider<CardSelectionPresenterImpl> presenterProvider;

  public PaymentCardSelectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CardSelectionPresenterImpl> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentCardSelectionFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CardSelectionPresenterImpl> presenterProvider) {
    // Equivalent to the constructor, building a new injector around the given providers on each
    // call.
    return new PaymentCardSelectionFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaymentCardSelectionFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The base-class injector is set first, and the presenter is assigned last.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so a presenter from outside the provider can also be injected.
   */
  public static void injectPresenter(PaymentCardSelectionFragment instance,
      CardSelectionPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
