/*
 * Creates NotificationSettingsFragmentPresenterImpl objects for the injection graph. The factory
 * holds eight providers, and get() hands them to provideInstance. provideInstance resolves seven
 * providers into constructor arguments in the order they are declared, then resolves the
 * SettingsManager provider for field injection, so the object is fully set up before it is
 * returned. create wraps a set of providers into a factory, while
 * newNotificationSettingsFragmentPresenterImpl only calls the constructor.
 */
package com.sollevan.cafe.app.settings.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.sollevan.cafe.util.SettingsManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class NotificationSettingsFragmentPresenterImpl_Factory implements Factory<NotificationSettingsFragmentPresenterImpl> {
  /**
   * The providers are kept unresolved: nothing is fetched until get() runs, and every get()
   * fetches again.
   */
  private final Provider<NotificationSettingsFragmentView> notificationSettingsFragmentViewProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ManagerUtil> managerUtilProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<List<Cafe>> localBookmarksProvider;

  private final Provider<List<Cafe>> sentBookmarksProvider;

  private final Provider<List<Long>> deletedBookmarksProvider;

  /**
   * This provider is used only after construction, because settingsManager is a field rather than
   * a constructor parameter.
   */
  private final Provider<SettingsManager> settingsManagerProvider;

  public NotificationSettingsFragmentPresenterImpl_Factory(
      Provider<NotificationSettingsFragmentView> notificationSettingsFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider, Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.notificationSettingsFragmentViewProvider = notificationSettingsFragmentViewProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.managerUtilProvider = managerUtilProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.localBookmarksProvider = localBookmarksProvider;
    this.sentBookmarksProvider = sentBookmarksProvider;
    this.deletedBookmarksProvider = deletedBookmarksProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public NotificationSettingsFragmentPresenterImpl get() {
    return provideInstance(notificationSettingsFragmentViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  public static NotificationSettingsFragmentPresenterImpl provideInstance(
      Provider<NotificationSettingsFragmentView> notificationSettingsFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider, Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // The argument order must match the constructor. localBookmarks and sentBookmarks have the
    // same type, List<Cafe>, so swapping their providers would still compile but mix up the two
    // lists.
    NotificationSettingsFragmentPresenterImpl instance = new NotificationSettingsFragmentPresenterImpl(notificationSettingsFragmentViewProvider.get(), apiManagerProvider.get(), managerUtilProvider.get(), roomRepositoryProvider.get(), localBookmarksProvider.get(), sentBookmarksProvider.get(), deletedBookmarksProvider.get());
    // The settings manager is set twice: first through the base presenter's injector and then on
    // the field this class declares. Each line calls get() on the provider separately.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    NotificationSettingsFragmentPresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them, so the providers can be wired before the objects
   * they supply exist.
   */
  public static NotificationSettingsFragmentPresenterImpl_Factory create(
      Provider<NotificationSettingsFragmentView> notificationSettingsFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider, Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new NotificationSettingsFragmentPresenterImpl_Factory(notificationSettingsFragmentViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  /**
   * Skips field injection, so settingsManager stays null and the presenter's setting methods throw
   * NullPointerException until the field is assigned.
   */
  public static NotificationSettingsFragmentPresenterImpl newNotificationSettingsFragmentPresenterImpl(
      NotificationSettingsFragmentView view, ApiManager apiManager, ManagerUtil managerUtil,
      RoomRepository roomRepository, List<Cafe> localBookmarks, List<Cafe> sentBookmarks,
      List<Long> deletedBookmarks) {
    return new NotificationSettingsFragmentPresenterImpl(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
  }
}
