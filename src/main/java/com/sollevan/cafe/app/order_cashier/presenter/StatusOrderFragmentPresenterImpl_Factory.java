/*
 * Builds order-status presenters for Dagger. It keeps one Provider per dependency, and each get()
 * pulls a value from every provider and constructs a new presenter. Construction takes two steps:
 * the seven constructor arguments first, then the SettingsManager written into the base presenter
 * through BasePresenterImpl_MembersInjector. The static create method builds the factory itself,
 * while newStatusOrderFragmentPresenterImpl offers the constructor call alone and leaves the
 * settings manager to be injected separately.
 */
package com.sollevan.cafe.app.order_cashier.presenter;

import com.sollevan.cafe.app.order_cashier.view.StatusOrderFragmentView;
import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.sollevan.cafe.util.SettingsManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class StatusOrderFragmentPresenterImpl_Factory implements Factory<StatusOrderFragmentPresenterImpl> {
  /**
   * Supplies the StatusOrderFragmentView that the presenter's constructor takes as its view.
   */
  private final Provider<StatusOrderFragmentView> cafeListFragmentViewProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ManagerUtil> managerUtilProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  /**
   * The three list providers are told apart only by position: both bookmark lists share the type
   * List<Cafe>, so swapping those two arguments would still compile.
   */
  private final Provider<List<Cafe>> localBookmarksProvider;

  private final Provider<List<Cafe>> sentBookmarksProvider;

  private final Provider<List<Long>> deletedBookmarksProvider;

  /**
   * Not a constructor argument; its value is used only after construction, to fill the base
   * presenter's settings field.
   */
  private final Provider<SettingsManager> settingsManagerProvider;

  public StatusOrderFragmentPresenterImpl_Factory(
      Provider<StatusOrderFragmentView> cafeListFragmentViewProvider,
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
   * Nothing is cached here, so every call returns a new presenter.
   */
  @Override
  public StatusOrderFragmentPresenterImpl get() {
    return provideInstance(
        cafeListFragmentViewProvider,
        apiManagerProvider,
        managerUtilProvider,
        roomRepositoryProvider,
        localBookmarksProvider,
        sentBookmarksProvider,
        deletedBookmarksProvider,
        settingsManagerProvider);
  }

  /**
   * Each provider is read once, in parameter order, before the constructor runs.
   */
  public static StatusOrderFragmentPresenterImpl provideInstance(
      Provider<StatusOrderFragmentView> cafeListFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    StatusOrderFragmentPresenterImpl instance =
        new StatusOrderFragmentPresenterImpl(
            cafeListFragmentViewProvider.get(),
            apiManagerProvider.get(),
            managerUtilProvider.get(),
            roomRepositoryProvider.get(),
            localBookmarksProvider.get(),
            sentBookmarksProvider.get(),
            deletedBookmarksProvider.get());
    // Runs only after the constructor returns, so the presenter's constructor cannot rely on the
    // settings manager being set by this path.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static StatusOrderFragmentPresenterImpl_Factory create(
      Provider<StatusOrderFragmentView> cafeListFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new StatusOrderFragmentPresenterImpl_Factory(
        cafeListFragmentViewProvider,
        apiManagerProvider,
        managerUtilProvider,
        roomRepositoryProvider,
        localBookmarksProvider,
        sentBookmarksProvider,
        deletedBookmarksProvider,
        settingsManagerProvider);
  }

  /**
   * Calls the constructor directly with ready values and skips the settings manager, which the
   * caller must supply afterwards, for example through the members injector.
   */
  public static StatusOrderFragmentPresenterImpl newStatusOrderFragmentPresenterImpl(
      StatusOrderFragmentView orderFragmentView,
      ApiManager apiManager,
      ManagerUtil managerUtil,
      RoomRepository roomRepository,
      List<Cafe> localBookmarkedCafes,
      List<Cafe> sentCafes,
      List<Long> deletedIds) {
    return new StatusOrderFragmentPresenterImpl(
        orderFragmentView,
        apiManager,
        managerUtil,
        roomRepository,
        localBookmarkedCafes,
        sentCafes,
        deletedIds);
  }
}
