/*
 * Fills a ProductDetailsFragment's injectable fields from two providers. injectMembers first
 * passes the child-fragment injector to the support DaggerFragment helper and then assigns the
 * presenter, calling get() on each provider every time it runs. create is a static equivalent of
 * the constructor and resolves nothing until injection runs.
 */
package com.sollevan.cafe.app.pre_order.view;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.pre_order.presenter.ProductDetailsPresenterImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProductDetailsFragment_MembersInjector implements MembersInjector<ProductDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ProductDetailsPresenterImpl> presenterProvider;

  public ProductDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ProductDetailsPresenterImpl> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ProductDetailsPresenterImpl> presenterProvider) {
    return new ProductDetailsFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProductDetailsFragment instance) {
    // The base fragment's child injector is set before the presenter, matching the order used for
    // the activity.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-visible presenter field directly, so it can be called on its own without
   * the child injector provider.
   */
  public static void injectPresenter(ProductDetailsFragment instance,
      ProductDetailsPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
