/*
 * Performs Dagger member injection for CoffeeBudgetActivity. It holds providers for the support
 * and framework fragment injectors. On injectMembers it takes one value from each and passes it to
 * BaseActivity_MembersInjector, which sets the matching inherited fields. This class sets only
 * those two base-class members and nothing declared by CoffeeBudgetActivity itself.
 */
package com.sollevan.cafe.app.coffee_budget.ui.activity;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.core.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CoffeeBudgetActivity_MembersInjector implements MembersInjector<CoffeeBudgetActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  public CoffeeBudgetActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  public static MembersInjector<CoffeeBudgetActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new CoffeeBudgetActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(CoffeeBudgetActivity instance) {
    // get() runs on every injection, so whether activities share an injector instance depends on
    // how the providers are scoped, not on this class.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
  }
}
