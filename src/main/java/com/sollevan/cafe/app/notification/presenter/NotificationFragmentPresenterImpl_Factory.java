/*
 * Dagger factory that builds a NotificationFragmentPresenterImpl from eight providers. Seven of
 * them feed the constructor in its parameter order. The eighth, a SettingsManager, is injected
 * into the base-class field afterwards. get and the static provideInstance build a new presenter
 * on every call, and any sharing comes from the scope wrapped around this factory.
 * newNotificationFragmentPresenterImpl builds an instance from plain values and skips field
 * injection.
 */
package com.sollevan.cafe.app.notification.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.sollevan.cafe.util.SettingsManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class NotificationFragmentPresenterImpl_Factory implements Factory<NotificationFragmentPresenterImpl> {
  /**
   * The fields keep one provider per dependency, and get() calls each of them once per build.
   */
  private final Provider<NotificationFragmentView> notificationFragmentViewProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ManagerUtil> managerUtilProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<List<Cafe>> localBookmarksProvider;

  private final Provider<List<Cafe>> sentBookmarksProvider;

  private final Provider<List<Long>> deletedBookmarksProvider;

  /**
   * SettingsManager is not a constructor parameter, so it arrives through member injection after
   * new.
   */
  private final Provider<SettingsManager> settingsManagerProvider;

  public NotificationFragmentPresenterImpl_Factory(
      Provider<NotificationFragmentView> notificationFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider, Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider, Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.notificationFragmentViewProvider = notificationFragmentViewProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.managerUtilProvider = managerUtilProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.localBookmarksProvider = localBookmarksProvider;
    this.sentBookmarksProvider = sentBookmarksProvider;
    this.deletedBookmarksProvider = deletedBookmarksProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public NotificationFragmentPresenterImpl get() {
    // Delegates to the static builder so component code can build with its own providers without
    // holding a factory.
    return provideInstance(notificationFragmentViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  public static NotificationFragmentPresenterImpl provideInstance(
      Provider<NotificationFragmentView> notificationFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider, Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider, Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // The provider order must match the constructor's parameter order. The two List<Cafe>
    // providers have the same type, so swapping them would still compile but hand the presenter
    // the wrong list.
    NotificationFragmentPresenterImpl instance = new NotificationFragmentPresenterImpl(notificationFragmentViewProvider.get(), apiManagerProvider.get(), managerUtilProvider.get(), roomRepositoryProvider.get(), localBookmarksProvider.get(), sentBookmarksProvider.get(), deletedBookmarksProvider.get());
    // Field injection runs after the constructor, so the constructor and anything it calls cannot
    // count on settingsManager being set yet.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    return instance;
  }

  public static NotificationFragmentPresenterImpl_Factory create(
      Provider<NotificationFragmentView> notificationFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider, Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider, Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // create only stores the providers; nothing is built until get() is called.
    return new NotificationFragmentPresenterImpl_Factory(notificationFragmentViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  public static NotificationFragmentPresenterImpl newNotificationFragmentPresenterImpl(
      NotificationFragmentView view, ApiManager apiManager, ManagerUtil managerUtil,
      RoomRepository roomRepository, List<Cafe> localBookmarks, List<Cafe> sentBookmarks,
      List<Long> deletedBookmarks) {
    // An instance built here has no settingsManager until a members injector such as
    // NotificationFragmentPresenterImpl_MembersInjector sets it.
    return new NotificationFragmentPresenterImpl(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
  }
}
