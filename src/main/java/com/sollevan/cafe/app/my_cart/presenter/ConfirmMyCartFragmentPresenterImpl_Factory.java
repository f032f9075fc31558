/*
 * Builds ConfirmMyCartFragmentPresenterImpl for Dagger from nine providers. create or the
 * constructor stores the providers, and each get() call passes them to provideInstance.
 * provideInstance pulls one value from each of the first eight providers for the constructor. Only
 * after the object exists does it hand the settings manager to the instance through
 * BasePresenterImpl_MembersInjector. newConfirmMyCartFragmentPresenterImpl takes ready values and
 * skips that settings manager step, so a caller using it must inject that member separately.
 */
package com.sollevan.cafe.app.my_cart.presenter;

import com.sollevan.cafe.app.my_cart.view.ConfirmMyCartFragmentView;
import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.CardObj;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.sollevan.cafe.util.SettingsManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class ConfirmMyCartFragmentPresenterImpl_Factory implements Factory<ConfirmMyCartFragmentPresenterImpl> {
  /**
   * The fields hold providers rather than values, so nothing is resolved until get() runs, and
   * each get() asks every provider again.
   */
  private final Provider<ConfirmMyCartFragmentView> confirmMyCartFragmentViewProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ManagerUtil> managerUtilProvider;

  private final Provider<List<CardObj>> cardObjsProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  /**
   * The two List<Cafe> providers are told apart only by position: localBookmarksProvider feeds the
   * sixth constructor argument and sentBookmarksProvider the seventh. Swapping them here or in
   * create would compile and silently put each list in the other's slot.
   */
  private final Provider<List<Cafe>> localBookmarksProvider;

  private final Provider<List<Cafe>> sentBookmarksProvider;

  private final Provider<List<Long>> deletedBookmarksProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  /**
   * Parameter order matches create and provideInstance, and it matters because several parameters
   * share a type.
   */
  public ConfirmMyCartFragmentPresenterImpl_Factory(
      Provider<ConfirmMyCartFragmentView> confirmMyCartFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider, Provider<ManagerUtil> managerUtilProvider,
      Provider<List<CardObj>> cardObjsProvider, Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider, Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.confirmMyCartFragmentViewProvider = confirmMyCartFragmentViewProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.managerUtilProvider = managerUtilProvider;
    this.cardObjsProvider = cardObjsProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.localBookmarksProvider = localBookmarksProvider;
    this.sentBookmarksProvider = sentBookmarksProvider;
    this.deletedBookmarksProvider = deletedBookmarksProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public ConfirmMyCartFragmentPresenterImpl get() {
    return provideInstance(confirmMyCartFragmentViewProvider, apiManagerProvider, managerUtilProvider, cardObjsProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  /**
   * Static, so it can build a presenter from providers without a factory instance. The argument
   * order follows the presenter constructor, except settingsManagerProvider, which is last because
   * it is not a constructor argument.
   */
  public static ConfirmMyCartFragmentPresenterImpl provideInstance(
      Provider<ConfirmMyCartFragmentView> confirmMyCartFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider, Provider<ManagerUtil> managerUtilProvider,
      Provider<List<CardObj>> cardObjsProvider, Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider, Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // Java evaluates arguments left to right, so the view provider is queried first and
    // deletedBookmarksProvider last. A provider that throws stops construction before any member
    // injection happens.
    ConfirmMyCartFragmentPresenterImpl instance = new ConfirmMyCartFragmentPresenterImpl(confirmMyCartFragmentViewProvider.get(), apiManagerProvider.get(), managerUtilProvider.get(), cardObjsProvider.get(), roomRepositoryProvider.get(), localBookmarksProvider.get(), sentBookmarksProvider.get(), deletedBookmarksProvider.get());
    // The settings manager is set only after the constructor returns, so code running inside the
    // presenter constructor cannot see it through this path.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    return instance;
  }

  /**
   * Same effect as the public constructor: returns a factory holding the same nine providers in
   * the same order.
   */
  public static ConfirmMyCartFragmentPresenterImpl_Factory create(
      Provider<ConfirmMyCartFragmentView> confirmMyCartFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider, Provider<ManagerUtil> managerUtilProvider,
      Provider<List<CardObj>> cardObjsProvider, Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider, Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new ConfirmMyCartFragmentPresenterImpl_Factory(confirmMyCartFragmentViewProvider, apiManagerProvider, managerUtilProvider, cardObjsProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  /**
   * Builds from plain values; the settings manager is left unset here.
   */
  public static ConfirmMyCartFragmentPresenterImpl newConfirmMyCartFragmentPresenterImpl(
      ConfirmMyCartFragmentView view, ApiManager apiManager, ManagerUtil managerUtil,
      List<CardObj> cardObjList, RoomRepository roomRepository, List<Cafe> localBookmarks,
      List<Cafe> sentBookmarks, List<Long> deletedBookmarks) {
    return new ConfirmMyCartFragmentPresenterImpl(view, apiManager, managerUtil, cardObjList, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
  }
}
