/*
 * Fills the injected members of SignInFragment from two providers. injectMembers first sets the
 * child fragment injector through DaggerFragment_MembersInjector and then assigns the presenter,
 * calling each provider's get once per injection. injectPresenter is static and writes the
 * package-private presenter field directly, which requires this class to share the fragment's
 * package.
 */
package com.sollevan.cafe.app.login.view;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.login.presenter.SignInFragmentPresenterImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("MethodDoesntCallSuperMethod")
public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<SignInFragmentPresenterImpl> presenterProvider;

  public SignInFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SignInFragmentPresenterImpl> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignInFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SignInFragmentPresenterImpl> presenterProvider) {
    return new SignInFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    // The base fragment's member is set before the subclass's presenter.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SignInFragment instance, SignInFragmentPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
