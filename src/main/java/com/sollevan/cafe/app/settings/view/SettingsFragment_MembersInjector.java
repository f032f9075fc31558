/*
 * Injects SettingsFragment for Dagger in two steps. The base class's child-fragment injector is
 * set through BaseSettingsFragment_MembersInjector, then the presenter, each fetched from its
 * provider on every injectMembers call.
 */
package com.sollevan.cafe.app.settings.view;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.settings.presenter.NotificationSettingsFragmentPresenterImpl;
import com.sollevan.cafe.core.BaseSettingsFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NotificationSettingsFragmentPresenterImpl> presenterProvider;

  public SettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NotificationSettingsFragmentPresenterImpl> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory doing the same as the constructor, with the providers in the same order.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NotificationSettingsFragmentPresenterImpl> presenterProvider) {
    return new SettingsFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    BaseSettingsFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible presenter field directly, so that field must stay non-private and
   * this class must stay in the fragment's package.
   */
  public static void injectPresenter(SettingsFragment instance,
      NotificationSettingsFragmentPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
