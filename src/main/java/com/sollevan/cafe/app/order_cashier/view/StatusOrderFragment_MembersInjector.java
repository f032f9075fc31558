/*
 * Fills a StatusOrderFragment's injected members: the child fragment injector through the Dagger
 * support helper, and the presenter from its provider. injectMembers calls get() on both providers
 * each time it runs. injectPresenter writes the field directly, so presenter must stay non-private
 * and in this package.
 */
package com.sollevan.cafe.app.order_cashier.view;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.order_cashier.presenter.StatusOrderFragmentPresenterImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class StatusOrderFragment_MembersInjector implements MembersInjector<StatusOrderFragment> {
  /**
   * Supplies the injector DaggerFragment uses for child fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<StatusOrderFragmentPresenterImpl> presenterProvider;

  public StatusOrderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<StatusOrderFragmentPresenterImpl> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StatusOrderFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<StatusOrderFragmentPresenterImpl> presenterProvider) {
    return new StatusOrderFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(StatusOrderFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so it can set a presenter without an instance of this injector.
   */
  public static void injectPresenter(StatusOrderFragment instance,
      StatusOrderFragmentPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
