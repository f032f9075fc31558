/*
 * Fills OrderAgainProductsActivity's injected members. First come the two fragment injectors
 * inherited from the base activity, one for support-library fragments and one for framework
 * android.app.Fragment, and then the activity's own presenter.
 */
package com.sollevan.cafe.app.order_again.ui;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.core.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrderAgainProductsActivity_MembersInjector
    implements MembersInjector<OrderAgainProductsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Fully qualified because Fragment is already imported as the androidx type.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<OrderAgainPresenterImpl> presenterProvider;

  public OrderAgainProductsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<OrderAgainPresenterImpl> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderAgainProductsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<OrderAgainPresenterImpl> presenterProvider) {
    return new OrderAgainProductsActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderAgainProductsActivity instance) {
    // Base-class members are set first, then the subclass field; each value is fetched from its
    // provider at this moment.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-private presenter field directly, so the field must stay visible to this
   * package for the assignment to compile.
   */
  public static void injectPresenter(OrderAgainProductsActivity instance,
      OrderAgainPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
