/*
 * Supplies the List<Cafe> from AppModule.provideLocalBookmarks: provideInstance resolves
 * ManagerUtil and proxyProvideLocalBookmarks calls the module, throwing NullPointerException on a
 * null list.
 */
package com.sollevan.cafe.config.module;

import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.util.ManagerUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AppModule_ProvideLocalBookmarksFactory implements Factory<List<Cafe>> {
  private final AppModule module;

  private final Provider<ManagerUtil> managerUtilProvider;

  public AppModule_ProvideLocalBookmarksFactory(
      AppModule module,
      Provider<ManagerUtil> managerUtilProvider) {
    this.module = module;
    this.managerUtilProvider = managerUtilProvider;
  }

  @Override
  public List<Cafe> get() {
    // Shares the type List<Cafe> with the sent-bookmarks factory and differs only in the module
    // method it calls, so which list a consumer gets rests on the @Named qualifier.
    return provideInstance(module, managerUtilProvider);
  }

  public static List<Cafe> provideInstance(AppModule module,
      Provider<ManagerUtil> managerUtilProvider) {
    return proxyProvideLocalBookmarks(module, managerUtilProvider.get());
  }

  public static AppModule_ProvideLocalBookmarksFactory create(AppModule module,
      Provider<ManagerUtil> managerUtilProvider) {
    return new AppModule_ProvideLocalBookmarksFactory(module, managerUtilProvider);
  }

  public static List<Cafe> proxyProvideLocalBookmarks(AppModule instance, ManagerUtil managerUtil) {
    return Preconditions.checkNotNull(
        instance.provideLocalBookmarks(managerUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
