/*
 * Produces a fragment's child FragmentManager. get() resolves the Fragment from its provider and
 * passes it to the static BaseFragmentModule.childFragmentManager, and a null result is rejected
 * with a NullPointerException. The factory holds only the provider and caches nothing.
 */
package com.sollevan.cafe.config.module;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseFragmentModule_ChildFragmentManagerFactory implements Factory<FragmentManager> {
  private final Provider<Fragment> fragmentProvider;

  public BaseFragmentModule_ChildFragmentManagerFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentManager get() {
    return provideInstance(fragmentProvider);
  }

  public static FragmentManager provideInstance(Provider<Fragment> fragmentProvider) {
    // The Fragment is resolved on each call, so the manager returned belongs to whichever Fragment
    // the provider yields at that moment.
    return proxyChildFragmentManager(fragmentProvider.get());
  }

  public static BaseFragmentModule_ChildFragmentManagerFactory create(
      Provider<Fragment> fragmentProvider) {
    return new BaseFragmentModule_ChildFragmentManagerFactory(fragmentProvider);
  }

  public static FragmentManager proxyChildFragmentManager(Fragment fragment) {
    // Static call, so no BaseFragmentModule instance is needed here.
    return Preconditions.checkNotNull(BaseFragmentModule.childFragmentManager(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
