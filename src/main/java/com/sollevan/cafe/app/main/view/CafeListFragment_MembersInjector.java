/*
 * Gives a CafeListFragment its child-fragment injector and its presenter from two providers.
 * injectMembers sets the child injector first and then the presenter, and injectPresenter is
 * exposed as a static method so the presenter can be set on its own.
 */
package com.sollevan.cafe.app.main.view;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.main.presenter.CafeListFragmentPresenterImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CafeListFragment_MembersInjector implements MembersInjector<CafeListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CafeListFragmentPresenterImpl> presenterProvider;

  public CafeListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CafeListFragmentPresenterImpl> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CafeListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CafeListFragmentPresenterImpl> presenterProvider) {
    return new CafeListFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CafeListFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The presenter must be set before onViewCreated and initUI run, because both call it
    // immediately.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CafeListFragment instance,
      CafeListFragmentPresenterImpl presenter) {
    // Writes the package-visible field directly, so the field in CafeListFragment must not become
    // private.
    instance.presenter = presenter;
  }
}
