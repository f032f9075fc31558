package com.sollevan.cafe.app.my_cart.ui;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.my_cart.presenter.ConfirmMyCartFragmentPresenterImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the child fragment injector, which PickupFragment and DeliveryFragment use, then the
 * presenter.
 */
public final class ConfirmMyCartFragment_MembersInjector implements MembersInjector<ConfirmMyCartFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ConfirmMyCartFragmentPresenterImpl> presenterProvider;

  public ConfirmMyCartFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ConfirmMyCartFragmentPresenterImpl> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfirmMyCartFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ConfirmMyCartFragmentPresenterImpl> presenterProvider) {
    return new ConfirmMyCartFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ConfirmMyCartFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The presenter must be in place before initUI runs, because initUI loads the
    // default payment type through it.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static entry point that writes the field directly, so ConfirmMyCartFragment.presenter
   * must stay non-private.
   */
  public static void injectPresenter(ConfirmMyCartFragment instance,
      ConfirmMyCartFragmentPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
