/*
 * Supplies the unqualified Context binding by passing the resolved CafeApplication to
 * AppModule.provideContext through provideInstance and proxyProvideContext, which throws
 * NullPointerException if the module returns null.
 */
package com.sollevan.cafe.config.module;

import android.content.Context;

import com.sollevan.cafe.CafeApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<CafeApplication> applicationProvider;

  public AppModule_ProvideContextFactory(
      AppModule module,
      Provider<CafeApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The module method carries no scope, so every get() resolves CafeApplication and calls
    // provideContext again; nothing caches the Context on this path.
    return provideInstance(module, applicationProvider);
  }

  public static Context provideInstance(AppModule module,
      Provider<CafeApplication> applicationProvider) {
    return proxyProvideContext(module, applicationProvider.get());
  }

  public static AppModule_ProvideContextFactory create(AppModule module,
      Provider<CafeApplication> applicationProvider) {
    return new AppModule_ProvideContextFactory(module, applicationProvider);
  }

  public static Context proxyProvideContext(AppModule instance, CafeApplication application) {
    return Preconditions.checkNotNull(
        instance.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
