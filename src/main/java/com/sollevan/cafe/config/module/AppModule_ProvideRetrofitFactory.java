/*
 * Builds the Retrofit in a fixed chain: create() or the constructor stores the module and two
 * providers, get() hands them to provideInstance, which takes a Gson and an OkHttpClient from the
 * providers and passes them to proxyProvideRetrofit, where the module builds the Retrofit and a
 * null result is rejected.
 */
package com.sollevan.cafe.config.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Supplies the "sollevan" Retrofit from AppModule.provideRetrofit. Nothing is cached here, and
 * every get() builds a new Retrofit.
 */
public final class AppModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideRetrofitFactory(
      AppModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideInstance(AppModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Both providers are queried again on every call, so whether Gson and the client are shared
    // depends on how those providers were bound.
    return proxyProvideRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static AppModule_ProvideRetrofitFactory create(AppModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit proxyProvideRetrofit(AppModule instance, Gson gson, OkHttpClient client) {
    // A null from provideRetrofit ends in a NullPointerException carrying this message instead of
    // a null Retrofit reaching callers.
    return Preconditions.checkNotNull(
        instance.provideRetrofit(gson, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
