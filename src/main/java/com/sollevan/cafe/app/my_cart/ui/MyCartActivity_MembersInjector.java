/*
 * Fills the dependencies of a MyCartActivity from three Providers. The two fragment injectors are
 * set through BaseActivity's injector helpers, and the presenter is written straight into the
 * activity's field. Each injectMembers call reads every provider again, so whether instances are
 * shared depends on how those providers were bound.
 */
package com.sollevan.cafe.app.my_cart.ui;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.my_cart.presenter.MyCartActivityPresenterImpl;
import com.sollevan.cafe.core.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyCartActivity_MembersInjector implements MembersInjector<MyCartActivity> {
  /**
   * Providers are stored at construction but read only when injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MyCartActivityPresenterImpl> presenterProvider;

  public MyCartActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MyCartActivityPresenterImpl> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyCartActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MyCartActivityPresenterImpl> presenterProvider) {
    return new MyCartActivity_MembersInjector(supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider, presenterProvider);
  }

  /**
   * The base-class fields are filled before the presenter, so both fragment injectors are set by
   * the time the presenter field is written.
   */
  @Override
  public void injectMembers(MyCartActivity instance) {
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which is why the presenter field in MyCartActivity cannot be
   * private.
   */
  public static void injectPresenter(MyCartActivity instance,
      MyCartActivityPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
