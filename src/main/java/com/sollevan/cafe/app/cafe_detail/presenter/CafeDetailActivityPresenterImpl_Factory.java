/*
 * Builds detail-screen presenters for Dagger from eight providers: get() delegates to the static
 * provideInstance, which pulls one value from each of the first seven providers, passes them to
 * the presenter's constructor in a fixed order, and then sets the settings manager through the
 * base presenter's members injector. create wraps the providers in a new factory.
 * newCafeDetailActivityPresenterImpl constructs a presenter directly from ready values and never
 * sets the settings manager. The factory holds no state besides the providers it was given.
 */
package com.sollevan.cafe.app.cafe_detail.presenter;

import com.sollevan.cafe.app.cafe_detail.view.CafeDetailActivityView;
import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.sollevan.cafe.util.SettingsManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class CafeDetailActivityPresenterImpl_Factory implements Factory<CafeDetailActivityPresenterImpl> {
  /**
   * Supplies the view handed to the presenter as its first constructor argument.
   */
  private final Provider<CafeDetailActivityView> cafeListFragmentViewProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ManagerUtil> managerUtilProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<List<Cafe>> localBookmarksProvider;

  /**
   * The local and sent bookmark providers share the type List<Cafe>, so only their position in the
   * constructor call tells them apart, and swapping them would still compile.
   */
  private final Provider<List<Cafe>> sentBookmarksProvider;

  private final Provider<List<Long>> deletedBookmarksProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  public CafeDetailActivityPresenterImpl_Factory(
      Provider<CafeDetailActivityView> cafeListFragmentViewProvider,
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

  /**
   * Asks every provider again on each call, so whether presenters share dependencies depends on
   * how those providers are scoped.
   */
  @Override
  public CafeDetailActivityPresenterImpl get() {
    return provideInstance(cafeListFragmentViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  public static CafeDetailActivityPresenterImpl provideInstance(
      Provider<CafeDetailActivityView> cafeListFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // Constructor arguments follow the order view, API manager, manager util, repository, local
    // bookmarks, sent bookmarks, deleted bookmarks; the settings manager is not among them.
    CafeDetailActivityPresenterImpl instance = new CafeDetailActivityPresenterImpl(cafeListFragmentViewProvider.get(), apiManagerProvider.get(), managerUtilProvider.get(), roomRepositoryProvider.get(), localBookmarksProvider.get(), sentBookmarksProvider.get(), deletedBookmarksProvider.get());
    // The settings manager is set only after the constructor returns, so code running inside the
    // constructor cannot use it.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    return instance;
  }

  /**
   * Returns a new factory each time and builds no presenter until get() is called.
   */
  public static CafeDetailActivityPresenterImpl_Factory create(
      Provider<CafeDetailActivityView> cafeListFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new CafeDetailActivityPresenterImpl_Factory(cafeListFragmentViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  /**
   * Unlike provideInstance, this leaves the settings manager unset, so a caller must run members
   * injection before the presenter needs it.
   */
  public static CafeDetailActivityPresenterImpl newCafeDetailActivityPresenterImpl(
      CafeDetailActivityView view, ApiManager apiManager, ManagerUtil managerUtil,
      RoomRepository roomRepository, List<Cafe> localBookmarks, List<Cafe> sentBookmarks,
      List<Long> deletedBookmarks) {
    return new CafeDetailActivityPresenterImpl(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
  }
}
