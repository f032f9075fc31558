/*
 * Builds OrdersCustomerFragmentPresenterImpl instances for Dagger from eight providers: seven feed
 * the constructor and the eighth supplies the SettingsManager that is set on the instance after
 * construction. get delegates to the static provideInstance, which pulls a value from each
 * provider on every call, so this factory caches nothing itself. create is the static way to build
 * the factory, and newOrdersCustomerFragmentPresenterImpl runs the constructor alone.
 */
package com.sollevan.cafe.app.order_customer.presenter;

import com.sollevan.cafe.app.order_customer.view.OrdersCustomerFragmentView;
import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.sollevan.cafe.util.SettingsManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class OrdersCustomerFragmentPresenterImpl_Factory
implements Factory<OrdersCustomerFragmentPresenterImpl> {
/**
 * Providers are stored, not resolved, so nothing is fetched until get is called.
 */
private final Provider<OrdersCustomerFragmentView> ordersCustomerFragmentViewProvider;

private final Provider<ApiManager> apiManagerProvider;

private final Provider<ManagerUtil> managerUtilProvider;

private final Provider<RoomRepository> roomRepositoryProvider;

/**
 * The three bookmark list providers are told apart only by position, matching the order of the
 * constructor's named parameters; since two of them share the type List<Cafe>, swapping them would
 * hand the wrong list to the presenter without any type error.
 */
private final Provider<List<Cafe>> localBookmarksProvider;

private final Provider<List<Cafe>> sentBookmarksProvider;

private final Provider<List<Long>> deletedBookmarksProvider;

private final Provider<SettingsManager> settingsManagerProvider;

public OrdersCustomerFragmentPresenterImpl_Factory(
  Provider<OrdersCustomerFragmentView> ordersCustomerFragmentViewProvider,
  Provider<ApiManager> apiManagerProvider,
  Provider<ManagerUtil> managerUtilProvider,
  Provider<RoomRepository> roomRepositoryProvider,
  Provider<List<Cafe>> localBookmarksProvider,
  Provider<List<Cafe>> sentBookmarksProvider,
  Provider<List<Long>> deletedBookmarksProvider,
  Provider<SettingsManager> settingsManagerProvider) {
  this.ordersCustomerFragmentViewProvider = ordersCustomerFragmentViewProvider;
  this.apiManagerProvider = apiManagerProvider;
  this.managerUtilProvider = managerUtilProvider;
  this.roomRepositoryProvider = roomRepositoryProvider;
  this.localBookmarksProvider = localBookmarksProvider;
  this.sentBookmarksProvider = sentBookmarksProvider;
  this.deletedBookmarksProvider = deletedBookmarksProvider;
  this.settingsManagerProvider = settingsManagerProvider;
}

@Override
public OrdersCustomerFragmentPresenterImpl get() {
  // Each get call yields a new presenter.
  return provideInstance(
    ordersCustomerFragmentViewProvider,
    apiManagerProvider,
    managerUtilProvider,
    roomRepositoryProvider,
    localBookmarksProvider,
    sentBookmarksProvider,
    deletedBookmarksProvider,
    settingsManagerProvider);
}

public static OrdersCustomerFragmentPresenterImpl provideInstance(
    Provider<OrdersCustomerFragmentView> ordersCustomerFragmentViewProvider,
    Provider<ApiManager> apiManagerProvider,
    Provider<ManagerUtil> managerUtilProvider,
    Provider<RoomRepository> roomRepositoryProvider,
    Provider<List<Cafe>> localBookmarksProvider,
    Provider<List<Cafe>> sentBookmarksProvider,
    Provider<List<Long>> deletedBookmarksProvider,
    Provider<SettingsManager> settingsManagerProvider) {
  // Constructor arguments are resolved in the constructor's parameter order; the settings manager
  // is resolved and injected only after the instance exists, because it is set as a member through
  // BasePresenterImpl_MembersInjector rather than passed to the constructor.
  OrdersCustomerFragmentPresenterImpl instance = new OrdersCustomerFragmentPresenterImpl(ordersCustomerFragmentViewProvider.get(), apiManagerProvider.get(), managerUtilProvider.get(), roomRepositoryProvider.get(), localBookmarksProvider.get(), sentBookmarksProvider.get(), deletedBookmarksProvider.get());
  BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
  return instance;
}

/**
 * Static creation point; it only stores the providers and builds no presenter yet.
 */
public static OrdersCustomerFragmentPresenterImpl_Factory create(
    Provider<OrdersCustomerFragmentView> ordersCustomerFragmentViewProvider,
    Provider<ApiManager> apiManagerProvider,
    Provider<ManagerUtil> managerUtilProvider,
    Provider<RoomRepository> roomRepositoryProvider,
    Provider<List<Cafe>> localBookmarksProvider,
    Provider<List<Cafe>> sentBookmarksProvider,
    Provider<List<Long>> deletedBookmarksProvider,
    Provider<SettingsManager> settingsManagerProvider) {
  return new OrdersCustomerFragmentPresenterImpl_Factory(ordersCustomerFragmentViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
}

/**
 * Runs only the constructor, so the settings manager is left unset and injecting it, for example
 * through OrdersCustomerFragmentPresenterImpl_MembersInjector, falls to the caller.
 */
public static OrdersCustomerFragmentPresenterImpl newOrdersCustomerFragmentPresenterImpl(
    OrdersCustomerFragmentView view,
    ApiManager apiManager,
    ManagerUtil managerUtil,
    RoomRepository roomRepository,
    List<Cafe> localBookmarks,
    List<Cafe> sentBookmarks,
    List<Long> deletedBookmarks) {
  return new OrdersCustomerFragmentPresenterImpl(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
}
}
