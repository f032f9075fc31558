/*
 * Fills the injected fields of NotificationSettingsFragment for Dagger. injectMembers first sets
 * the child-fragment injector inherited from BaseSettingsFragment, then the presenter, and takes a
 * fresh value from each provider on every call.
 */
package com.sollevan.cafe.app.settings.view;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.settings.presenter.NotificationSettingsFragmentPresenterImpl;
import com.sollevan.cafe.core.BaseSettingsFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotificationSettingsFragment_MembersInjector implements MembersInjector<NotificationSettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NotificationSettingsFragmentPresenterImpl> presenterProvider;

  public NotificationSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NotificationSettingsFragmentPresenterImpl> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same two providers in the same order.
   */
  public static MembersInjector<NotificationSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NotificationSettingsFragmentPresenterImpl> presenterProvider) {
    return new NotificationSettingsFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsFragment instance) {
    BaseSettingsFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which works only because presenter is package-visible in the
   * fragment and this class shares its package; making that field private would break this line.
   */
  public static void injectPresenter(NotificationSettingsFragment instance,
      NotificationSettingsFragmentPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
