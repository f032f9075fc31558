/*
 * Fills the injectable fields of a PreOrderActivity from three providers given at construction or
 * through create. injectMembers first hands the support and framework fragment injectors to the
 * shared base-activity helpers and then assigns the presenter. It calls get() on each provider
 * every time it runs, so whether instances are shared between activities depends only on how the
 * providers are bound.
 */
package com.sollevan.cafe.app.pre_order.view;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.pre_order.presenter.PreOrderActivityPresenterImpl;
import com.sollevan.cafe.core.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PreOrderActivity_MembersInjector implements MembersInjector<PreOrderActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<PreOrderActivityPresenterImpl> presenterProvider;

  public PreOrderActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<PreOrderActivityPresenterImpl> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static equivalent of the constructor; the providers are only stored, so nothing is resolved
   * until injectMembers runs.
   */
  public static MembersInjector<PreOrderActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<PreOrderActivityPresenterImpl> presenterProvider) {
    return new PreOrderActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PreOrderActivity instance) {
    // The base-activity fields are filled before this class's own presenter field, so both
    // fragment injectors are already set when the presenter arrives.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why this class sits in the activity's
   * package; it can also be called on its own with any presenter instance.
   */
  public static void injectPresenter(PreOrderActivity instance,
      PreOrderActivityPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
