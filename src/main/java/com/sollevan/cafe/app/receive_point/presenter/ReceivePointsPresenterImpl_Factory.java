/*
 * Builds ReceivePointsPresenterImpl for Dagger in two steps. The constructor gets the view, API,
 * manager, repository and three bookmark lists, and SettingsManager is then set through
 * BasePresenterImpl_MembersInjector. get() and the static provideInstance share that path, while
 * create() only wraps the providers in a new factory. The providers are stored and asked for
 * values only when a presenter is built, so each presenter receives whatever the providers hand
 * out at that moment. newReceivePointsPresenterImpl skips the member-injection step.
 */
package com.sollevan.cafe.app.receive_point.presenter;

import com.sollevan.cafe.app.receive_point.view.ReceivePointsView;
import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.sollevan.cafe.util.SettingsManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

/**
 * Builds the give-points presenter from providers. Each get() creates a new instance.
 */
public final class ReceivePointsPresenterImpl_Factory implements Factory<ReceivePointsPresenterImpl> {
  /**
   * Providers are stored, not their values. Each one is asked once for every presenter built.
   */
  private final Provider<ReceivePointsView> viewProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ManagerUtil> managerUtilProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  /**
   * The three bookmark providers are told apart only by their position in the constructor and in
   * provideInstance, so reordering the parameters would swap the lists.
   */
  private final Provider<List<Cafe>> localBookmarksProvider;

  private final Provider<List<Cafe>> sentBookmarksProvider;

  private final Provider<List<Long>> deletedBookmarksProvider;

  /**
   * This is the only provider that is not a constructor argument of the presenter. It feeds the
   * member injection after construction.
   */
  private final Provider<SettingsManager> settingsManagerProvider;

  public ReceivePointsPresenterImpl_Factory(
      Provider<ReceivePointsView> viewProvider,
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
  public ReceivePointsPresenterImpl get() {
    // Delegates to the static builder with the stored providers, so get() and direct calls to
    // provideInstance build presenters the same way.
    return provideInstance(viewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  public static ReceivePointsPresenterImpl provideInstance(
      Provider<ReceivePointsView> viewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // Java evaluates the arguments left to right, so the providers are asked in constructor order,
    // one get() each.
    ReceivePointsPresenterImpl instance = new ReceivePointsPresenterImpl(viewProvider.get(), apiManagerProvider.get(), managerUtilProvider.get(), roomRepositoryProvider.get(), localBookmarksProvider.get(), sentBookmarksProvider.get(), deletedBookmarksProvider.get());
    // SettingsManager is set only after construction, so the constructor cannot use it.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only calls the constructor with the same providers. Nothing is built
   * until get() runs.
   */
  public static ReceivePointsPresenterImpl_Factory create(
      Provider<ReceivePointsView> viewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new ReceivePointsPresenterImpl_Factory(viewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  /**
   * Builds a presenter without SettingsManager. Callers must inject it afterwards.
   */
  public static ReceivePointsPresenterImpl newReceivePointsPresenterImpl(
      ReceivePointsView view,
      ApiManager apiManager,
      ManagerUtil managerUtil,
      RoomRepository roomRepository,
      List<Cafe> localBookmarks,
      List<Cafe> sentBookmarks,
      List<Long> deletedBookmarks) {
    return new ReceivePointsPresenterImpl(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
  }
}
