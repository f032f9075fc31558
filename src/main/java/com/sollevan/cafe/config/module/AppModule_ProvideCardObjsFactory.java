/*
 * Supplies List<CardObj> by resolving ManagerUtil and calling AppModule.provideCardObjs through
 * provideInstance and proxyProvideCardObjs; a null list throws NullPointerException with the
 * message below instead of being injected.
 */
package com.sollevan.cafe.config.module;

import com.sollevan.cafe.model.CardObj;
import com.sollevan.cafe.util.ManagerUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AppModule_ProvideCardObjsFactory implements Factory<List<CardObj>> {
  private final AppModule module;

  private final Provider<ManagerUtil> managerUtilProvider;

  public AppModule_ProvideCardObjsFactory(
      AppModule module,
      Provider<ManagerUtil> managerUtilProvider) {
    this.module = module;
    this.managerUtilProvider = managerUtilProvider;
  }

  @Override
  public List<CardObj> get() {
    // Keeps no result, so each call reaches ManagerUtil.getCards through the module anew; reuse of
    // one list depends on the @Singleton scope on provideCardObjs.
    return provideInstance(module, managerUtilProvider);
  }

  public static List<CardObj> provideInstance(AppModule module,
      Provider<ManagerUtil> managerUtilProvider) {
    return proxyProvideCardObjs(module, managerUtilProvider.get());
  }

  public static AppModule_ProvideCardObjsFactory create(AppModule module,
      Provider<ManagerUtil> managerUtilProvider) {
    return new AppModule_ProvideCardObjsFactory(module, managerUtilProvider);
  }

  public static List<CardObj> proxyProvideCardObjs(AppModule instance, ManagerUtil managerUtil) {
    return Preconditions.checkNotNull(
        instance.provideCardObjs(managerUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
