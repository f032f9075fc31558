/*
 * Dagger factory that builds PreOrderActivityPresenterImpl from eight providers. Seven of them
 * feed the constructor, and the eighth, the SettingsManager, is applied afterwards through
 * BasePresenterImpl_MembersInjector, because the constructor does not take it. get and
 * provideInstance construct and inject in that order, create wraps the providers in a factory, and
 * newPreOrderActivityPresenterImpl only calls the constructor.
 */
package com.sollevan.cafe.app.pre_order.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.sollevan.cafe.util.SettingsManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class PreOrderActivityPresenterImpl_Factory implements Factory<PreOrderActivityPresenterImpl> {
  /**
   * The providers are stored rather than resolved, so values are fetched only when get runs, and
   * again on every call.
   */
  private final Provider<PreOrderActivityView> preOrderActivityViewProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ManagerUtil> managerUtilProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<List<Cafe>> localBookmarksProvider;

  private final Provider<List<Cafe>> sentBookmarksProvider;

  private final Provider<List<Long>> deletedBookmarksProvider;

  /**
   * Not passed to the constructor; used only for the field injection step after construction.
   */
  private final Provider<SettingsManager> settingsManagerProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependencies.
   */
  public PreOrderActivityPresenterImpl_Factory(
      Provider<PreOrderActivityView> preOrderActivityViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.preOrderActivityViewProvider = preOrderActivityViewProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.managerUtilProvider = managerUtilProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.localBookmarksProvider = localBookmarksProvider;
    this.sentBookmarksProvider = sentBookmarksProvider;
    this.deletedBookmarksProvider = deletedBookmarksProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public PreOrderActivityPresenterImpl get() {
    return provideInstance(
        preOrderActivityViewProvider,
        apiManagerProvider,
        managerUtilProvider,
        roomRepositoryProvider,
        localBookmarksProvider,
        sentBookmarksProvider,
        deletedBookmarksProvider,
        settingsManagerProvider);
  }

  public static PreOrderActivityPresenterImpl provideInstance(
      Provider<PreOrderActivityView> preOrderActivityViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // The argument order must match the presenter constructor: view, api manager, manager util,
    // repository, then the local, sent and deleted bookmark lists.
    PreOrderActivityPresenterImpl instance =
        new PreOrderActivityPresenterImpl(
            preOrderActivityViewProvider.get(),
            apiManagerProvider.get(),
            managerUtilProvider.get(),
            roomRepositoryProvider.get(),
            localBookmarksProvider.get(),
            sentBookmarksProvider.get(),
            deletedBookmarksProvider.get());
    // Runs after the constructor returns, so the settings manager is not yet set while the
    // constructor body executes.
    BasePresenterImpl_MembersInjector.injectSettingsManager(
        instance, settingsManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point used to wire this factory into a component; it is equivalent to calling the
   * constructor.
   */
  public static PreOrderActivityPresenterImpl_Factory create(
      Provider<PreOrderActivityView> preOrderActivityViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new PreOrderActivityPresenterImpl_Factory(
        preOrderActivityViewProvider,
        apiManagerProvider,
        managerUtilProvider,
        roomRepositoryProvider,
        localBookmarksProvider,
        sentBookmarksProvider,
        deletedBookmarksProvider,
        settingsManagerProvider);
  }

  /**
   * Builds a presenter from already resolved values; unlike provideInstance, it does not set the
   * settings manager.
   */
  public static PreOrderActivityPresenterImpl newPreOrderActivityPresenterImpl(
      PreOrderActivityView preOrderActivityView,
      ApiManager apiManager,
      ManagerUtil managerUtil,
      RoomRepository repository,
      List<Cafe> localBookmarks,
      List<Cafe> sentBookmarks,
      List<Long> deletedBookmarks) {
    return new PreOrderActivityPresenterImpl(
        preOrderActivityView,
        apiManager,
        managerUtil,
        repository,
        localBookmarks,
        sentBookmarks,
        deletedBookmarks);
  }
}
