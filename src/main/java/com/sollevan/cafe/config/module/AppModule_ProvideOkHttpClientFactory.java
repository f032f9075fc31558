/*
 * Supplies the shared OkHttpClient: get() passes the module and three providers to
 * provideInstance, which resolves Context, ManagerUtil and UserAgentInterceptor in that order and
 * calls proxyProvideOkHttpClient, where AppModule.provideOkHttpClient builds the client and a null
 * result throws NullPointerException.
 */
package com.sollevan.cafe.config.module;

import android.content.Context;

import com.sollevan.cafe.util.ManagerUtil;
import com.sollevan.cafe.util.UserAgentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ManagerUtil> managerUtilProvider;

  private final Provider<UserAgentInterceptor> agentInterceptorProvider;

  public AppModule_ProvideOkHttpClientFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<UserAgentInterceptor> agentInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.managerUtilProvider = managerUtilProvider;
    this.agentInterceptorProvider = agentInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call would build a new client with its own interceptors; the single client per
    // component comes from the @Singleton on provideOkHttpClient.
    return provideInstance(module, contextProvider, managerUtilProvider, agentInterceptorProvider);
  }

  public static OkHttpClient provideInstance(AppModule module, Provider<Context> contextProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<UserAgentInterceptor> agentInterceptorProvider) {
    // The ManagerUtil resolved here is the one the token interceptor keeps and queries on every
    // request, and the resulting client is what both Retrofit builders receive.
    return proxyProvideOkHttpClient(module, contextProvider.get(), managerUtilProvider.get(), agentInterceptorProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<UserAgentInterceptor> agentInterceptorProvider) {
    return new AppModule_ProvideOkHttpClientFactory(module, contextProvider, managerUtilProvider, agentInterceptorProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(AppModule instance, Context context,
      ManagerUtil managerUtil, UserAgentInterceptor agentInterceptor) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(context, managerUtil, agentInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
