/*
 * Sets RelatedCafesFragment's injected members: first the child fragment injector of its Dagger
 * support-fragment base, through DaggerFragment_MembersInjector, then its presenter. Providers are
 * stored at construction and read on every injectMembers call.
 */
package com.sollevan.cafe.app.cafe_detail;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.cafe_detail.presenter.RelatedCafesFragmentPresenterImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RelatedCafesFragment_MembersInjector
    implements MembersInjector<RelatedCafesFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<RelatedCafesFragmentPresenterImpl> presenterProvider;

  public RelatedCafesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RelatedCafesFragmentPresenterImpl> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RelatedCafesFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RelatedCafesFragmentPresenterImpl> presenterProvider) {
    return new RelatedCafesFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider);
  }

  /**
   * The base member comes first and the presenter second. Each call takes a value from each
   * provider again.
   */
  @Override
  public void injectMembers(RelatedCafesFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-visible presenter field directly; a null argument is stored as is.
   */
  public static void injectPresenter(
      RelatedCafesFragment instance, RelatedCafesFragmentPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
