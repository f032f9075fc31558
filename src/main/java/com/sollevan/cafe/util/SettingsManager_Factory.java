/*
 * Builds SettingsManager instances for the dependency graph from two providers, one for
 * SharedPreferences and one for Context. The factory keeps no instance of its own: each get() asks
 * both providers again and constructs a new SettingsManager. The static create and
 * newSettingsManager methods let callers build either a factory or a manager directly without an
 * instance.
 */
package com.sollevan.cafe.util;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsManager_Factory implements Factory<SettingsManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Context> contextProvider;

  public SettingsManager_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsManager get() {
    // Each call reads both providers anew, so there is no caching at this level.
    return provideInstance(sharedPreferencesProvider, contextProvider);
  }

  public static SettingsManager provideInstance(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider) {
    return new SettingsManager(sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static SettingsManager_Factory create(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider) {
    return new SettingsManager_Factory(sharedPreferencesProvider, contextProvider);
  }

  public static SettingsManager newSettingsManager(SharedPreferences preferences, Context context) {
    // Bypasses the providers for callers that already hold both dependencies.
    return new SettingsManager(preferences, context);
  }
}
