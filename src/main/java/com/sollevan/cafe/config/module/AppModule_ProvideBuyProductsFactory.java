/*
 * Supplies the Map<Long, Map<Product, Integer>> binding: get() passes the stored module and
 * ManagerUtil provider to provideInstance, which resolves ManagerUtil and calls
 * proxyProvideBuyProducts, where AppModule.provideBuyProducts runs and a null map throws
 * NullPointerException.
 */
package com.sollevan.cafe.config.module;

import com.sollevan.cafe.model.Product;
import com.sollevan.cafe.util.ManagerUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class AppModule_ProvideBuyProductsFactory implements Factory<Map<Long, Map<Product, Integer>>> {
  private final AppModule module;

  private final Provider<ManagerUtil> managerUtilProvider;

  public AppModule_ProvideBuyProductsFactory(
      AppModule module,
      Provider<ManagerUtil> managerUtilProvider) {
    this.module = module;
    this.managerUtilProvider = managerUtilProvider;
  }

  @Override
  public Map<Long, Map<Product, Integer>> get() {
    // Each get() resolves ManagerUtil and calls the module again; one shared map per component
    // comes from the @Singleton on provideBuyProducts, not from this class.
    return provideInstance(module, managerUtilProvider);
  }

  public static Map<Long, Map<Product, Integer>> provideInstance(AppModule module,
      Provider<ManagerUtil> managerUtilProvider) {
    return proxyProvideBuyProducts(module, managerUtilProvider.get());
  }

  public static AppModule_ProvideBuyProductsFactory create(AppModule module,
      Provider<ManagerUtil> managerUtilProvider) {
    return new AppModule_ProvideBuyProductsFactory(module, managerUtilProvider);
  }

  public static Map<Long, Map<Product, Integer>> proxyProvideBuyProducts(AppModule instance,
      ManagerUtil managerUtil) {
    return Preconditions.checkNotNull(
        instance.provideBuyProducts(managerUtil),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
