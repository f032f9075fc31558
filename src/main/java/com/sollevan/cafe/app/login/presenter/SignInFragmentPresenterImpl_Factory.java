/*
 * Builds SignInFragmentPresenterImpl instances for Dagger. Seven providers are resolved into
 * constructor arguments in declaration order. A SettingsManager from the eighth provider is then
 * set on the new object through the base presenter's members injector. get() and the static
 * provideInstance share this wiring, create wraps providers into a factory, and
 * newSignInFragmentPresenterImpl constructs directly from plain values without setting the
 * settings manager.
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

/**
 * The providers are held unresolved, so each get() call asks every one of them for a value again.
 */
public final class SignInFragmentPresenterImpl_Factory implements Factory<SignInFragmentPresenterImpl> {
  private final Provider<SignInFragmentView> signInFragmentViewProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ManagerUtil> managerUtilProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<List<Cafe>> localBookmarksProvider;

  private final Provider<List<Cafe>> sentBookmarksProvider;

  private final Provider<List<Long>> deletedBookmarksProvider;

  /**
   * Used only after construction, for the base presenter's SettingsManager member.
   */
  private final Provider<SettingsManager> settingsManagerProvider;

  public SignInFragmentPresenterImpl_Factory(
      Provider<SignInFragmentView> signInFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.signInFragmentViewProvider = signInFragmentViewProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.managerUtilProvider = managerUtilProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.localBookmarksProvider = localBookmarksProvider;
    this.sentBookmarksProvider = sentBookmarksProvider;
    this.deletedBookmarksProvider = deletedBookmarksProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  /**
   * Each call constructs a fresh presenter; nothing is cached in this factory.
   */
  @Override
  public SignInFragmentPresenterImpl get() {
    return provideInstance(
        signInFragmentViewProvider,
        apiManagerProvider,
        managerUtilProvider,
        roomRepositoryProvider,
        localBookmarksProvider,
        sentBookmarksProvider,
        deletedBookmarksProvider,
        settingsManagerProvider);
  }

  public static SignInFragmentPresenterImpl provideInstance(
      Provider<SignInFragmentView> signInFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // Argument order carries the meaning of the three bookmark lists: local, sent and deleted must
    // line up with the constructor's @Named parameters.
    SignInFragmentPresenterImpl instance =
        new SignInFragmentPresenterImpl(
            signInFragmentViewProvider.get(),
            apiManagerProvider.get(),
            managerUtilProvider.get(),
            roomRepositoryProvider.get(),
            localBookmarksProvider.get(),
            sentBookmarksProvider.get(),
            deletedBookmarksProvider.get());
    // The settings manager is assigned after construction, so it is still unset while the
    // constructor and the base constructor run.
    BasePresenterImpl_MembersInjector.injectSettingsManager(
        instance, settingsManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public static SignInFragmentPresenterImpl_Factory create(
      Provider<SignInFragmentView> signInFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new SignInFragmentPresenterImpl_Factory(
        signInFragmentViewProvider,
        apiManagerProvider,
        managerUtilProvider,
        roomRepositoryProvider,
        localBookmarksProvider,
        sentBookmarksProvider,
        deletedBookmarksProvider,
        settingsManagerProvider);
  }

  /**
   * Builds the presenter without the SettingsManager step; callers on this path must inject it
   * separately, for example with SignInFragmentPresenterImpl_MembersInjector.
   */
  public static SignInFragmentPresenterImpl newSignInFragmentPresenterImpl(
      SignInFragmentView view,
      ApiManager apiManager,
      ManagerUtil managerUtil,
      RoomRepository roomRepository,
      List<Cafe> localBookmarks,
      List<Cafe> sentBookmarks,
      List<Long> deletedBookmarks) {
    return new SignInFragmentPresenterImpl(
        view,
        apiManager,
        managerUtil,
        roomRepository,
        localBookmarks,
        sentBookmarks,
        deletedBookmarks);
  }
}
