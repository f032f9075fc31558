/*
 * Supplies RoomRepository by resolving RoomManager and passing it to
 * AppModule.provideRoomRepository, which wraps it in a new repository; a null result throws
 * NullPointerException.
 */
package com.sollevan.cafe.config.module;

import com.sollevan.cafe.model.room.RoomManager;
import com.sollevan.cafe.model.room.RoomRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRoomRepositoryFactory implements Factory<RoomRepository> {
  private final AppModule module;

  private final Provider<RoomManager> managerProvider;

  public AppModule_ProvideRoomRepositoryFactory(
      AppModule module,
      Provider<RoomManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public RoomRepository get() {
    // Without the @Singleton on the module method every call would create a new repository; with
    // it the component keeps one, built on the same RoomManager as the CardProductDao.
    return provideInstance(module, managerProvider);
  }

  public static RoomRepository provideInstance(AppModule module,
      Provider<RoomManager> managerProvider) {
    return proxyProvideRoomRepository(module, managerProvider.get());
  }

  public static AppModule_ProvideRoomRepositoryFactory create(AppModule module,
      Provider<RoomManager> managerProvider) {
    return new AppModule_ProvideRoomRepositoryFactory(module, managerProvider);
  }

  public static RoomRepository proxyProvideRoomRepository(AppModule instance,
      RoomManager manager) {
    return Preconditions.checkNotNull(
        instance.provideRoomRepository(manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
