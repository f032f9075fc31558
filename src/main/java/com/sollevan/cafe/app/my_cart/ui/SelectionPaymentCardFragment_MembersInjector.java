/*
 * Dagger members injector for SelectionPaymentCardFragment. injectMembers sets the child-fragment
 * injector through the DaggerFragment helper and then the presenter. Each value is fetched from
 * its provider on every call.
 */
package com.sollevan.cafe.app.my_cart.ui;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.my_cart.presenter.SelectionPayCardFragmentPresenterImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SelectionPaymentCardFragment_MembersInjector implements MembersInjector<SelectionPaymentCardFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<SelectionPayCardFragmentPresenterImpl> presenterProvider;

  public SelectionPaymentCardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SelectionPayCardFragmentPresenterImpl> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectionPaymentCardFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SelectionPayCardFragmentPresenterImpl> presenterProvider) {
    return new SelectionPaymentCardFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectionPaymentCardFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The presenter is set after the child injector; both are in place before the fragment's
    // initUI calls presenter.fetchUserCards.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public static helper that writes the presenter field directly, so the field must stay
   * non-private and package-visible for this class to compile.
   */
  public static void injectPresenter(SelectionPaymentCardFragment instance,
      SelectionPayCardFragmentPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
