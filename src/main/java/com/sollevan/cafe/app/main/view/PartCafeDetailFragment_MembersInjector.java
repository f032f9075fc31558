/*
 * Fills the injected fields of a PartCafeDetailFragment from two Dagger providers: first the child
 * fragment injector that DaggerFragment uses, then the presenter.
 */
package com.sollevan.cafe.app.main.view;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.main.presenter.PartCafeDetailFragmentPresenterImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PartCafeDetailFragment_MembersInjector implements MembersInjector<PartCafeDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PartCafeDetailFragmentPresenterImpl> presenterProvider;

  public PartCafeDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PartCafeDetailFragmentPresenterImpl> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PartCafeDetailFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PartCafeDetailFragmentPresenterImpl> presenterProvider) {
    return new PartCafeDetailFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  /**
   * Calls get() on each provider for every injection, so whether fragments share one presenter
   * instance depends on the provider's binding.
   */
  @Override
  public void injectMembers(PartCafeDetailFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so PartCafeDetailFragment.presenter has to stay non-private and
   * this class has to stay in the same package.
   */
  public static void injectPresenter(PartCafeDetailFragment instance,
      PartCafeDetailFragmentPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
