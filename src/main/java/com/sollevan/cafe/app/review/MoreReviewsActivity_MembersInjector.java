/*
 * Fills MoreReviewsActivity's injected members: the two fragment injectors kept by BaseActivity
 * and the presenter field declared in the activity. injectMembers sets them in that order, taking
 * each value from its provider at that moment. A provider bound without a scope therefore hands a
 * fresh object to every activity.
 */
package com.sollevan.cafe.app.review;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.review.presenter.MoreReviewsActivityPresenterImpl;
import com.sollevan.cafe.core.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MoreReviewsActivity_MembersInjector implements MembersInjector<MoreReviewsActivity> {
  /**
   * The support-library and framework fragment injectors are kept apart because the two Fragment
   * types differ.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MoreReviewsActivityPresenterImpl> presenterProvider;

  public MoreReviewsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MoreReviewsActivityPresenterImpl> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MoreReviewsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MoreReviewsActivityPresenterImpl> presenterProvider) {
    return new MoreReviewsActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MoreReviewsActivity instance) {
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is package-private and this class
   * sits in the same package; making the field private would break this.
   */
  public static void injectPresenter(MoreReviewsActivity instance,
      MoreReviewsActivityPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
