/*
 * Dagger members injector that fills a DeliveryFragment's injected fields after the fragment has
 * been built. Each injectMembers call takes a child-fragment injector and a
 * DeliveryFragmentPresenterImpl from its two providers. The child injector goes in through
 * DaggerFragment_MembersInjector, and the presenter is assigned straight to the field, so that
 * field has to stay reachable from this package.
 */
package com.sollevan.cafe.app.my_cart.ui.delivery;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.my_cart.presenter.DeliveryFragmentPresenterImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DeliveryFragment_MembersInjector implements MembersInjector<DeliveryFragment> {
  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> childFragmentInjectorProvider;

  private final Provider<DeliveryFragmentPresenterImpl> presenterProvider;

  public DeliveryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> childFragmentInjectorProvider,
      Provider<DeliveryFragmentPresenterImpl> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeliveryFragment> create(
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> childFragmentInjectorProvider,
      Provider<DeliveryFragmentPresenterImpl> presenterProvider) {
    return new DeliveryFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeliveryFragment instance) {
    // The providers are asked again on every call, so the binding's scope, not this class, decides
    // whether fragments get the same presenter.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so component code can set the presenter without first building an injector instance.
   */
  public static void injectPresenter(DeliveryFragment instance,
      DeliveryFragmentPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
