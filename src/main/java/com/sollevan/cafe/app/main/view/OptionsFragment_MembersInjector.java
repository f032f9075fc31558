/*
 * Fills an OptionsFragment's injected fields: first DaggerFragment's child fragment injector, then
 * the presenter. On every injectMembers call each value comes fresh from its provider. create is a
 * static factory with the same effect as the constructor.
 */
package com.sollevan.cafe.app.main.view;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.main.presenter.OptionsFragmentPresenterImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OptionsFragment_MembersInjector implements MembersInjector<OptionsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<OptionsFragmentPresenterImpl> presenterProvider;

  public OptionsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<OptionsFragmentPresenterImpl> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OptionsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<OptionsFragmentPresenterImpl> presenterProvider) {
    // Only the providers are stored here; nothing is injected yet.
    return new OptionsFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OptionsFragment instance) {
    // The child fragment injector serves the pages opened over the options menu.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // initUI, invalidateUi and every click handler use the presenter, so it must be set before the
    // view is drawn.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so the presenter field must not be private.
   */
  public static void injectPresenter(OptionsFragment instance,
      OptionsFragmentPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
