/*
 * Builds PickupPresenterImpl objects for Dagger out of eight providers. get() passes the stored
 * providers to provideInstance, which calls the constructor with seven provided values and then
 * injects the settings manager on the new object through BasePresenterImpl_MembersInjector.
 * Construction and field injection therefore happen in two steps, and the settings manager is
 * absent while the constructor runs. create() builds a factory around a set of providers, and
 * newPickupPresenterImpl skips providers and the settings manager altogether.
 */
package com.sollevan.cafe.app.my_cart.presenter;

import com.sollevan.cafe.app.my_cart.view.PickupFragmentView;
import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.sollevan.cafe.util.SettingsManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class PickupPresenterImpl_Factory implements Factory<PickupPresenterImpl> {
  private final Provider<PickupFragmentView> pickupFragmentViewProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ManagerUtil> managerUtilProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<List<Cafe>> localBookmarksProvider;

  private final Provider<List<Cafe>> sentBookmarksProvider;

  /**
   * Three bookmark providers are passed positionally; the two List<Cafe> ones cannot be told apart
   * by type, so their order in every call below must match the constructor.
   */
  private final Provider<List<Long>> deletedBookmarksProvider;

  /**
   * Kept apart from the constructor values because it is applied by field injection after the
   * object exists.
   */
  private final Provider<SettingsManager> settingsManagerProvider;

  public PickupPresenterImpl_Factory(Provider<PickupFragmentView> pickupFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider, Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider, Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.pickupFragmentViewProvider = pickupFragmentViewProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.managerUtilProvider = managerUtilProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.localBookmarksProvider = localBookmarksProvider;
    this.sentBookmarksProvider = sentBookmarksProvider;
    this.deletedBookmarksProvider = deletedBookmarksProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public PickupPresenterImpl get() {
    // Produces a fresh presenter on every call and re-reads each provider; nothing is cached here.
    return provideInstance(pickupFragmentViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  public static PickupPresenterImpl provideInstance(
      Provider<PickupFragmentView> pickupFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider, Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider, Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // Seven providers feed the constructor in its parameter order; the settings manager provider
    // is only read on the next line.
    PickupPresenterImpl instance = new PickupPresenterImpl(pickupFragmentViewProvider.get(), apiManagerProvider.get(), managerUtilProvider.get(), roomRepositoryProvider.get(), localBookmarksProvider.get(), sentBookmarksProvider.get(), deletedBookmarksProvider.get());
    // Must follow construction since it works on the instance; the constructor itself cannot
    // depend on the settings manager set here.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    return instance;
  }

  public static PickupPresenterImpl_Factory create(
      Provider<PickupFragmentView> pickupFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider, Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider, Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // Stores the providers without calling them; no presenter exists until get() is called.
    return new PickupPresenterImpl_Factory(pickupFragmentViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  public static PickupPresenterImpl newPickupPresenterImpl(PickupFragmentView pickupFragmentView,
      ApiManager apiManager, ManagerUtil managerUtil, RoomRepository roomRepository,
      List<Cafe> localBookmarks, List<Cafe> sentBookmarks, List<Long> deletedBookmarks) {
    // Builds from ready values and leaves the settings manager unset;
    // PickupPresenterImpl_MembersInjector can supply it afterwards.
    return new PickupPresenterImpl(pickupFragmentView, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
  }
}
