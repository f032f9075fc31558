/*
 * Supplies CardProductDao by resolving RoomManager and passing it to
 * AppModule.provideCardProductDao via provideInstance and proxyProvideCardProductDao; a null DAO
 * throws NullPointerException.
 */
package com.sollevan.cafe.config.module;

import com.sollevan.cafe.model.room.RoomManager;
import com.sollevan.cafe.model.room.dao.CardProductDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCardProductDaoFactory implements Factory<CardProductDao> {
  private final AppModule module;

  private final Provider<RoomManager> roomManagerProvider;

  public AppModule_ProvideCardProductDaoFactory(
      AppModule module,
      Provider<RoomManager> roomManagerProvider) {
    this.module = module;
    this.roomManagerProvider = roomManagerProvider;
  }

  @Override
  public CardProductDao get() {
    // Each call goes through the module again; the single DAO per component comes from the
    // @Singleton on provideCardProductDao.
    return provideInstance(module, roomManagerProvider);
  }

  public static CardProductDao provideInstance(AppModule module,
      Provider<RoomManager> roomManagerProvider) {
    // The RoomManager provider is resolved before the module runs, so asking for the DAO triggers
    // provideRoomManager first if no manager exists yet.
    return proxyProvideCardProductDao(module, roomManagerProvider.get());
  }

  public static AppModule_ProvideCardProductDaoFactory create(AppModule module,
      Provider<RoomManager> roomManagerProvider) {
    return new AppModule_ProvideCardProductDaoFactory(module, roomManagerProvider);
  }

  public static CardProductDao proxyProvideCardProductDao(AppModule instance,
      RoomManager roomManager) {
    return Preconditions.checkNotNull(
        instance.provideCardProductDao(roomManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
