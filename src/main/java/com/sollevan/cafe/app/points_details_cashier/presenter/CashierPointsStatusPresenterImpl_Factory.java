/*
 * Builds CashierPointsStatusPresenterImpl instances for Dagger from one Provider per dependency.
 * get() delegates to provideInstance, which reads every provider and calls the seven-argument
 * constructor. It then sets the settings manager on the result through
 * BasePresenterImpl_MembersInjector. create() wraps a set of providers in a new factory, and
 * newCashierPointsStatusPresenterImpl constructs a presenter from already resolved values.
 */
package com.sollevan.cafe.app.points_details_cashier.presenter;

import com.sollevan.cafe.app.points_details_cashier.view.CashierPointsStatusView;
import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.sollevan.cafe.util.SettingsManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class CashierPointsStatusPresenterImpl_Factory implements Factory<CashierPointsStatusPresenterImpl> {
  private final Provider<CashierPointsStatusView> cashierPointsStatusViewProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ManagerUtil> managerUtilProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<List<Cafe>> localBookmarksProvider;

  private final Provider<List<Cafe>> sentBookmarksProvider;

  private final Provider<List<Long>> deletedBookmarksProvider;

  /**
   * Used only after construction, because the settings manager reaches the presenter by injection
   * into the base class rather than through its constructor.
   */
  private final Provider<SettingsManager> settingsManagerProvider;

  public CashierPointsStatusPresenterImpl_Factory(
      Provider<CashierPointsStatusView> cashierPointsStatusViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.cashierPointsStatusViewProvider = cashierPointsStatusViewProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.managerUtilProvider = managerUtilProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.localBookmarksProvider = localBookmarksProvider;
    this.sentBookmarksProvider = sentBookmarksProvider;
    this.deletedBookmarksProvider = deletedBookmarksProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public CashierPointsStatusPresenterImpl get() {
    // Every call yields a new presenter; this factory caches nothing.
    return provideInstance(cashierPointsStatusViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  public static CashierPointsStatusPresenterImpl provideInstance(
      Provider<CashierPointsStatusView> cashierPointsStatusViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // Each provider is read once per build, in the same order as the constructor's parameters.
    CashierPointsStatusPresenterImpl instance = new CashierPointsStatusPresenterImpl(cashierPointsStatusViewProvider.get(), apiManagerProvider.get(), managerUtilProvider.get(), roomRepositoryProvider.get(), localBookmarksProvider.get(), sentBookmarksProvider.get(), deletedBookmarksProvider.get());
    // The settings manager is injected only once the constructor has finished, so code running
    // inside the constructor cannot use it.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    return instance;
  }

  public static CashierPointsStatusPresenterImpl_Factory create(
      Provider<CashierPointsStatusView> cashierPointsStatusViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // Resolves nothing; providers are read only when get() runs.
    return new CashierPointsStatusPresenterImpl_Factory(cashierPointsStatusViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  /**
   * Accepts plain values and never calls injectSettingsManager, so presenters built this way get
   * no settings manager from this path.
   */
  public static CashierPointsStatusPresenterImpl newCashierPointsStatusPresenterImpl(
      CashierPointsStatusView myFriendsView,
      ApiManager apiManager,
      ManagerUtil managerUtil,
      RoomRepository roomRepository,
      List<Cafe> interestedCafesLocal,
      List<Cafe> interestedCafesSent,
      List<Long> deletedPinnedPlaces) {
    // Values are forwarded by position, so the first List<Cafe> becomes localBookmarks and the
    // second sentBookmarks; swapping them at a call site would swap the lists.
    return new CashierPointsStatusPresenterImpl(myFriendsView, apiManager, managerUtil, roomRepository, interestedCafesLocal, interestedCafesSent, deletedPinnedPlaces);
  }
}
