/*
 * Builds AutoRefillPresenterImpl for the dependency graph from one provider per dependency. Each
 * get() pulls a value from every provider and calls the constructor with the seven constructor
 * dependencies. It then sets the SettingsManager member declared on BasePresenterImpl. create
 * wraps a set of providers in a new factory. newAutoRefillPresenterImpl constructs the presenter
 * from ready values and skips the SettingsManager step.
 */
package com.sollevan.cafe.app.coffee_budget.presenter;

import com.sollevan.cafe.app.coffee_budget.view.AutoRefillFragmentView;
import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.sollevan.cafe.util.SettingsManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class AutoRefillPresenterImpl_Factory implements Factory<AutoRefillPresenterImpl> {
  private final Provider<AutoRefillFragmentView> autoRefillFragmentViewProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ManagerUtil> managerUtilProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<List<Cafe>> localBookmarksProvider;

  private final Provider<List<Cafe>> sentBookmarksProvider;

  private final Provider<List<Long>> deletedBookmarksProvider;

  /**
   * This is not a constructor argument; the base class member injector supplies it after
   * construction.
   */
  private final Provider<SettingsManager> settingsManagerProvider;

  public AutoRefillPresenterImpl_Factory(
      Provider<AutoRefillFragmentView> autoRefillFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.autoRefillFragmentViewProvider = autoRefillFragmentViewProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.managerUtilProvider = managerUtilProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.localBookmarksProvider = localBookmarksProvider;
    this.sentBookmarksProvider = sentBookmarksProvider;
    this.deletedBookmarksProvider = deletedBookmarksProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  /**
   * The factory caches nothing, so each call builds a new presenter and calls every provider
   * again.
   */
  @Override
  public AutoRefillPresenterImpl get() {
    return provideInstance(
        autoRefillFragmentViewProvider,
        apiManagerProvider,
        managerUtilProvider,
        roomRepositoryProvider,
        localBookmarksProvider,
        sentBookmarksProvider,
        deletedBookmarksProvider,
        settingsManagerProvider);
  }

  /**
   * The constructor runs before settingsManager is injected, so that field is not yet set while
   * the constructor runs.
   */
  public static AutoRefillPresenterImpl provideInstance(
      Provider<AutoRefillFragmentView> autoRefillFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // Provider values are passed in the constructor's parameter order: view, ApiManager,
    // ManagerUtil, RoomRepository, then the local, sent and deleted bookmark lists.
    AutoRefillPresenterImpl instance =
        new AutoRefillPresenterImpl(
            autoRefillFragmentViewProvider.get(),
            apiManagerProvider.get(),
            managerUtilProvider.get(),
            roomRepositoryProvider.get(),
            localBookmarksProvider.get(),
            sentBookmarksProvider.get(),
            deletedBookmarksProvider.get());
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() is called.
   */
  public static AutoRefillPresenterImpl_Factory create(
      Provider<AutoRefillFragmentView> autoRefillFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new AutoRefillPresenterImpl_Factory(
        autoRefillFragmentViewProvider,
        apiManagerProvider,
        managerUtilProvider,
        roomRepositoryProvider,
        localBookmarksProvider,
        sentBookmarksProvider,
        deletedBookmarksProvider,
        settingsManagerProvider);
  }

  /**
   * Uses the protected constructor, reachable from the same package. A presenter made this way has
   * no SettingsManager set by this path.
   */
  public static AutoRefillPresenterImpl newAutoRefillPresenterImpl(
      AutoRefillFragmentView view,
      ApiManager apiManager,
      ManagerUtil managerUtil,
      RoomRepository roomRepository,
      List<Cafe> localBookmarks,
      List<Cafe> sentBookmarks,
      List<Long> deletedBookmarks) {
    return new AutoRefillPresenterImpl(
        view,
        apiManager,
        managerUtil,
        roomRepository,
        localBookmarks,
        sentBookmarks,
        deletedBookmarks);
  }
}
