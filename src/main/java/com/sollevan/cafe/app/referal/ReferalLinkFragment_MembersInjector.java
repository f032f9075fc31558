/*
 * Fills a ReferalLinkFragment's injectable fields: the child fragment injector set by
 * DaggerFragment_MembersInjector and the fragment's own presenter. The providers are stored by the
 * constructor or create, and injectMembers takes one value from each.
 */
package com.sollevan.cafe.app.referal;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.referal.presenter.ReferalLinkFragmentPresenterImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ReferalLinkFragment_MembersInjector implements MembersInjector<ReferalLinkFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ReferalLinkFragmentPresenterImpl> presenterProvider;

  public ReferalLinkFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ReferalLinkFragmentPresenterImpl> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same arguments as the constructor, returned as a MembersInjector.
   */
  public static MembersInjector<ReferalLinkFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ReferalLinkFragmentPresenterImpl> presenterProvider) {
    return new ReferalLinkFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ReferalLinkFragment instance) {
    // The child injector is set before the presenter, reusing DaggerFragment_MembersInjector's
    // helper for the base-class field.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a presenter can be set without going through the providers.
   */
  public static void injectPresenter(ReferalLinkFragment instance,
      ReferalLinkFragmentPresenterImpl presenter) {
    // Direct field write, so presenter must stay non-private and visible from this package.
    instance.presenter = presenter;
  }
}
