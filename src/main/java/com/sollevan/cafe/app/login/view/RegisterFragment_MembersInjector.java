/*
 * Fills RegisterFragment's dependencies from two providers. injectMembers first sets the child
 * fragment injector through the base fragment's injector routine, then assigns the presenter field
 * directly. The constructor and create only store the providers; each injectMembers call asks them
 * for values again.
 */
package com.sollevan.cafe.app.login.view;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.login.presenter.RegisterFragmentPresenterImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<RegisterFragmentPresenterImpl> presenterProvider;

  public RegisterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RegisterFragmentPresenterImpl> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RegisterFragmentPresenterImpl> presenterProvider) {
    return new RegisterFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    // Base-class injection runs before the presenter is assigned.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RegisterFragment instance,
      RegisterFragmentPresenterImpl presenter) {
    // A plain field write, which is possible because the presenter field has package access in the
    // same package.
    instance.presenter = presenter;
  }
}
