/*
 * Builds DeliveryFragmentPresenterImpl for Dagger from eight providers. Seven of them feed the
 * constructor, which takes no card list, unlike the confirm presenter's. The eighth, the settings
 * manager, is applied afterwards through BasePresenterImpl_MembersInjector. get() delegates to the
 * static provideInstance, which asks each provider once per call. newDeliveryFragmentPresenterImpl
 * builds from ready values and leaves the settings manager unset for the caller to inject.
 */
package com.sollevan.cafe.app.my_cart.presenter;

import com.sollevan.cafe.app.my_cart.view.DeliveryFragmentView;
import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.sollevan.cafe.util.SettingsManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class DeliveryFragmentPresenterImpl_Factory implements Factory<DeliveryFragmentPresenterImpl> {
  private final Provider<DeliveryFragmentView> deliveryFragmentViewProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ManagerUtil> managerUtilProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  /**
   * localBookmarksProvider and sentBookmarksProvider have the same type, so only their position
   * keeps them apart. They map to the fifth and sixth constructor arguments, and a swap would not
   * be caught at compile time.
   */
  private final Provider<List<Cafe>> localBookmarksProvider;

  private final Provider<List<Cafe>> sentBookmarksProvider;

  private final Provider<List<Long>> deletedBookmarksProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  /**
   * Takes the providers in the order shared by create and provideInstance.
   */
  public DeliveryFragmentPresenterImpl_Factory(
      Provider<DeliveryFragmentView> deliveryFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider, Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider, Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.deliveryFragmentViewProvider = deliveryFragmentViewProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.managerUtilProvider = managerUtilProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.localBookmarksProvider = localBookmarksProvider;
    this.sentBookmarksProvider = sentBookmarksProvider;
    this.deletedBookmarksProvider = deletedBookmarksProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public DeliveryFragmentPresenterImpl get() {
    // Each call produces a presenter by querying all eight providers again; the factory itself
    // caches nothing.
    return provideInstance(deliveryFragmentViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  public static DeliveryFragmentPresenterImpl provideInstance(
      Provider<DeliveryFragmentView> deliveryFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider, Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider, Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // Providers are queried left to right, view first. If one throws, no instance is returned and
    // the settings manager provider is never asked.
    DeliveryFragmentPresenterImpl instance = new DeliveryFragmentPresenterImpl(deliveryFragmentViewProvider.get(), apiManagerProvider.get(), managerUtilProvider.get(), roomRepositoryProvider.get(), localBookmarksProvider.get(), sentBookmarksProvider.get(), deletedBookmarksProvider.get());
    // Runs after construction, so the presenter constructor cannot rely on the settings manager
    // being present.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor that keeps the same provider order.
   */
  public static DeliveryFragmentPresenterImpl_Factory create(
      Provider<DeliveryFragmentView> deliveryFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider, Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider, Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new DeliveryFragmentPresenterImpl_Factory(deliveryFragmentViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  /**
   * Plain-value builder: the result lacks the settings manager until
   * DeliveryFragmentPresenterImpl_MembersInjector or similar sets it.
   */
  public static DeliveryFragmentPresenterImpl newDeliveryFragmentPresenterImpl(
      DeliveryFragmentView view, ApiManager apiManager, ManagerUtil managerUtil,
      RoomRepository roomRepository, List<Cafe> localBookmarks, List<Cafe> sentBookmarks,
      List<Long> deletedBookmarks) {
    return new DeliveryFragmentPresenterImpl(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
  }
}
