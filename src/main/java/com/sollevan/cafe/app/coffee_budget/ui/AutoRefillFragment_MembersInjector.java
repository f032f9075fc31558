/*
 * Fills an AutoRefillFragment's injected fields from two providers. injectMembers first gives the
 * base fragment its child-fragment injector and then sets the fragment's autoRefillPresenter
 * field. It reads a value from each provider on every call.
 */
package com.sollevan.cafe.app.coffee_budget.ui;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.coffee_budget.presenter.AutoRefillPresenterImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AutoRefillFragment_MembersInjector implements MembersInjector<AutoRefillFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AutoRefillPresenterImpl> autoRefillPresenterProvider;

  public AutoRefillFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AutoRefillPresenterImpl> autoRefillPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.autoRefillPresenterProvider = autoRefillPresenterProvider;
  }

  /**
   * Returns the same result as calling the constructor. Each call builds a new injector around the
   * given providers.
   */
  public static MembersInjector<AutoRefillFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AutoRefillPresenterImpl> autoRefillPresenterProvider) {
    return new AutoRefillFragment_MembersInjector(childFragmentInjectorProvider, autoRefillPresenterProvider);
  }

  @Override
  public void injectMembers(AutoRefillFragment instance) {
    // The base-class injector is written before the presenter, so the presenter is the last field
    // set when injectMembers returns.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectAutoRefillPresenter(instance, autoRefillPresenterProvider.get());
  }

  /**
   * Writes the field directly and is public and static, so a presenter obtained outside the
   * providers can be injected with it.
   */
  public static void injectAutoRefillPresenter(AutoRefillFragment instance,
      AutoRefillPresenterImpl autoRefillPresenter) {
    instance.autoRefillPresenter = autoRefillPresenter;
  }
}
