/*
 * Builds LoginActivityPresenterImpl objects in two stages: first a constructor call with seven
 * dependencies, then field injection of a SettingsManager through
 * BasePresenterImpl_MembersInjector. The factory holds one Provider per dependency and queries
 * each of them again on every get(). Whether presenters share a view, lists or managers therefore
 * depends on how those providers are scoped. create() wraps the providers, get() delegates to the
 * static provideInstance(), and newLoginActivityPresenterImpl() is a constructor-only path that
 * injects no SettingsManager.
 */
package com.sollevan.cafe.app.login.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.core.BaseView;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.sollevan.cafe.util.SettingsManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class LoginActivityPresenterImpl_Factory implements Factory<LoginActivityPresenterImpl> {
  /**
   * Supplies the BaseView passed as the first constructor argument.
   */
  private final Provider<BaseView> baseViewProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ManagerUtil> managerUtilProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  /**
   * Same element type as sentBookmarksProvider, so a swap between the two would still compile and
   * would only show up as wrong data at runtime.
   */
  private final Provider<List<Cafe>> localBookmarksProvider;

  private final Provider<List<Cafe>> sentBookmarksProvider;

  private final Provider<List<Long>> deletedBookmarksProvider;

  /**
   * Unlike the other seven providers, this one is never passed to the constructor; it is used only
   * for field injection after construction.
   */
  private final Provider<SettingsManager> settingsManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get() or
   * provideInstance() runs.
   */
  public LoginActivityPresenterImpl_Factory(Provider<BaseView> baseViewProvider,
                                            Provider<ApiManager> apiManagerProvider,
                                            Provider<ManagerUtil> managerUtilProvider,
                                            Provider<RoomRepository> roomRepositoryProvider,
                                            Provider<List<Cafe>> localBookmarksProvider,
                                            Provider<List<Cafe>> sentBookmarksProvider,
                                            Provider<List<Long>> deletedBookmarksProvider,
                                            Provider<SettingsManager> settingsManagerProvider) {
    this.baseViewProvider = baseViewProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.managerUtilProvider = managerUtilProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.localBookmarksProvider = localBookmarksProvider;
    this.sentBookmarksProvider = sentBookmarksProvider;
    this.deletedBookmarksProvider = deletedBookmarksProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public LoginActivityPresenterImpl get() {
    // Every call builds a fresh presenter; the factory caches no instance.
    return provideInstance(baseViewProvider, apiManagerProvider, managerUtilProvider,
        roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider,
        deletedBookmarksProvider, settingsManagerProvider);
  }

  public static LoginActivityPresenterImpl provideInstance(Provider<BaseView> baseViewProvider,
                                                          Provider<ApiManager> apiManagerProvider,
                                                          Provider<ManagerUtil> managerUtilProvider,
                                                          Provider<RoomRepository> roomRepositoryProvider,
                                                          Provider<List<Cafe>> localBookmarksProvider,
                                                          Provider<List<Cafe>> sentBookmarksProvider,
                                                          Provider<List<Long>> deletedBookmarksProvider,
                                                          Provider<SettingsManager> settingsManagerProvider) {
    // Each provider is asked exactly once, in the constructor's parameter order.
    LoginActivityPresenterImpl instance = new LoginActivityPresenterImpl(baseViewProvider.get(), apiManagerProvider.get(), managerUtilProvider.get(), roomRepositoryProvider.get(), localBookmarksProvider.get(), sentBookmarksProvider.get(), deletedBookmarksProvider.get());
    // The settings manager is set only after the constructor returns, so it is not yet available
    // inside the presenter constructor or anything that constructor calls.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    return instance;
  }

  /**
   * Static way to obtain a factory from the eight providers; it is equivalent to calling the
   * constructor directly.
   */
  public static LoginActivityPresenterImpl_Factory create(Provider<BaseView> baseViewProvider,
                                                         Provider<ApiManager> apiManagerProvider,
                                                         Provider<ManagerUtil> managerUtilProvider,
                                                         Provider<RoomRepository> roomRepositoryProvider,
                                                         Provider<List<Cafe>> localBookmarksProvider,
                                                         Provider<List<Cafe>> sentBookmarksProvider,
                                                         Provider<List<Long>> deletedBookmarksProvider,
                                                         Provider<SettingsManager> settingsManagerProvider) {
    return new LoginActivityPresenterImpl_Factory(baseViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  /**
   * Builds a presenter from ready-made values and skips SettingsManager injection. The caller has
   * to inject members separately, for example with LoginActivityPresenterImpl_MembersInjector, if
   * the settings manager is needed.
   */
  public static LoginActivityPresenterImpl newLoginActivityPresenterImpl(BaseView view,
                                                                         ApiManager apiManager,
                                                                         ManagerUtil managerUtil,
                                                                         RoomRepository roomRepository,
                                                                         List<Cafe> localBookmarks,
                                                                         List<Cafe> sentBookmarks,
                                                                         List<Long> deletedBookmarks) {
    return new LoginActivityPresenterImpl(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
  }
}
