/*
 * Supplies OrdersFragmentPresenterImpl objects to the dependency graph in two stages: the
 * constructor receives the view, API manager, manager util, Room repository and three bookmark
 * lists, and the settings manager is injected afterwards. Instances come from get() or the static
 * provideInstance; create() builds a factory from providers, and newOrdersFragmentPresenterImpl
 * builds a presenter from ready values without the second stage.
 */
package com.sollevan.cafe.app.main.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.sollevan.cafe.util.SettingsManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class OrdersFragmentPresenterImpl_Factory implements Factory<OrdersFragmentPresenterImpl> {
  private final Provider<OrdersFragmentView> ordersFragmentViewProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ManagerUtil> managerUtilProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  /**
   * This and the next provider share the type List<Cafe>; only their position in the constructor
   * call keeps local and sent bookmarks apart.
   */
  private final Provider<List<Cafe>> localBookmarksProvider;

  private final Provider<List<Cafe>> sentBookmarksProvider;

  /**
   * Deleted bookmarks are a List<Long>, unlike the two Cafe lists above.
   */
  private final Provider<List<Long>> deletedBookmarksProvider;

  /**
   * Kept apart from the constructor providers because its value is injected after construction.
   */
  private final Provider<SettingsManager> settingsManagerProvider;

  public OrdersFragmentPresenterImpl_Factory(
      Provider<OrdersFragmentView> ordersFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.ordersFragmentViewProvider = ordersFragmentViewProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.managerUtilProvider = managerUtilProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.localBookmarksProvider = localBookmarksProvider;
    this.sentBookmarksProvider = sentBookmarksProvider;
    this.deletedBookmarksProvider = deletedBookmarksProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  /**
   * Every call resolves all eight providers, so any sharing of values comes from the providers
   * themselves.
   */
  @Override
  public OrdersFragmentPresenterImpl get() {
    return provideInstance(ordersFragmentViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  public static OrdersFragmentPresenterImpl provideInstance(
      Provider<OrdersFragmentView> ordersFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // Each provider is resolved once per call, in argument order.
    OrdersFragmentPresenterImpl instance = new OrdersFragmentPresenterImpl(ordersFragmentViewProvider.get(), apiManagerProvider.get(), managerUtilProvider.get(), roomRepositoryProvider.get(), localBookmarksProvider.get(), sentBookmarksProvider.get(), deletedBookmarksProvider.get());
    // The settings manager lands only after the constructor has returned, so constructor code must
    // not depend on it.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static OrdersFragmentPresenterImpl_Factory create(
      Provider<OrdersFragmentView> ordersFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new OrdersFragmentPresenterImpl_Factory(ordersFragmentViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  /**
   * Leaves the settings manager unset; OrdersFragmentPresenterImpl_MembersInjector can supply it
   * afterwards.
   */
  public static OrdersFragmentPresenterImpl newOrdersFragmentPresenterImpl(
      OrdersFragmentView ordersFragmentView, ApiManager apiManager, ManagerUtil managerUtil,
      RoomRepository roomRepository, List<Cafe> localBookmarks, List<Cafe> sentBookmarks,
      List<Long> deletedBookmarks) {
    return new OrdersFragmentPresenterImpl(ordersFragmentView, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
  }
}
