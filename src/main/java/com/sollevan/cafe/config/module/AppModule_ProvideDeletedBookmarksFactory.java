/*
 * Supplies the List<Long> from AppModule.provideDeletedBookmarks by resolving ManagerUtil and
 * calling the module via provideInstance and proxyProvideDeletedBookmarks; a null list throws
 * NullPointerException.
 */
package com.sollevan.cafe.config.module;

import com.sollevan.cafe.util.ManagerUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AppModule_ProvideDeletedBookmarksFactory implements Factory<List<Long>> {
  private final AppModule module;

  private final Provider<ManagerUtil> managerUtilProvider;

  public AppModule_ProvideDeletedBookmarksFactory(
      AppModule module,
      Provider<ManagerUtil> managerUtilProvider) {
    this.module = module;
    this.managerUtilProvider = managerUtilProvider;
  }

  @Override
  public List<Long> get() {
    // Holds no state besides the module and provider, so each call asks ManagerUtil again through
    // the module; one shared list comes from the @Singleton scope.
    return provideInstance(module, managerUtilProvider);
  }

  public static List<Long> provideInstance(AppModule module,
      Provider<ManagerUtil> managerUtilProvider) {
    return proxyProvideDeletedBookmarks(module, managerUtilProvider.get());
  }

  public static AppModule_ProvideDeletedBookmarksFactory create(AppModule module,
      Provider<ManagerUtil> managerUtilProvider) {
    return new AppModule_ProvideDeletedBookmarksFactory(module, managerUtilProvider);
  }

  public static List<Long> proxyProvideDeletedBookmarks(AppModule instance,
      ManagerUtil managerUtil) {
    return Preconditions.checkNotNull(
        instance.provideDeletedBookmarks(managerUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
