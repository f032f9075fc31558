/*
 * Builds MainPagePresenterImpl instances for the dependency graph by pulling each dependency from
 * its provider, calling the presenter's constructor, then handing in the settings manager as a
 * separate member. get() delegates to the static provideInstance, create() wraps a set of
 * providers in a factory, and newMainPagePresenterImpl builds one from plain values without the
 * settings manager step.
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

public final class MainPagePresenterImpl_Factory implements Factory<MainPagePresenterImpl> {
  private final Provider<MainPageView> mainPageViewProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ManagerUtil> managerUtilProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  /**
   * Two providers share the type List<Cafe>, so local and sent bookmarks are told apart only by
   * argument position; swapping them at a call site still compiles.
   */
  private final Provider<List<Cafe>> localBookmarksProvider;

  private final Provider<List<Cafe>> sentBookmarksProvider;

  private final Provider<List<Long>> deletedBookmarksProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  public MainPagePresenterImpl_Factory(
      Provider<MainPageView> mainPageViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.mainPageViewProvider = mainPageViewProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.managerUtilProvider = managerUtilProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.localBookmarksProvider = localBookmarksProvider;
    this.sentBookmarksProvider = sentBookmarksProvider;
    this.deletedBookmarksProvider = deletedBookmarksProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  /**
   * Each call asks every provider for a value again, so whether the result is shared depends on
   * how those providers are scoped, not on this factory.
   */
  @Override
  public MainPagePresenterImpl get() {
    return provideInstance(mainPageViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  public static MainPagePresenterImpl provideInstance(
      Provider<MainPageView> mainPageViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // Constructor arguments follow the constructor's order: view, API manager, manager util, Room
    // repository, then local, sent and deleted bookmark lists.
    MainPagePresenterImpl instance = new MainPagePresenterImpl(mainPageViewProvider.get(), apiManagerProvider.get(), managerUtilProvider.get(), roomRepositoryProvider.get(), localBookmarksProvider.get(), sentBookmarksProvider.get(), deletedBookmarksProvider.get());
    // The settings manager is set only after the constructor returns, so the constructor cannot
    // use it; it is set here rather than passed in.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without resolving any of them; values are fetched only when get() runs.
   */
  public static MainPagePresenterImpl_Factory create(
      Provider<MainPageView> mainPageViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new MainPagePresenterImpl_Factory(mainPageViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  /**
   * Builds a presenter without setting its settings manager; a caller using this must inject that
   * member itself, for example through MainPagePresenterImpl_MembersInjector.
   */
  public static MainPagePresenterImpl newMainPagePresenterImpl(MainPageView mainPageView,
      ApiManager apiManager, ManagerUtil managerUtil, RoomRepository roomRepository,
      List<Cafe> localBookmarks, List<Cafe> sentBookmarks, List<Long> deletedBookmarks) {
    return new MainPagePresenterImpl(mainPageView, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
  }
}
