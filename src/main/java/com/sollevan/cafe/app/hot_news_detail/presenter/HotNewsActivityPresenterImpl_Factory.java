/*
 * Builds HotNewsActivityPresenterImpl for Dagger in two steps: the constructor receives the view
 * and six collaborators, then the settings manager is set on the finished object through
 * BasePresenterImpl_MembersInjector. get() delegates to provideInstance, which asks every provider
 * for a value on each call, so whether the presenter and its lists are shared depends on how those
 * providers are scoped. create only wraps the eight providers in a factory, while
 * newHotNewsActivityPresenterImpl builds a presenter from ready values and leaves the settings
 * manager unset.
 */
package com.sollevan.cafe.app.hot_news_detail.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.sollevan.cafe.util.SettingsManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class HotNewsActivityPresenterImpl_Factory implements Factory<HotNewsActivityPresenterImpl> {
  /**
   * Supplies the view, which is the first constructor argument of the presenter.
   */
  private final Provider<HotNewsActivityView> cafeListFragmentViewProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ManagerUtil> managerUtilProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  /**
   * This provider and the next one have the same List<Cafe> type, so only their position in the
   * constructor call decides which list becomes the local bookmarks and which becomes the sent
   * bookmarks.
   */
  private final Provider<List<Cafe>> localBookmarksProvider;

  private final Provider<List<Cafe>> sentBookmarksProvider;

  /**
   * Supplies the list of Long ids passed as the deletedBookmarks argument.
   */
  private final Provider<List<Long>> deletedBookmarksProvider;

  /**
   * Not used for construction, only for the field injection that follows it.
   */
  private final Provider<SettingsManager> settingsManagerProvider;

  public HotNewsActivityPresenterImpl_Factory(
      Provider<HotNewsActivityView> cafeListFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.cafeListFragmentViewProvider = cafeListFragmentViewProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.managerUtilProvider = managerUtilProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.localBookmarksProvider = localBookmarksProvider;
    this.sentBookmarksProvider = sentBookmarksProvider;
    this.deletedBookmarksProvider = deletedBookmarksProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public HotNewsActivityPresenterImpl get() {
    // Nothing is cached here, so each call builds and injects a new presenter.
    return provideInstance(
        cafeListFragmentViewProvider,
        apiManagerProvider,
        managerUtilProvider,
        roomRepositoryProvider,
        localBookmarksProvider,
        sentBookmarksProvider,
        deletedBookmarksProvider,
        settingsManagerProvider);
  }

  public static HotNewsActivityPresenterImpl provideInstance(
      Provider<HotNewsActivityView> cafeListFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // Arguments follow the constructor's parameter order; the two List<Cafe> values would compile
    // in either order, so a mix-up would not be caught by the type checker.
    HotNewsActivityPresenterImpl instance =
        new HotNewsActivityPresenterImpl(
            cafeListFragmentViewProvider.get(),
            apiManagerProvider.get(),
            managerUtilProvider.get(),
            roomRepositoryProvider.get(),
            localBookmarksProvider.get(),
            sentBookmarksProvider.get(),
            deletedBookmarksProvider.get());
    // Runs only after the constructor returns, so whatever injectSettingsManager sets is not yet
    // available while the BasePresenterImpl constructor is running.
    BasePresenterImpl_MembersInjector.injectSettingsManager(
        instance, settingsManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public static HotNewsActivityPresenterImpl_Factory create(
      Provider<HotNewsActivityView> cafeListFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new HotNewsActivityPresenterImpl_Factory(
        cafeListFragmentViewProvider,
        apiManagerProvider,
        managerUtilProvider,
        roomRepositoryProvider,
        localBookmarksProvider,
        sentBookmarksProvider,
        deletedBookmarksProvider,
        settingsManagerProvider);
  }

  /**
   * Calls the constructor directly with already resolved values and performs no member injection
   * afterwards.
   */
  public static HotNewsActivityPresenterImpl newHotNewsActivityPresenterImpl(
      HotNewsActivityView hotNewsActivityView,
      ApiManager apiManager,
      ManagerUtil managerUtil,
      RoomRepository roomRepository,
      List<Cafe> localBookmarks,
      List<Cafe> sentBookmarks,
      List<Long> deletedBookmarks) {
    return new HotNewsActivityPresenterImpl(
        hotNewsActivityView,
        apiManager,
        managerUtil,
        roomRepository,
        localBookmarks,
        sentBookmarks,
        deletedBookmarks);
  }
}
