/*
 * Fills the injectable fields of a ReceivePointsActivity from three providers. Two are the support
 * and framework fragment injectors that the base activity holds, and the third is the activity's
 * own presenter. The providers are stored by the constructor or by create. injectMembers then
 * takes one value from each provider and writes it into the instance, setting the base-class
 * fields before the presenter.
 */
package com.sollevan.cafe.app.receive_point.view;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.receive_point.presenter.ReceivePointsPresenterImpl;
import com.sollevan.cafe.core.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReceivePointsActivity_MembersInjector implements MembersInjector<ReceivePointsActivity> {
  /**
   * Supplies the injector that the base activity uses for support-library fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Supplies the injector for platform fragments, which are separate from the support-library
   * ones.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ReceivePointsPresenterImpl> presenterProvider;

  public ReceivePointsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ReceivePointsPresenterImpl> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same arguments as the constructor, so callers can obtain the injector
   * as a MembersInjector.
   */
  public static MembersInjector<ReceivePointsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ReceivePointsPresenterImpl> presenterProvider) {
    return new ReceivePointsActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ReceivePointsActivity instance) {
    // The base activity's fields are set through BaseActivity_MembersInjector's static helpers, so
    // this class does not repeat the base class's injection logic. Each provider's get is called
    // once per injectMembers call.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the presenter can be set on an activity without going through the providers.
   */
  public static void injectPresenter(ReceivePointsActivity instance,
      ReceivePointsPresenterImpl presenter) {
    // Writes the field directly, so presenter must stay non-private and visible from this package.
    instance.presenter = presenter;
  }
}
