/*
 * Fills a ChargeBalanceFragment's injected fields from two providers. The first is the
 * child-fragment injector for the base fragment, and the second is a RefundBalancePresenterImpl
 * for its presenter field. injectMembers reads both providers on every call and sets the
 * base-class field first.
 */
package com.sollevan.cafe.app.coffee_budget.ui;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.coffee_budget.presenter.RefundBalancePresenterImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ChargeBalanceFragment_MembersInjector implements MembersInjector<ChargeBalanceFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * The presenter type supplied for this fragment is RefundBalancePresenterImpl, and
   * injectPresenter writes it into the fragment's presenter field.
   */
  private final Provider<RefundBalancePresenterImpl> presenterProvider;

  public ChargeBalanceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RefundBalancePresenterImpl> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChargeBalanceFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RefundBalancePresenterImpl> presenterProvider) {
    // Returns the same result as calling the constructor, with a new injector for each call.
    return new ChargeBalanceFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChargeBalanceFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Runs after the base-class injection, so the presenter is the last field written.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly and can be called with a presenter that did not come from the
   * provider.
   */
  public static void injectPresenter(ChargeBalanceFragment instance,
      RefundBalancePresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
