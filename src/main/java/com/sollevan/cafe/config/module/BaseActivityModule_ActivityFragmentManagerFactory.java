/*
 * Produces the activity's support FragmentManager. Each get() takes the AppCompatActivity from its
 * provider and calls the static BaseActivityModule.activityFragmentManager, so no module instance
 * is held. A null result from that method becomes a NullPointerException.
 */
package com.sollevan.cafe.config.module;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseActivityModule_ActivityFragmentManagerFactory implements Factory<FragmentManager> {
  private final Provider<AppCompatActivity> activityProvider;

  public BaseActivityModule_ActivityFragmentManagerFactory(
      Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    return provideInstance(activityProvider);
  }

  public static FragmentManager provideInstance(Provider<AppCompatActivity> activityProvider) {
    // The activity is fetched on every call, and this factory keeps no FragmentManager of its own
    // between calls.
    return proxyActivityFragmentManager(activityProvider.get());
  }

  public static BaseActivityModule_ActivityFragmentManagerFactory create(
      Provider<AppCompatActivity> activityProvider) {
    return new BaseActivityModule_ActivityFragmentManagerFactory(activityProvider);
  }

  public static FragmentManager proxyActivityFragmentManager(AppCompatActivity activity) {
    // Called statically because activityFragmentManager is a static method on an abstract module
    // class.
    return Preconditions.checkNotNull(BaseActivityModule.activityFragmentManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
