/*
 * Fills the injected fields of CashierPointsDetailsFragment. create and the constructor only keep
 * the two providers. Each injectMembers call takes a fresh value from each provider and writes the
 * child fragment injector first, then the presenter. injectPresenter writes the field directly, so
 * the presenter field in the fragment cannot be private.
 */
package com.sollevan.cafe.app.points_details_cashier;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.points_details_cashier.presenter.CashierPointsDetailsPresenterImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CashierPointsDetailsFragment_MembersInjector implements MembersInjector<CashierPointsDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CashierPointsDetailsPresenterImpl> presenterProvider;

  public CashierPointsDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CashierPointsDetailsPresenterImpl> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CashierPointsDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CashierPointsDetailsPresenterImpl> presenterProvider) {
    return new CashierPointsDetailsFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CashierPointsDetailsFragment instance) {
    // The child injector is what DaggerFragment uses to inject fragments nested inside this one,
    // such as the status pages of the pager.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // presenterProvider.get() is called on every injection, so whether the same presenter is
    // shared depends on how it is scoped, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      CashierPointsDetailsFragment instance, CashierPointsDetailsPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
