/*
 * Builds PointsFragmentPresenterImpl instances for Dagger from eight providers. Seven of them feed
 * the presenter's constructor, and the eighth supplies the SettingsManager, which is set after
 * construction through BasePresenterImpl_MembersInjector. get() delegates to the static
 * provideInstance, so every call pulls values from all providers at that moment. create() wraps a
 * set of providers into a factory. newPointsFragmentPresenterImpl builds a presenter from plain
 * values and does not set the settings manager.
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

public final class PointsFragmentPresenterImpl_Factory implements Factory<PointsFragmentPresenterImpl> {
  private final Provider<PointsFragmentView> cafeListFragmentViewProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ManagerUtil> managerUtilProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  /**
   * localBookmarksProvider and sentBookmarksProvider have the same type, Provider<List<Cafe>>, so
   * only their position in the argument lists tells them apart; swapping them would still compile.
   */
  private final Provider<List<Cafe>> localBookmarksProvider;

  private final Provider<List<Cafe>> sentBookmarksProvider;

  private final Provider<List<Long>> deletedBookmarksProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  /**
   * The constructor only stores the providers; none of them is queried until get() runs.
   */
  public PointsFragmentPresenterImpl_Factory(
      Provider<PointsFragmentView> cafeListFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider, Provider<ManagerUtil> managerUtilProvider,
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
  public PointsFragmentPresenterImpl get() {
    // Nothing is cached here, so each get() call constructs a new presenter object.
    return provideInstance(cafeListFragmentViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  public static PointsFragmentPresenterImpl provideInstance(
      Provider<PointsFragmentView> cafeListFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider, Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // Arguments go in the constructor's positional order: view, API manager, manager util, room
    // repository, local, sent and deleted bookmarks.
    PointsFragmentPresenterImpl instance = new PointsFragmentPresenterImpl(cafeListFragmentViewProvider.get(), apiManagerProvider.get(), managerUtilProvider.get(), roomRepositoryProvider.get(), localBookmarksProvider.get(), sentBookmarksProvider.get(), deletedBookmarksProvider.get());
    // The settings manager is assigned after the constructor returns, so code running inside the
    // constructor cannot yet use it.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    return instance;
  }

  /**
   * Returns a factory that holds the providers for later get() calls; no presenter is built at
   * this point.
   */
  public static PointsFragmentPresenterImpl_Factory create(
      Provider<PointsFragmentView> cafeListFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider, Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new PointsFragmentPresenterImpl_Factory(cafeListFragmentViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  /**
   * Unlike provideInstance, this leaves the settings manager unset, so a caller using it must
   * inject that field separately.
   */
  public static PointsFragmentPresenterImpl newPointsFragmentPresenterImpl(PointsFragmentView view,
      ApiManager apiManager, ManagerUtil managerUtil, RoomRepository roomRepository,
      List<Cafe> localBookmarks, List<Cafe> sentBookmarks, List<Long> deletedBookmarks) {
    return new PointsFragmentPresenterImpl(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
  }
}
