/*
 * Fills the injected fields of CashierPointsStatusFragment. Each injectMembers call takes a fresh
 * value from both providers and writes the child fragment injector first, then the presenter.
 * injectPresenter assigns the package-visible presenter field directly, so that field cannot be
 * made private while this class writes it.
 */
package com.sollevan.cafe.app.points_details_cashier;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.points_details_cashier.presenter.CashierPointsStatusPresenterImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CashierPointsStatusFragment_MembersInjector implements MembersInjector<CashierPointsStatusFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CashierPointsStatusPresenterImpl> presenterProvider;

  public CashierPointsStatusFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CashierPointsStatusPresenterImpl> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CashierPointsStatusFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CashierPointsStatusPresenterImpl> presenterProvider) {
    return new CashierPointsStatusFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CashierPointsStatusFragment instance) {
    // The child injector comes from DaggerFragment, which uses it to inject any fragments nested
    // inside this one.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // A new get() call on each injection means a recreated fragment may receive a different
    // presenter, depending on how it is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      CashierPointsStatusFragment instance, CashierPointsStatusPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
