/*
 * Gives an AboutUsFragment its child-fragment injector through Dagger's DaggerFragment injector
 * helper. The fragment declares no @Inject fields of its own, so this is the only member it
 * receives.
 */
package com.sollevan.cafe.app.main.view;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AboutUsFragment_MembersInjector implements MembersInjector<AboutUsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public AboutUsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<AboutUsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new AboutUsFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(AboutUsFragment instance) {
    // The provider is read each time injectMembers runs, so a fragment injected twice may receive
    // two different injector objects.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
