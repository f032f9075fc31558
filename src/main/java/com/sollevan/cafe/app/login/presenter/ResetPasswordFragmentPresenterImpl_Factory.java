/*
 * Builds ResetPasswordFragmentPresenterImpl instances for Dagger from eight providers. Seven of
 * them feed the constructor in declaration order. The eighth supplies a SettingsManager, which is
 * set on the finished object through the base presenter's members injector. get() delegates to the
 * static provideInstance, so both paths wire the object identically; create wraps the providers in
 * a factory, and newResetPasswordFragmentPresenterImpl constructs from plain values without the
 * settings step.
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
 * Each provider is kept unresolved and asked for its value only when a presenter is built, so
 * every get() call resolves all of them again.
 */
public final class ResetPasswordFragmentPresenterImpl_Factory implements Factory<ResetPasswordFragmentPresenterImpl> {
  private final Provider<ResetPasswordFragmentView> resetPasswordFragmentViewProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ManagerUtil> managerUtilProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<List<Cafe>> localBookmarksProvider;

  private final Provider<List<Cafe>> sentBookmarksProvider;

  private final Provider<List<Long>> deletedBookmarksProvider;

  /**
   * This is not a constructor argument; it is used only for the field injection after
   * construction.
   */
  private final Provider<SettingsManager> settingsManagerProvider;

  public ResetPasswordFragmentPresenterImpl_Factory(
      Provider<ResetPasswordFragmentView> resetPasswordFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.resetPasswordFragmentViewProvider = resetPasswordFragmentViewProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.managerUtilProvider = managerUtilProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.localBookmarksProvider = localBookmarksProvider;
    this.sentBookmarksProvider = sentBookmarksProvider;
    this.deletedBookmarksProvider = deletedBookmarksProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  /**
   * Returns a new presenter on every call; sharing one instance would have to come from scoping
   * outside this class.
   */
  @Override
  public ResetPasswordFragmentPresenterImpl get() {
    return provideInstance(
        resetPasswordFragmentViewProvider,
        apiManagerProvider,
        managerUtilProvider,
        roomRepositoryProvider,
        localBookmarksProvider,
        sentBookmarksProvider,
        deletedBookmarksProvider,
        settingsManagerProvider);
  }

  public static ResetPasswordFragmentPresenterImpl provideInstance(
      Provider<ResetPasswordFragmentView> resetPasswordFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // The three bookmark lists are told apart only by position here, so the order local, sent,
    // deleted must match the constructor's @Named parameters.
    ResetPasswordFragmentPresenterImpl instance =
        new ResetPasswordFragmentPresenterImpl(
            resetPasswordFragmentViewProvider.get(),
            apiManagerProvider.get(),
            managerUtilProvider.get(),
            roomRepositoryProvider.get(),
            localBookmarksProvider.get(),
            sentBookmarksProvider.get(),
            deletedBookmarksProvider.get());
    // The settings manager is set only after the constructor returns, so code running inside the
    // constructor cannot see it.
    BasePresenterImpl_MembersInjector.injectSettingsManager(
        instance, settingsManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without resolving any of them; nothing is built until get() is called.
   */
  public static ResetPasswordFragmentPresenterImpl_Factory create(
      Provider<ResetPasswordFragmentView> resetPasswordFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new ResetPasswordFragmentPresenterImpl_Factory(
        resetPasswordFragmentViewProvider,
        apiManagerProvider,
        managerUtilProvider,
        roomRepositoryProvider,
        localBookmarksProvider,
        sentBookmarksProvider,
        deletedBookmarksProvider,
        settingsManagerProvider);
  }

  /**
   * Skips the SettingsManager injection, so a caller using this path must inject that member
   * itself, for example with ResetPasswordFragmentPresenterImpl_MembersInjector.
   */
  public static ResetPasswordFragmentPresenterImpl newResetPasswordFragmentPresenterImpl(
      ResetPasswordFragmentView view,
      ApiManager apiManager,
      ManagerUtil managerUtil,
      RoomRepository roomRepository,
      List<Cafe> localBookmarks,
      List<Cafe> sentBookmarks,
      List<Long> deletedBookmarks) {
    return new ResetPasswordFragmentPresenterImpl(
        view,
        apiManager,
        managerUtil,
        roomRepository,
        localBookmarks,
        sentBookmarks,
        deletedBookmarks);
  }
}
