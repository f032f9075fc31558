/*
 * Fills ResetPasswordFragment's injected members: injectMembers takes the child-fragment injector
 * and the presenter from their providers and assigns both, while create is a static factory equal
 * to the constructor.
 */
package com.sollevan.cafe.app.login.view;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.login.presenter.ResetPasswordFragmentPresenterImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * The providers are stored rather than their values, so each injectMembers call asks them for a
 * new instance.
 */
public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ResetPasswordFragmentPresenterImpl> presenterProvider;

  public ResetPasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ResetPasswordFragmentPresenterImpl> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetPasswordFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ResetPasswordFragmentPresenterImpl> presenterProvider) {
    return new ResetPasswordFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // Writes the package-private `presenter` field directly, which works only because this class
    // is in the fragment's package.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ResetPasswordFragment instance, ResetPasswordFragmentPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
