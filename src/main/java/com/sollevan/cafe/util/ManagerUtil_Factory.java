/*
 * Builds ManagerUtil for the dependency graph. create() keeps the two providers, and each get()
 * goes through provideInstance, which asks both providers for their current objects and passes
 * them to the constructor. newManagerUtil takes ready objects instead of providers.
 */
package com.sollevan.cafe.util;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for ManagerUtil. It does not cache; the component wraps it in DoubleCheck to keep
 * one instance.
 */
public final class ManagerUtil_Factory implements Factory<ManagerUtil> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public ManagerUtil_Factory(Provider<Gson> gsonProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.gsonProvider = gsonProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ManagerUtil get() {
    return provideInstance(gsonProvider, preferencesProvider);
  }

  public static ManagerUtil provideInstance(Provider<Gson> gsonProvider,
      Provider<SharedPreferences> preferencesProvider) {
    // The providers are asked at call time, not when the factory is made, so each new instance
    // gets whatever the providers return then.
    return new ManagerUtil(gsonProvider.get(), preferencesProvider.get());
  }

  public static ManagerUtil_Factory create(Provider<Gson> gsonProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ManagerUtil_Factory(gsonProvider, preferencesProvider);
  }

  public static ManagerUtil newManagerUtil(Gson gson, SharedPreferences preferences) {
    return new ManagerUtil(gson, preferences);
  }
}
