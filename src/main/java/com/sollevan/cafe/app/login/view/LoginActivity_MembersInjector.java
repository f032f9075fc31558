/*
 * Dagger calls injectMembers on a LoginActivity it did not construct, once the activity exists.
 * Each provider is asked for one value per call. The static helpers write the fields directly,
 * which lets other injectors reuse them; this class reuses BaseActivity_MembersInjector's helpers
 * for the base class fields.
 */
package com.sollevan.cafe.app.login.view;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.login.presenter.LoginActivityPresenterImpl;
import com.sollevan.cafe.core.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills the activity's injected fields in order: the two fragment injectors declared on
 * BaseActivity, then the presenter.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Supplies the injector for androidx fragments, stored on BaseActivity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Supplies the injector for platform android.app fragments, which is kept separate from the
   * androidx one.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<LoginActivityPresenterImpl> presenterProvider;

  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LoginActivityPresenterImpl> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Does the same as the constructor; it exists so callers can depend on the MembersInjector
   * interface.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LoginActivityPresenterImpl> presenterProvider) {
    return new LoginActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The base class fields are set first, so BaseActivity's injectors are in place before the
    // subclass's presenter.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Sets the field directly, so presenter must stay non-private.
   */
  public static void injectPresenter(LoginActivity instance, LoginActivityPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
