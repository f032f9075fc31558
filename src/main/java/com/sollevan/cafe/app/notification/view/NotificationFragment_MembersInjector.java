/*
 * Fills NotificationFragment's injected members from two providers. The child fragment injector is
 * set through the base DaggerFragment injector, and then the presenter is assigned directly.
 */
package com.sollevan.cafe.app.notification.view;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.notification.presenter.NotificationFragmentPresenterImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NotificationFragment_MembersInjector
    implements MembersInjector<NotificationFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NotificationFragmentPresenterImpl> presenterProvider;

  public NotificationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NotificationFragmentPresenterImpl> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NotificationFragmentPresenterImpl> presenterProvider) {
    return new NotificationFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider);
  }

  /**
   * Each call asks both providers afresh via get(), so whether the fragment gets a shared
   * presenter or a new one depends on how the provider is scoped.
   */
  @Override
  public void injectMembers(NotificationFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private presenter field directly, which works only because this class is in
   * the fragment's package; making that field private would break this assignment.
   */
  public static void injectPresenter(
      NotificationFragment instance, NotificationFragmentPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
