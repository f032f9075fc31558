/*
 * Supplies a SettingsManager to the dependency graph by resolving a SharedPreferences and a
 * Context from their providers and passing both to AppModule.provideSettingsManager. get()
 * delegates to the static provideInstance, which resolves the providers and hands the values to
 * proxyProvideSettingsManager, where the null check happens. Nothing is cached here, so each get()
 * calls the module method again.
 */
package com.sollevan.cafe.config.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.sollevan.cafe.util.SettingsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSettingsManagerFactory implements Factory<SettingsManager> {
  /**
   * Module instance whose provideSettingsManager method builds the value; the static helpers
   * receive it as an argument.
   */
  private final AppModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSettingsManagerFactory(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsManager get() {
    return provideInstance(module, sharedPreferencesProvider, contextProvider);
  }

  public static SettingsManager provideInstance(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
    // Both providers are resolved before the module method runs, SharedPreferences first and then
    // Context, following Java's left-to-right argument evaluation.
    return proxyProvideSettingsManager(module, sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvideSettingsManagerFactory create(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
    return new AppModule_ProvideSettingsManagerFactory(module, sharedPreferencesProvider, contextProvider);
  }

  public static SettingsManager proxyProvideSettingsManager(AppModule instance,
      SharedPreferences sharedPreferences, Context context) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so get() never hands out null.
    return Preconditions.checkNotNull(instance.provideSettingsManager(sharedPreferences, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
