/*
 * Dagger calls injectMembers on a LoginFragment after the fragment exists, taking one value from
 * each provider per call. The child fragment injector belongs to DaggerFragment, so
 * DaggerFragment_MembersInjector's helper sets it. The presenter field is written by this class's
 * own static helper.
 */
package com.sollevan.cafe.app.login.view;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.login.presenter.LoginFragmentPresenterImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills LoginFragment's injected fields: first the child fragment injector, then the presenter.
 */
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  /**
   * Supplies the injector that the fragment's child fragments inject themselves from.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<LoginFragmentPresenterImpl> presenterProvider;

  public LoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LoginFragmentPresenterImpl> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LoginFragmentPresenterImpl> presenterProvider) {
    return new LoginFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The superclass field comes first, matching the order of the class hierarchy.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Sets the field directly, so presenter must stay non-private.
   */
  public static void injectPresenter(LoginFragment instance, LoginFragmentPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
