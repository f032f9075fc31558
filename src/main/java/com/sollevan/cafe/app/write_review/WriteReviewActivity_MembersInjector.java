/*
 * Injects WriteReviewActivity for Dagger. injectMembers sets the two fragment injectors declared
 * in BaseActivity, one for support-library fragments and one for framework android.app fragments,
 * and then the presenter. Every call takes a new value from each of the three providers.
 */
package com.sollevan.cafe.app.write_review;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.write_review.presenter.WriteReviewActivityPresenterImpl;
import com.sollevan.cafe.core.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WriteReviewActivity_MembersInjector implements MembersInjector<WriteReviewActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * The framework Fragment type is written fully qualified because the support Fragment import
   * already holds the short name.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<WriteReviewActivityPresenterImpl> presenterProvider;

  public WriteReviewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<WriteReviewActivityPresenterImpl> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory matching the constructor; the providers go in the same order: support,
   * framework, then presenter.
   */
  public static MembersInjector<WriteReviewActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<WriteReviewActivityPresenterImpl> presenterProvider) {
    return new WriteReviewActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WriteReviewActivity instance) {
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Sets the package-visible presenter field directly, which needs this class in the activity's
   * package and the field left non-private.
   */
  public static void injectPresenter(WriteReviewActivity instance,
      WriteReviewActivityPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
