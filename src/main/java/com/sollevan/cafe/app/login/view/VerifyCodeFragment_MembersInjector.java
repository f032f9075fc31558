/*
 * Injects the dependencies of `VerifyCodeFragment` for Dagger. `create` stores two providers, one
 * for the child-fragment injector and one for the presenter. Each `injectMembers` call takes a
 * value from each provider and assigns them in order: first the child injector, through the
 * DaggerFragment helper, then the presenter. `injectPresenter` is static, so it can set the
 * presenter field alone.
 */
package com.sollevan.cafe.app.login.view;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.login.presenter.VerifyCodeFragmentPresenterImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyCodeFragment_MembersInjector implements MembersInjector<VerifyCodeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<VerifyCodeFragmentPresenterImpl> presenterProvider;

  public VerifyCodeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<VerifyCodeFragmentPresenterImpl> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerifyCodeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<VerifyCodeFragmentPresenterImpl> presenterProvider) {
    return new VerifyCodeFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VerifyCodeFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VerifyCodeFragment instance,
      VerifyCodeFragmentPresenterImpl presenter) {
    // Direct field assignment, which requires `presenter` in `VerifyCodeFragment` to be neither
    // private nor final.
    instance.presenter = presenter;
  }
}
