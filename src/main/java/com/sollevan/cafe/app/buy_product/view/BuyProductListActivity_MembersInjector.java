/*
 * Fills the injected fields of BuyProductListActivity from Dagger providers. The constructor and
 * create only store the providers. Each call to injectMembers asks every provider for a value and
 * assigns the results. The two fragment injectors that belong to BaseActivity are set through
 * BaseActivity_MembersInjector, and the presenter is set directly. Whether repeated calls share
 * one presenter object depends on how that provider is bound.
 */
package com.sollevan.cafe.app.buy_product.view;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.buy_product.presenter.BuyProductActivityPresenterImpl;
import com.sollevan.cafe.core.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BuyProductListActivity_MembersInjector
    implements MembersInjector<BuyProductListActivity> {
  /**
   * Supplies the injector for androidx fragments; the next field supplies the one for android.app
   * fragments, so BaseActivity can serve both fragment kinds.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<BuyProductActivityPresenterImpl> presenterProvider;

  public BuyProductListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<BuyProductActivityPresenterImpl> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BuyProductListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<BuyProductActivityPresenterImpl> presenterProvider) {
    return new BuyProductListActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        presenterProvider);
  }

  /**
   * Fields declared in the base class are filled first, then the subclass's presenter. Calling get
   * here, rather than in the constructor, defers creating each dependency until an activity is
   * actually injected.
   */
  @Override
  public void injectMembers(BuyProductListActivity instance) {
    BaseActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static, so the presenter can be set without an injector instance. It assigns the
   * field directly with no null check, so a null argument is stored as is.
   */
  public static void injectPresenter(
      BuyProductListActivity instance, BuyProductActivityPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
