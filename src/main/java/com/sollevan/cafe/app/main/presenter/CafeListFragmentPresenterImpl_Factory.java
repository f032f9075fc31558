/*
 * Builds CafeListFragmentPresenterImpl instances for Dagger from eight providers. Seven of them
 * feed the constructor. The settings manager is not a constructor argument and is set on the
 * finished instance through the base presenter's members injector. get() delegates to the static
 * provideInstance, so each call asks every provider anew, and whether that yields new or shared
 * objects depends on those providers. create only wraps the providers, while
 * newCafeListFragmentPresenterImpl calls the constructor directly with plain objects.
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

public final class CafeListFragmentPresenterImpl_Factory implements Factory<CafeListFragmentPresenterImpl> {
  private final Provider<CafeListFragmentView> cafeListFragmentViewProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ManagerUtil> managerUtilProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<List<Cafe>> localBookmarksProvider;

  private final Provider<List<Cafe>> sentBookmarksProvider;

  private final Provider<List<Long>> deletedBookmarksProvider;

  /**
   * Kept apart from the other seven because it is injected as a member after construction, not
   * passed to the constructor.
   */
  private final Provider<SettingsManager> settingsManagerProvider;

  public CafeListFragmentPresenterImpl_Factory(
      Provider<CafeListFragmentView> cafeListFragmentViewProvider,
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
  public CafeListFragmentPresenterImpl get() {
    return provideInstance(cafeListFragmentViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  /**
   * The order matters: the constructor must finish before the settings manager can be injected
   * into the resulting instance.
   */
  public static CafeListFragmentPresenterImpl provideInstance(
      Provider<CafeListFragmentView> cafeListFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // The bookmark lists go in the constructor's order local, sent, deleted; swapping the two
    // List<Cafe> providers would still compile because they share a type.
    CafeListFragmentPresenterImpl instance = new CafeListFragmentPresenterImpl(cafeListFragmentViewProvider.get(), apiManagerProvider.get(), managerUtilProvider.get(), roomRepositoryProvider.get(), localBookmarksProvider.get(), sentBookmarksProvider.get(), deletedBookmarksProvider.get());
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is called until the first get().
   */
  public static CafeListFragmentPresenterImpl_Factory create(
      Provider<CafeListFragmentView> cafeListFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new CafeListFragmentPresenterImpl_Factory(cafeListFragmentViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  /**
   * Calls the constructor only, so the returned presenter has no settings manager until a members
   * injector runs on it.
   */
  public static CafeListFragmentPresenterImpl newCafeListFragmentPresenterImpl(
      CafeListFragmentView view, ApiManager apiManager, ManagerUtil managerUtil,
      RoomRepository roomRepository, List<Cafe> localBookmarks, List<Cafe> sentBookmarks,
      List<Long> deletedBookmarks) {
    return new CafeListFragmentPresenterImpl(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
  }
}
