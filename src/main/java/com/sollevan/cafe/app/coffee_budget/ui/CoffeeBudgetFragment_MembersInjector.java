/*
 * Fills a CoffeeBudgetFragment's injected fields from two providers. injectMembers passes the
 * child-fragment injector to the base fragment and then a CoffeeBudgetPresenterImpl into the
 * presenter field, reading each provider on every call.
 */
package com.sollevan.cafe.app.coffee_budget.ui;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.coffee_budget.presenter.CoffeeBudgetPresenterImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CoffeeBudgetFragment_MembersInjector implements MembersInjector<CoffeeBudgetFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Supplies the presenter that initUI and the click flow rely on, so it is injected before the
   * fragment builds its UI.
   */
  private final Provider<CoffeeBudgetPresenterImpl> presenterProvider;

  public CoffeeBudgetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CoffeeBudgetPresenterImpl> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoffeeBudgetFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CoffeeBudgetPresenterImpl> presenterProvider) {
    // Has the same effect as the constructor and builds a new injector on each call.
    return new CoffeeBudgetFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CoffeeBudgetFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Runs after the base-class injector is set, so the presenter is written last.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly and can take a presenter obtained without the provider.
   */
  public static void injectPresenter(CoffeeBudgetFragment instance,
      CoffeeBudgetPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
