/*
 * Supplies the Retrofit from AppModule.provideRetrofit2: provideInstance resolves Gson and the
 * shared OkHttpClient, then proxyProvideRetrofit2 calls the module, which derives a client that
 * drops the Authorization header, and rejects a null result with NullPointerException.
 */
package com.sollevan.cafe.config.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofit2Factory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideRetrofit2Factory(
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
    // Resolving the OkHttpClient provider here builds the shared client first if needed, so the
    // derived client starts from the same interceptors and timeouts as the main API client.
    return proxyProvideRetrofit2(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static AppModule_ProvideRetrofit2Factory create(AppModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideRetrofit2Factory(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit proxyProvideRetrofit2(AppModule instance, Gson gson, OkHttpClient client) {
    return Preconditions.checkNotNull(
        instance.provideRetrofit2(gson, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
