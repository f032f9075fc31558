/*
 * Supplies SharedPreferences to the dependency graph. Each get() resolves the CafeApplication from
 * its provider and passes it to AppModule.provideSharedPreferences, and a null result is rejected
 * in proxyProvideSharedPreferences.
 */
package com.sollevan.cafe.config.module;

import android.content.SharedPreferences;

import com.sollevan.cafe.CafeApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  /**
   * Despite the field name, this provider yields the CafeApplication instance, which is the type
   * the module method takes.
   */
  private final Provider<CafeApplication> contextProvider;

  public AppModule_ProvideSharedPreferencesFactory(AppModule module,
      Provider<CafeApplication> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // No caching happens here: every call resolves the application again and invokes the module
    // method again.
    return provideInstance(module, contextProvider);
  }

  public static SharedPreferences provideInstance(AppModule module,
      Provider<CafeApplication> contextProvider) {
    return proxyProvideSharedPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvideSharedPreferencesFactory create(AppModule module,
      Provider<CafeApplication> contextProvider) {
    return new AppModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences proxyProvideSharedPreferences(AppModule instance,
      CafeApplication context) {
    // A null return from the module method becomes a NullPointerException carrying this message
    // instead of a null value.
    return Preconditions.checkNotNull(instance.provideSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
