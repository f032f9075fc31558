/*
 * Produces RefundBalancePresenterImpl instances from eight providers held as fields. Seven values
 * feed the constructor. The SettingsManager is then attached through the base presenter's members
 * injector, so construction and member injection always happen in that order. A presenter from
 * get() or provideInstance is complete, while newRefundBalancePresenterImpl leaves the
 * SettingsManager unset. Nothing is fetched from a provider until get() or provideInstance is
 * called.
 */
package com.sollevan.cafe.app.coffee_budget.presenter;

import com.sollevan.cafe.app.coffee_budget.view.RefundBalanceView;
import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.sollevan.cafe.util.SettingsManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class RefundBalancePresenterImpl_Factory implements Factory<RefundBalancePresenterImpl> {
  private final Provider<RefundBalanceView> refundBalanceViewProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ManagerUtil> managerUtilProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<List<Cafe>> localBookmarksProvider;

  /**
   * Local and sent bookmark providers have the same List of Cafe type, so only their position in
   * each argument list keeps them apart.
   */
  private final Provider<List<Cafe>> sentBookmarksProvider;

  private final Provider<List<Long>> deletedBookmarksProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  /**
   * Only references are kept here; no provider is invoked while the factory is being built.
   */
  public RefundBalancePresenterImpl_Factory(
      Provider<RefundBalanceView> refundBalanceViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.refundBalanceViewProvider = refundBalanceViewProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.managerUtilProvider = managerUtilProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.localBookmarksProvider = localBookmarksProvider;
    this.sentBookmarksProvider = sentBookmarksProvider;
    this.deletedBookmarksProvider = deletedBookmarksProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public RefundBalancePresenterImpl get() {
    // Each call rereads all eight providers and returns a new presenter, since the factory holds
    // no instance.
    return provideInstance(refundBalanceViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  public static RefundBalancePresenterImpl provideInstance(
      Provider<RefundBalanceView> refundBalanceViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // Values are fetched in parameter order. The instance has to be built before the member step
    // can be applied to it.
    RefundBalancePresenterImpl instance = new RefundBalancePresenterImpl(refundBalanceViewProvider.get(), apiManagerProvider.get(), managerUtilProvider.get(), roomRepositoryProvider.get(), localBookmarksProvider.get(), sentBookmarksProvider.get(), deletedBookmarksProvider.get());
    // This happens only after construction, so nothing inside the constructor can see the
    // SettingsManager yet.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    return instance;
  }

  public static RefundBalancePresenterImpl_Factory create(
      Provider<RefundBalanceView> refundBalanceViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // Static counterpart of the public constructor; it stores providers without calling them.
    return new RefundBalancePresenterImpl_Factory(refundBalanceViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  public static RefundBalancePresenterImpl newRefundBalancePresenterImpl(
      RefundBalanceView refundBalanceView, ApiManager apiManager, ManagerUtil managerUtil,
      RoomRepository roomRepository, List<Cafe> localBookmarks, List<Cafe> sentBookmarks,
      List<Long> deletedBookmarks) {
    // This route does not attach a SettingsManager, so callers must inject it afterwards, for
    // example through RefundBalancePresenterImpl_MembersInjector.
    return new RefundBalancePresenterImpl(refundBalanceView, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
  }
}
