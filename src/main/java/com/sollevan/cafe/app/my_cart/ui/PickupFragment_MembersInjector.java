/*
 * Dagger members injector for PickupFragment. injectMembers first sets the child-fragment injector
 * through the DaggerFragment helper, then fetches a PickupPresenterImpl from its provider and
 * writes it into the fragment's presenter field.
 */
package com.sollevan.cafe.app.my_cart.ui;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.my_cart.presenter.PickupPresenterImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PickupFragment_MembersInjector implements MembersInjector<PickupFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PickupPresenterImpl> presenterProvider;

  public PickupFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PickupPresenterImpl> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PickupFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PickupPresenterImpl> presenterProvider) {
    return new PickupFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PickupFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The presenter is taken from the provider at injection time, so each fragment receives
    // whatever the provider yields on that call.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public static helper so other generated code can set the presenter directly. It relies on the
   * presenter field being non-private and visible from this package.
   */
  public static void injectPresenter(PickupFragment instance, PickupPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
