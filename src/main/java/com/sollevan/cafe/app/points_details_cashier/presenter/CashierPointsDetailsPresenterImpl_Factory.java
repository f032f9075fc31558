/*
 * Builds CashierPointsDetailsPresenterImpl instances for Dagger. It holds one Provider per
 * dependency, and get() hands them all to provideInstance. That method pulls a value from each
 * provider and runs the constructor with seven of them. It then injects the settings manager into
 * the finished instance through BasePresenterImpl_MembersInjector. create() is the static way to
 * build the factory, while newCashierPointsDetailsPresenterImpl calls the constructor directly
 * with ready values.
 */
package com.sollevan.cafe.app.points_details_cashier.presenter;

import com.sollevan.cafe.app.points_details_cashier.view.CashierPointsDetailsView;
import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.sollevan.cafe.util.SettingsManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class CashierPointsDetailsPresenterImpl_Factory implements Factory<CashierPointsDetailsPresenterImpl> {
  private final Provider<CashierPointsDetailsView> pointsDetailsViewProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ManagerUtil> managerUtilProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<List<Cafe>> localBookmarksProvider;

  private final Provider<List<Cafe>> sentBookmarksProvider;

  private final Provider<List<Long>> deletedBookmarksProvider;

  /**
   * The settings manager is not a constructor argument; it is the one dependency set after
   * construction rather than passed in.
   */
  private final Provider<SettingsManager> settingsManagerProvider;

  public CashierPointsDetailsPresenterImpl_Factory(
      Provider<CashierPointsDetailsView> pointsDetailsViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.pointsDetailsViewProvider = pointsDetailsViewProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.managerUtilProvider = managerUtilProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.localBookmarksProvider = localBookmarksProvider;
    this.sentBookmarksProvider = sentBookmarksProvider;
    this.deletedBookmarksProvider = deletedBookmarksProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public CashierPointsDetailsPresenterImpl get() {
    // Each call constructs a new presenter; the factory itself keeps no instance between calls.
    return provideInstance(pointsDetailsViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  public static CashierPointsDetailsPresenterImpl provideInstance(
      Provider<CashierPointsDetailsView> pointsDetailsViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // Providers are asked in constructor-parameter order, and whether each value is shared or
    // fresh depends on that provider's own binding.
    CashierPointsDetailsPresenterImpl instance = new CashierPointsDetailsPresenterImpl(pointsDetailsViewProvider.get(), apiManagerProvider.get(), managerUtilProvider.get(), roomRepositoryProvider.get(), localBookmarksProvider.get(), sentBookmarksProvider.get(), deletedBookmarksProvider.get());
    // This runs after the constructor returns, so the settings manager is not available to the
    // constructor, including the base constructor.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    return instance;
  }

  public static CashierPointsDetailsPresenterImpl_Factory create(
      Provider<CashierPointsDetailsView> pointsDetailsViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // Only stores the given providers; nothing is resolved until get() is called.
    return new CashierPointsDetailsPresenterImpl_Factory(pointsDetailsViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  /**
   * Takes resolved values instead of providers and does not call injectSettingsManager, so a
   * caller using it has to inject the settings manager separately if the presenter needs it.
   */
  public static CashierPointsDetailsPresenterImpl newCashierPointsDetailsPresenterImpl(
      CashierPointsDetailsView myFriendsView,
      ApiManager apiManager,
      ManagerUtil managerUtil,
      RoomRepository roomRepository,
      List<Cafe> interestedCafesLocal,
      List<Cafe> interestedCafesSent,
      List<Long> deletedPinnedPlaces) {
    // Arguments pass through by position: the first List<Cafe> fills the constructor's
    // localBookmarks slot and the second its sentBookmarks slot, so their order must not change.
    return new CashierPointsDetailsPresenterImpl(myFriendsView, apiManager, managerUtil, roomRepository, interestedCafesLocal, interestedCafesSent, deletedPinnedPlaces);
  }
}
