/*
 * Fills in a PointsFragment's injected fields from two providers. It first sets the child-fragment
 * injector through the shared DaggerFragment helper, then sets the presenter. Each injectMembers
 * call takes a fresh get from each provider, so the provider's scoping decides whether fragments
 * share one presenter. Injection has to finish before the fragment's initUI, which calls the
 * presenter.
 */
package com.sollevan.cafe.app.main.view;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.main.presenter.PointsFragmentPresenterImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PointsFragment_MembersInjector implements MembersInjector<PointsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PointsFragmentPresenterImpl> presenterProvider;

  public PointsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PointsFragmentPresenterImpl> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PointsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PointsFragmentPresenterImpl> presenterProvider) {
    return new PointsFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PointsFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes straight to the package-visible field, so this step can be called on its own without
   * the child-injector step.
   */
  public static void injectPresenter(PointsFragment instance,
      PointsFragmentPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
