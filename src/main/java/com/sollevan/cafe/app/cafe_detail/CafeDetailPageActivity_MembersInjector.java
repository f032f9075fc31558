/*
 * Populates CafeDetailPageActivity's injected members from providers held since construction. Each
 * injectMembers call reads every provider once. It hands the two dispatching fragment injectors to
 * the BaseActivity setters and then assigns the cafe detail presenter through injectPresenter, so
 * base-class state is ready before the subclass's.
 */
package com.sollevan.cafe.app.cafe_detail;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.cafe_detail.presenter.CafeDetailActivityPresenterImpl;
import com.sollevan.cafe.core.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CafeDetailPageActivity_MembersInjector
    implements MembersInjector<CafeDetailPageActivity> {
  /**
   * Source of the androidx fragment injector stored on BaseActivity; the next provider covers
   * android.app fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * Source of the presenter; a new value is requested on every injectMembers call.
   */
  private final Provider<CafeDetailActivityPresenterImpl> presenterProvider;

  public CafeDetailPageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CafeDetailActivityPresenterImpl> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CafeDetailPageActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CafeDetailActivityPresenterImpl> presenterProvider) {
    return new CafeDetailPageActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        presenterProvider);
  }

  /**
   * The order matters only in that base members are set before the presenter; none of these calls
   * checks for null.
   */
  @Override
  public void injectMembers(CafeDetailPageActivity instance) {
    BaseActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The presenter field is not private, which lets this static method in the same package assign
   * it directly.
   */
  public static void injectPresenter(
      CafeDetailPageActivity instance, CafeDetailActivityPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
