/*
 * Builds PartCafeDetailFragmentPresenterImpl for the Dagger graph in two steps. First the
 * constructor receives the view, API manager, utility, repository and three named bookmark lists;
 * then the SettingsManager is set as a field through the base presenter's members injector. get
 * delegates to the static provideInstance, which asks every provider afresh on each call, so each
 * get builds a new presenter. create wraps a set of providers in a factory, while
 * newPartCafeDetailFragmentPresenterImpl runs only the constructor and skips the field step.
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

public final class PartCafeDetailFragmentPresenterImpl_Factory implements Factory<PartCafeDetailFragmentPresenterImpl> {
  /**
   * Providers are stored rather than values, so each dependency is looked up when an instance is
   * built, not when the factory is made.
   */
  private final Provider<PartCafeDetailFragmentView> partCafeDetailFragmentViewProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ManagerUtil> managerUtilProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  /**
   * The three list providers follow the constructor's order: localBookmarks, sentBookmarks,
   * deletedBookmarks. Swapping the two List<Cafe> providers would still compile but would mix up
   * the lists.
   */
  private final Provider<List<Cafe>> localBookmarksProvider;

  private final Provider<List<Cafe>> sentBookmarksProvider;

  private final Provider<List<Long>> deletedBookmarksProvider;

  /**
   * SettingsManager is not a constructor argument; it is only supplied after construction.
   */
  private final Provider<SettingsManager> settingsManagerProvider;

  public PartCafeDetailFragmentPresenterImpl_Factory(
      Provider<PartCafeDetailFragmentView> partCafeDetailFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.partCafeDetailFragmentViewProvider = partCafeDetailFragmentViewProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.managerUtilProvider = managerUtilProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.localBookmarksProvider = localBookmarksProvider;
    this.sentBookmarksProvider = sentBookmarksProvider;
    this.deletedBookmarksProvider = deletedBookmarksProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public PartCafeDetailFragmentPresenterImpl get() {
    // Passes the stored providers to the static builder so that both entry points share one
    // construction path.
    return provideInstance(partCafeDetailFragmentViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  public static PartCafeDetailFragmentPresenterImpl provideInstance(
      Provider<PartCafeDetailFragmentView> partCafeDetailFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // The constructor runs before the settings manager is injected, so the field is not yet set
    // while the base constructor executes.
    PartCafeDetailFragmentPresenterImpl instance = new PartCafeDetailFragmentPresenterImpl(partCafeDetailFragmentViewProvider.get(), apiManagerProvider.get(), managerUtilProvider.get(), roomRepositoryProvider.get(), localBookmarksProvider.get(), sentBookmarksProvider.get(), deletedBookmarksProvider.get());
    // Field injection goes through the base class's injector because the field lives in
    // BasePresenterImpl.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    return instance;
  }

  public static PartCafeDetailFragmentPresenterImpl_Factory create(
      Provider<PartCafeDetailFragmentView> partCafeDetailFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new PartCafeDetailFragmentPresenterImpl_Factory(partCafeDetailFragmentViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  public static PartCafeDetailFragmentPresenterImpl newPartCafeDetailFragmentPresenterImpl(
      PartCafeDetailFragmentView view, ApiManager apiManager, ManagerUtil managerUtil,
      RoomRepository roomRepository, List<Cafe> cafeList, List<Cafe> sentBookmarks,
      List<Long> deletedBookmarks) {
    // Builds without SettingsManager, and that field is not touched here.
    return new PartCafeDetailFragmentPresenterImpl(view, apiManager, managerUtil, roomRepository, cafeList, sentBookmarks, deletedBookmarks);
  }
}
