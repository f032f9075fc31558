/*
 * Supplies RoomManager by resolving Context and calling AppModule.provideRoomManager, which calls
 * RoomManager.getDatabase; provideInstance and proxyProvideRoomManager carry the call, and a null
 * result throws NullPointerException.
 */
package com.sollevan.cafe.config.module;

import android.content.Context;

import com.sollevan.cafe.model.room.RoomManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRoomManagerFactory implements Factory<RoomManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideRoomManagerFactory(
      AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RoomManager get() {
    // Each get() calls getDatabase again through the module; one manager per component comes from
    // the @Singleton on provideRoomManager.
    return provideInstance(module, contextProvider);
  }

  public static RoomManager provideInstance(AppModule module,
      Provider<Context> contextProvider) {
    return proxyProvideRoomManager(module, contextProvider.get());
  }

  public static AppModule_ProvideRoomManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideRoomManagerFactory(module, contextProvider);
  }

  public static RoomManager proxyProvideRoomManager(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideRoomManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
