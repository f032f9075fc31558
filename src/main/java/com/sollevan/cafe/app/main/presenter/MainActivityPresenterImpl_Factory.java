/*
 * Creates MainActivityPresenterImpl objects from eight providers. Construction uses seven provider
 * values. Member injection then adds the SettingsManager through
 * BasePresenterImpl_MembersInjector, so the constructor never sees it. Every get call reads all
 * providers again and produces a new presenter. A separate static method builds a presenter from
 * ready values and skips the injection step.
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

public final class MainActivityPresenterImpl_Factory implements Factory<MainActivityPresenterImpl> {
  private final Provider<MainActivityView> viewProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ManagerUtil> managerUtilProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  /**
   * Shares its type with the sent bookmarks provider. Only argument position keeps the two apart,
   * so reordering them would compile yet swap the lists.
   */
  private final Provider<List<Cafe>> localBookmarksProvider;

  private final Provider<List<Cafe>> sentBookmarksProvider;

  private final Provider<List<Long>> deletedBookmarksProvider;

  /**
   * Not a constructor argument; this provider is used only after construction to inject the
   * settings manager.
   */
  private final Provider<SettingsManager> settingsManagerProvider;

  public MainActivityPresenterImpl_Factory(
      Provider<MainActivityView> viewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.viewProvider = viewProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.managerUtilProvider = managerUtilProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.localBookmarksProvider = localBookmarksProvider;
    this.sentBookmarksProvider = sentBookmarksProvider;
    this.deletedBookmarksProvider = deletedBookmarksProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public MainActivityPresenterImpl get() {
    // Hands off to the static helper so there is one place where the construction order is
    // defined.
    return provideInstance(
        viewProvider,
        apiManagerProvider,
        managerUtilProvider,
        roomRepositoryProvider,
        localBookmarksProvider,
        sentBookmarksProvider,
        deletedBookmarksProvider,
        settingsManagerProvider);
  }

  public static MainActivityPresenterImpl provideInstance(
      Provider<MainActivityView> viewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // Providers are read once each and in constructor parameter order; whether the values are
    // shared depends on what each provider returns.
    MainActivityPresenterImpl instance =
        new MainActivityPresenterImpl(
            viewProvider.get(),
            apiManagerProvider.get(),
            managerUtilProvider.get(),
            roomRepositoryProvider.get(),
            localBookmarksProvider.get(),
            sentBookmarksProvider.get(),
            deletedBookmarksProvider.get());
    // Takes place after the constructor has finished, so the settings manager is present only from
    // this point on.
    BasePresenterImpl_MembersInjector.injectSettingsManager(
        instance, settingsManagerProvider.get());
    return instance;
  }

  /**
   * Holds the providers as given; none is read until get is called.
   */
  public static MainActivityPresenterImpl_Factory create(
      Provider<MainActivityView> viewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new MainActivityPresenterImpl_Factory(
        viewProvider,
        apiManagerProvider,
        managerUtilProvider,
        roomRepositoryProvider,
        localBookmarksProvider,
        sentBookmarksProvider,
        deletedBookmarksProvider,
        settingsManagerProvider);
  }

  /**
   * Builds a presenter directly from values without setting the SettingsManager.
   * MainActivityPresenterImpl_MembersInjector can add it afterwards.
   */
  public static MainActivityPresenterImpl newMainActivityPresenterImpl(
      MainActivityView view,
      ApiManager apiManager,
      ManagerUtil managerUtil,
      RoomRepository roomRepository,
      List<Cafe> localBookmarks,
      List<Cafe> sentBookmarks,
      List<Long> deletedBookmarks) {
    return new MainActivityPresenterImpl(
        view,
        apiManager,
        managerUtil,
        roomRepository,
        localBookmarks,
        sentBookmarks,
        deletedBookmarks);
  }
}
