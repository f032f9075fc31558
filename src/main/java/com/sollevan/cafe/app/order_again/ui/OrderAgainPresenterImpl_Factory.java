/*
 * Builds OrderAgainPresenterImpl objects in two steps. The first is constructor injection of the
 * view, API, utility, repository and three bookmark lists; the second is field injection of the
 * SettingsManager declared on the base presenter. get() and the static provideInstance share this
 * path, while newOrderAgainPresenterImpl performs only the constructor step.
 */
package com.sollevan.cafe.app.order_again.ui;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.sollevan.cafe.util.SettingsManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class OrderAgainPresenterImpl_Factory implements Factory<OrderAgainPresenterImpl> {
  private final Provider<OrderAgainView> orderAgainViewProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ManagerUtil> managerUtilProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  /**
   * The two Provider<List<Cafe>> fields share a type, so only their position tells local bookmarks
   * from sent bookmarks; swapping them in a call still compiles.
   */
  private final Provider<List<Cafe>> localBookmarksProvider;

  private final Provider<List<Cafe>> sentBookmarksProvider;

  private final Provider<List<Long>> deletedBookmarksProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  public OrderAgainPresenterImpl_Factory(Provider<OrderAgainView> orderAgainViewProvider,
      Provider<ApiManager> apiManagerProvider, Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider, Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider, Provider<SettingsManager> settingsManagerProvider) {
    this.orderAgainViewProvider = orderAgainViewProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.managerUtilProvider = managerUtilProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.localBookmarksProvider = localBookmarksProvider;
    this.sentBookmarksProvider = sentBookmarksProvider;
    this.deletedBookmarksProvider = deletedBookmarksProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public OrderAgainPresenterImpl get() {
    // Delegates to provideInstance, so each get() pulls a value from every provider; whether those
    // values are reused is up to the providers.
    return provideInstance(orderAgainViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  public static OrderAgainPresenterImpl provideInstance(
      Provider<OrderAgainView> orderAgainViewProvider, Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider, Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider, Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider, Provider<SettingsManager> settingsManagerProvider) {
    // Argument order must match the constructor exactly: localBookmarks before sentBookmarks, then
    // the List<Long> of bookmarks to delete.
    OrderAgainPresenterImpl instance = new OrderAgainPresenterImpl(orderAgainViewProvider.get(), apiManagerProvider.get(), managerUtilProvider.get(), roomRepositoryProvider.get(), localBookmarksProvider.get(), sentBookmarksProvider.get(), deletedBookmarksProvider.get());
    // Runs after construction, so settingsManager is still unset while the OrderAgainPresenterImpl
    // and base constructors run; code in those constructors cannot use it.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them; no provider is read until get().
   */
  public static OrderAgainPresenterImpl_Factory create(
      Provider<OrderAgainView> orderAgainViewProvider, Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider, Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider, Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider, Provider<SettingsManager> settingsManagerProvider) {
    return new OrderAgainPresenterImpl_Factory(orderAgainViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  /**
   * Returns an instance whose settingsManager has not been injected. Callers need a separate step,
   * such as OrderAgainPresenterImpl_MembersInjector, to set it.
   */
  public static OrderAgainPresenterImpl newOrderAgainPresenterImpl(OrderAgainView orderAgainView,
      ApiManager apiManager, ManagerUtil managerUtil, RoomRepository roomRepository,
      List<Cafe> localBookmarks, List<Cafe> sentOrdersBookmarks,
      List<Long> needDeleteBookmarks) {
    return new OrderAgainPresenterImpl(orderAgainView, apiManager, managerUtil, roomRepository, localBookmarks, sentOrdersBookmarks, needDeleteBookmarks);
  }
}
