/*
 * Creates CoffeeBudgetPresenterImpl objects from eight stored providers. The view, API manager,
 * manager utility, repository and three bookmark lists are passed to the constructor. The
 * SettingsManager is attached afterwards through the base presenter's members injector. get() and
 * provideInstance return a presenter with all of these, while newCoffeeBudgetPresenterImpl returns
 * one without the SettingsManager. Storing providers in create or the constructor fetches nothing;
 * values are fetched only when get() runs.
 */
package com.sollevan.cafe.app.coffee_budget.presenter;

import com.sollevan.cafe.app.coffee_budget.view.CoffeeBudgetView;
import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.sollevan.cafe.util.SettingsManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class CoffeeBudgetPresenterImpl_Factory implements Factory<CoffeeBudgetPresenterImpl> {
  private final Provider<CoffeeBudgetView> coffeeBudgetViewProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ManagerUtil> managerUtilProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  /**
   * The two Cafe list providers share one type and are told apart only by argument position, so an
   * accidental swap would not be caught when compiling.
   */
  private final Provider<List<Cafe>> localBookmarksProvider;

  private final Provider<List<Cafe>> sentBookmarksProvider;

  private final Provider<List<Long>> deletedBookmarksProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  /**
   * The constructor only keeps references, so creating the factory has no side effects on the
   * dependencies.
   */
  public CoffeeBudgetPresenterImpl_Factory(
      Provider<CoffeeBudgetView> coffeeBudgetViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.coffeeBudgetViewProvider = coffeeBudgetViewProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.managerUtilProvider = managerUtilProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.localBookmarksProvider = localBookmarksProvider;
    this.sentBookmarksProvider = sentBookmarksProvider;
    this.deletedBookmarksProvider = deletedBookmarksProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public CoffeeBudgetPresenterImpl get() {
    // Every call goes back to all eight providers and yields a separate presenter; nothing is
    // cached here.
    return provideInstance(coffeeBudgetViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  public static CoffeeBudgetPresenterImpl provideInstance(
      Provider<CoffeeBudgetView> coffeeBudgetViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // Provider values are fetched in parameter order. The object must exist before the member step
    // below can touch it.
    CoffeeBudgetPresenterImpl instance = new CoffeeBudgetPresenterImpl(coffeeBudgetViewProvider.get(), apiManagerProvider.get(), managerUtilProvider.get(), roomRepositoryProvider.get(), localBookmarksProvider.get(), sentBookmarksProvider.get(), deletedBookmarksProvider.get());
    // The SettingsManager is attached after the constructor returns, so the constructor itself
    // runs before this member is set.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    return instance;
  }

  public static CoffeeBudgetPresenterImpl_Factory create(
      Provider<CoffeeBudgetView> coffeeBudgetViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // Static equivalent of the public constructor; it stores the providers and fetches none.
    return new CoffeeBudgetPresenterImpl_Factory(coffeeBudgetViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  public static CoffeeBudgetPresenterImpl newCoffeeBudgetPresenterImpl(
      CoffeeBudgetView coffeeBudgetView, ApiManager apiManager, ManagerUtil managerUtil,
      RoomRepository roomRepository, List<Cafe> localBookmarks, List<Cafe> sentBookmarks,
      List<Long> deletedBookmarks) {
    // No SettingsManager is attached on this path, so a caller must inject it separately, for
    // example with CoffeeBudgetPresenterImpl_MembersInjector.
    return new CoffeeBudgetPresenterImpl(coffeeBudgetView, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
  }
}
