/*
 * Dagger factory that builds ProductDetailsPresenterImpl from eight providers. Seven of them feed
 * the constructor, and the SettingsManager is applied afterwards through
 * BasePresenterImpl_MembersInjector. get and provideInstance construct and then inject in that
 * order, create wraps the providers in a factory, and newProductDetailsPresenterImpl only calls
 * the constructor.
 */
package com.sollevan.cafe.app.pre_order.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.sollevan.cafe.util.SettingsManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class ProductDetailsPresenterImpl_Factory implements Factory<ProductDetailsPresenterImpl> {
  /**
   * The providers are kept unresolved, so each get call fetches current values from them.
   */
  private final Provider<ProductDetailsView> productDetailsViewProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ManagerUtil> managerUtilProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<List<Cafe>> localBookmarksProvider;

  private final Provider<List<Cafe>> sentBookmarksProvider;

  private final Provider<List<Long>> deletedBookmarksProvider;

  /**
   * Used only for the field injection step after construction, never as a constructor argument.
   */
  private final Provider<SettingsManager> settingsManagerProvider;

  /**
   * Only stores the providers; no dependency is created until get runs.
   */
  public ProductDetailsPresenterImpl_Factory(
      Provider<ProductDetailsView> productDetailsViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.productDetailsViewProvider = productDetailsViewProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.managerUtilProvider = managerUtilProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.localBookmarksProvider = localBookmarksProvider;
    this.sentBookmarksProvider = sentBookmarksProvider;
    this.deletedBookmarksProvider = deletedBookmarksProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public ProductDetailsPresenterImpl get() {
    return provideInstance(
        productDetailsViewProvider,
        apiManagerProvider,
        managerUtilProvider,
        roomRepositoryProvider,
        localBookmarksProvider,
        sentBookmarksProvider,
        deletedBookmarksProvider,
        settingsManagerProvider);
  }

  public static ProductDetailsPresenterImpl provideInstance(
      Provider<ProductDetailsView> productDetailsViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // The arguments follow the constructor order: view, api manager, manager util, repository,
    // then the local, sent and deleted bookmark lists.
    ProductDetailsPresenterImpl instance =
        new ProductDetailsPresenterImpl(
            productDetailsViewProvider.get(),
            apiManagerProvider.get(),
            managerUtilProvider.get(),
            roomRepositoryProvider.get(),
            localBookmarksProvider.get(),
            sentBookmarksProvider.get(),
            deletedBookmarksProvider.get());
    // Happens after construction, so the constructor body runs before the settings manager is set.
    BasePresenterImpl_MembersInjector.injectSettingsManager(
        instance, settingsManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point used when wiring this factory into a component; it is equivalent to the
   * constructor.
   */
  public static ProductDetailsPresenterImpl_Factory create(
      Provider<ProductDetailsView> productDetailsViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new ProductDetailsPresenterImpl_Factory(
        productDetailsViewProvider,
        apiManagerProvider,
        managerUtilProvider,
        roomRepositoryProvider,
        localBookmarksProvider,
        sentBookmarksProvider,
        deletedBookmarksProvider,
        settingsManagerProvider);
  }

  /**
   * Builds a presenter from resolved values without setting the settings manager, unlike
   * provideInstance.
   */
  public static ProductDetailsPresenterImpl newProductDetailsPresenterImpl(
      ProductDetailsView ProductDetailsView,
      ApiManager apiManager,
      ManagerUtil managerUtil,
      RoomRepository repository,
      List<Cafe> localBookmarks,
      List<Cafe> sentBookmarks,
      List<Long> deletedBookmarks) {
    return new ProductDetailsPresenterImpl(
        ProductDetailsView,
        apiManager,
        managerUtil,
        repository,
        localBookmarks,
        sentBookmarks,
        deletedBookmarks);
  }
}
