/*
 * Builds PaymentListFragmentPresenterImpl for the Dagger graph in two steps. First the constructor
 * receives the view, API manager, utility, card list, repository and three named bookmark lists;
 * then SettingsManager is set as a field through the base presenter's members injector. get
 * delegates to the static provideInstance, which asks each provider afresh, so each get builds a
 * new presenter. create wraps a set of providers in a factory, and
 * newPaymentListFragmentPresenterImpl runs only the constructor.
 */
package com.sollevan.cafe.app.main.presenter;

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

public final class PaymentListFragmentPresenterImpl_Factory implements Factory<PaymentListFragmentPresenterImpl> {
  /**
   * Providers are stored rather than values, so each dependency is resolved when a presenter is
   * built.
   */
  private final Provider<PaymentListFragmentView> paymentListFragmentViewProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ManagerUtil> managerUtilProvider;

  /**
   * The card list has no qualifier, unlike the three bookmark lists, so it binds to the
   * unqualified List<CardObj> in the graph.
   */
  private final Provider<List<CardObj>> cardObjsProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  /**
   * These follow the constructor's order: localBookmarks, sentBookmarks, deletedBookmarks.
   * Swapping the two List<Cafe> providers would compile but mix up the lists.
   */
  private final Provider<List<Cafe>> localBookmarksProvider;

  private final Provider<List<Cafe>> sentBookmarksProvider;

  private final Provider<List<Long>> deletedBookmarksProvider;

  /**
   * SettingsManager only reaches the presenter after construction, by field injection.
   */
  private final Provider<SettingsManager> settingsManagerProvider;

  public PaymentListFragmentPresenterImpl_Factory(
      Provider<PaymentListFragmentView> paymentListFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<List<CardObj>> cardObjsProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.paymentListFragmentViewProvider = paymentListFragmentViewProvider;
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
  public PaymentListFragmentPresenterImpl get() {
    // Passes the stored providers to the static builder, so both paths construct a presenter the
    // same way.
    return provideInstance(paymentListFragmentViewProvider, apiManagerProvider, managerUtilProvider, cardObjsProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  public static PaymentListFragmentPresenterImpl provideInstance(
      Provider<PaymentListFragmentView> paymentListFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<List<CardObj>> cardObjsProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // cardObjs comes fourth, before the repository, to match the constructor signature. Its
    // element type differs from its neighbours', so misplacing it would fail to compile.
    PaymentListFragmentPresenterImpl instance = new PaymentListFragmentPresenterImpl(paymentListFragmentViewProvider.get(), apiManagerProvider.get(), managerUtilProvider.get(), cardObjsProvider.get(), roomRepositoryProvider.get(), localBookmarksProvider.get(), sentBookmarksProvider.get(), deletedBookmarksProvider.get());
    // Injected only after the constructor, so the base constructor runs without the settings
    // manager set.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    return instance;
  }

  public static PaymentListFragmentPresenterImpl_Factory create(
      Provider<PaymentListFragmentView> paymentListFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<List<CardObj>> cardObjsProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // Only stores the providers; nothing is resolved until get.
    return new PaymentListFragmentPresenterImpl_Factory(paymentListFragmentViewProvider, apiManagerProvider, managerUtilProvider, cardObjsProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  public static PaymentListFragmentPresenterImpl newPaymentListFragmentPresenterImpl(
      PaymentListFragmentView view, ApiManager apiManager, ManagerUtil managerUtil,
      List<CardObj> cardObjs, RoomRepository roomRepository, List<Cafe> cafeList,
      List<Cafe> sentBookmarks, List<Long> deletedBookmarks) {
    // Builds without SettingsManager; that field is not touched here.
    return new PaymentListFragmentPresenterImpl(view, apiManager, managerUtil, cardObjs, roomRepository, cafeList, sentBookmarks, deletedBookmarks);
  }
}
