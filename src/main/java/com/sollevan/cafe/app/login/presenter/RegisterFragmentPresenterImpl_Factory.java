/*
 * Builds RegisterFragmentPresenterImpl objects in two stages: a constructor call with seven
 * provider-supplied dependencies, then injection of a SettingsManager through
 * BasePresenterImpl_MembersInjector. Each get() queries every provider again, so sharing depends
 * on the providers' scopes. create() wraps providers, get() uses provideInstance(), and
 * newRegisterFragmentPresenterImpl() constructs only.
 */
package com.sollevan.cafe.app.login.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.sollevan.cafe.util.SettingsManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class RegisterFragmentPresenterImpl_Factory implements Factory<RegisterFragmentPresenterImpl> {
  /**
   * Supplies the RegisterFragmentView that receives toasts, loading state and sign-up callbacks.
   */
  private final Provider<RegisterFragmentView> registerFragmentViewProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ManagerUtil> managerUtilProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  /**
   * Shares its type with sentBookmarksProvider, so only argument order separates the two lists.
   */
  private final Provider<List<Cafe>> localBookmarksProvider;

  private final Provider<List<Cafe>> sentBookmarksProvider;

  private final Provider<List<Long>> deletedBookmarksProvider;

  /**
   * Used only after construction, for field injection.
   */
  private final Provider<SettingsManager> settingsManagerProvider;

  /**
   * Stores providers without calling them; no dependency exists until get() runs.
   */
  public RegisterFragmentPresenterImpl_Factory(
      Provider<RegisterFragmentView> registerFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.registerFragmentViewProvider = registerFragmentViewProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.managerUtilProvider = managerUtilProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.localBookmarksProvider = localBookmarksProvider;
    this.sentBookmarksProvider = sentBookmarksProvider;
    this.deletedBookmarksProvider = deletedBookmarksProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public RegisterFragmentPresenterImpl get() {
    // A fresh presenter per call; nothing is cached here.
    return provideInstance(registerFragmentViewProvider, apiManagerProvider, managerUtilProvider,
        roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider,
        deletedBookmarksProvider, settingsManagerProvider);
  }

  public static RegisterFragmentPresenterImpl provideInstance(
      Provider<RegisterFragmentView> registerFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // Every provider is called once, in the constructor's parameter order.
    RegisterFragmentPresenterImpl instance = new RegisterFragmentPresenterImpl(registerFragmentViewProvider.get(), apiManagerProvider.get(), managerUtilProvider.get(), roomRepositoryProvider.get(), localBookmarksProvider.get(), sentBookmarksProvider.get(), deletedBookmarksProvider.get());
    // The SettingsManager arrives after the constructor, so the constructor cannot see it.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    return instance;
  }

  public static RegisterFragmentPresenterImpl_Factory create(
      Provider<RegisterFragmentView> registerFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // Equivalent to the public constructor.
    return new RegisterFragmentPresenterImpl_Factory(registerFragmentViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  public static RegisterFragmentPresenterImpl newRegisterFragmentPresenterImpl(
      RegisterFragmentView view,
      ApiManager apiManager,
      ManagerUtil managerUtil,
      RoomRepository roomRepository,
      List<Cafe> localBookmarks,
      List<Cafe> sentBookmarks,
      List<Long> deletedBookmarks) {
    // Skips SettingsManager injection; RegisterFragmentPresenterImpl_MembersInjector can supply it
    // later.
    return new RegisterFragmentPresenterImpl(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
  }
}
