/*
 * Supplies ApiManager to Dagger by calling AppModule.provideApiManager. The constructor or
 * create() stores the module and five providers; get() hands them to provideInstance, which
 * resolves each provider and passes the values to proxyProvideApiManager, where the module method
 * runs and a null result is rejected. The static methods can also be called directly with explicit
 * providers or values.
 */
package com.sollevan.cafe.config.module;

import android.content.Context;

import com.google.gson.Gson;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideApiManagerFactory implements Factory<ApiManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Must be bound to the "sollevan" Retrofit. It shares a type with googleRetrofitProvider, so
   * mixing them up compiles but sends calls to the wrong host.
   */
  private final Provider<Retrofit> sollevanRetrofitProvider;

  private final Provider<Retrofit> googleRetrofitProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ManagerUtil> managerUtilProvider;

  public AppModule_ProvideApiManagerFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<Retrofit> sollevanRetrofitProvider,
      Provider<Retrofit> googleRetrofitProvider,
      Provider<Gson> gsonProvider,
      Provider<ManagerUtil> managerUtilProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sollevanRetrofitProvider = sollevanRetrofitProvider;
    this.googleRetrofitProvider = googleRetrofitProvider;
    this.gsonProvider = gsonProvider;
    this.managerUtilProvider = managerUtilProvider;
  }

  @Override
  public ApiManager get() {
    // Nothing is cached here: each get() resolves all five providers and calls the module again,
    // so reuse of one ApiManager relies on the @Singleton on the module method.
    return provideInstance(
        module,
        contextProvider,
        sollevanRetrofitProvider,
        googleRetrofitProvider,
        gsonProvider,
        managerUtilProvider);
  }

  public static ApiManager provideInstance(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<Retrofit> sollevanRetrofitProvider,
      Provider<Retrofit> googleRetrofitProvider,
      Provider<Gson> gsonProvider,
      Provider<ManagerUtil> managerUtilProvider) {
    // Arguments are evaluated left to right, so the Context provider runs first; an exception from
    // any provider stops the build before the module is called.
    return proxyProvideApiManager(
        module,
        contextProvider.get(),
        sollevanRetrofitProvider.get(),
        googleRetrofitProvider.get(),
        gsonProvider.get(),
        managerUtilProvider.get());
  }

  public static AppModule_ProvideApiManagerFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<Retrofit> sollevanRetrofitProvider,
      Provider<Retrofit> googleRetrofitProvider,
      Provider<Gson> gsonProvider,
      Provider<ManagerUtil> managerUtilProvider) {
    return new AppModule_ProvideApiManagerFactory(
        module,
        contextProvider,
        sollevanRetrofitProvider,
        googleRetrofitProvider,
        gsonProvider,
        managerUtilProvider);
  }

  public static ApiManager proxyProvideApiManager(
      AppModule instance,
      Context context,
      Retrofit retrofit,
      Retrofit retrofit2,
      Gson gson,
      ManagerUtil managerUtil) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // null never reaches an injection site.
    return Preconditions.checkNotNull(
        instance.provideApiManager(context, retrofit, retrofit2, gson, managerUtil),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
