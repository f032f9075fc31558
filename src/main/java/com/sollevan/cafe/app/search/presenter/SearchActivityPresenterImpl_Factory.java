/*
 * Builds SearchActivityPresenterImpl from eight providers. Seven feed the constructor, and the
 * eighth supplies the SettingsManager, which is set on the new instance afterwards through
 * BasePresenterImpl's members injector. get delegates to the static provideInstance, create wraps
 * providers into a factory, and newSearchActivityPresenterImpl calls the constructor alone.
 */
package com.sollevan.cafe.app.search.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.sollevan.cafe.util.SettingsManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class SearchActivityPresenterImpl_Factory implements Factory<SearchActivityPresenterImpl> {
  /**
   * Despite its name, this field's type is the search activity's view, and it feeds the
   * presenter's first constructor parameter.
   */
  private final Provider<SearchActivityView> cafeListFragmentViewProvider;

  /**
   * Providers are held instead of resolved values, so each dependency is looked up only when a
   * presenter is built.
   */
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ManagerUtil> managerUtilProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<List<Cafe>> localBookmarksProvider;

  private final Provider<List<Cafe>> sentBookmarksProvider;

  private final Provider<List<Long>> deletedBookmarksProvider;

  /**
   * Not a constructor argument of the presenter; it is used only by the field injection step after
   * construction.
   */
  private final Provider<SettingsManager> settingsManagerProvider;

  public SearchActivityPresenterImpl_Factory(
      Provider<SearchActivityView> cafeListFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider, Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider, Provider<List<Cafe>> sentBookmarksProvider,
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

  /**
   * Each call constructs a new presenter; this class keeps no instance between calls.
   */
  @Override
  public SearchActivityPresenterImpl get() {
    return provideInstance(cafeListFragmentViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  public static SearchActivityPresenterImpl provideInstance(
      Provider<SearchActivityView> cafeListFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider, Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider, Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // Provider order must match the constructor's parameter order: view, ApiManager, ManagerUtil,
    // RoomRepository, then the local, sent and deleted bookmark lists. Swapping the two List<Cafe>
    // providers would still compile.
    SearchActivityPresenterImpl instance = new SearchActivityPresenterImpl(cafeListFragmentViewProvider.get(), apiManagerProvider.get(), managerUtilProvider.get(), roomRepositoryProvider.get(), localBookmarksProvider.get(), sentBookmarksProvider.get(), deletedBookmarksProvider.get());
    // Runs only after the constructor has returned, so the settings manager is not yet set while
    // the constructor body executes.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them, so creating the factory resolves no dependencies.
   */
  public static SearchActivityPresenterImpl_Factory create(
      Provider<SearchActivityView> cafeListFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider, Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider, Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new SearchActivityPresenterImpl_Factory(cafeListFragmentViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  /**
   * Skips the settings-manager injection, so an instance built here gets no SettingsManager from
   * this class.
   */
  public static SearchActivityPresenterImpl newSearchActivityPresenterImpl(
      SearchActivityView view, ApiManager apiManager, ManagerUtil managerUtil,
      RoomRepository roomRepository, List<Cafe> localBookmarks, List<Cafe> sentBookmarks,
      List<Long> deletedBookmarks) {
    return new SearchActivityPresenterImpl(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
  }
}
