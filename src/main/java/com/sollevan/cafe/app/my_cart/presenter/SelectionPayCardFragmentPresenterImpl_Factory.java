/*
 * Builds SelectionPayCardFragmentPresenterImpl objects for Dagger out of nine providers. get()
 * hands them to provideInstance, which pulls eight values for the constructor, among them the card
 * list the presenter keeps and edits, and then sets the settings manager through
 * BasePresenterImpl_MembersInjector. The settings manager therefore arrives only after
 * construction. create() wraps a set of providers in a factory, and
 * newSelectionPayCardFragmentPresenterImpl constructs from plain values without setting the
 * settings manager.
 */
package com.sollevan.cafe.app.my_cart.presenter;

import com.sollevan.cafe.app.my_cart.view.SelectionPayCardFragmentView;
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

public final class SelectionPayCardFragmentPresenterImpl_Factory implements Factory<SelectionPayCardFragmentPresenterImpl> {
  private final Provider<SelectionPayCardFragmentView> selectionPayCardFragmentViewProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ManagerUtil> managerUtilProvider;

  /**
   * Supplies the card list the presenter holds by reference; whatever List this provider returns
   * is the one the presenter later edits and saves.
   */
  private final Provider<List<CardObj>> cardObjsProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<List<Cafe>> localBookmarksProvider;

  private final Provider<List<Cafe>> sentBookmarksProvider;

  /**
   * The bookmark providers are matched by position only; the two List<Cafe> ones share a type, so
   * swapping them anywhere below would compile yet hand the wrong list to the presenter.
   */
  private final Provider<List<Long>> deletedBookmarksProvider;

  /**
   * Used only for field injection after construction, never as a constructor argument.
   */
  private final Provider<SettingsManager> settingsManagerProvider;

  public SelectionPayCardFragmentPresenterImpl_Factory(
      Provider<SelectionPayCardFragmentView> selectionPayCardFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider, Provider<ManagerUtil> managerUtilProvider,
      Provider<List<CardObj>> cardObjsProvider, Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider, Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.selectionPayCardFragmentViewProvider = selectionPayCardFragmentViewProvider;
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
  public SelectionPayCardFragmentPresenterImpl get() {
    // Each call constructs a new presenter and calls get() on all nine providers again, so whether
    // presenters share a card list depends on what the card list provider returns.
    return provideInstance(selectionPayCardFragmentViewProvider, apiManagerProvider, managerUtilProvider, cardObjsProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  public static SelectionPayCardFragmentPresenterImpl provideInstance(
      Provider<SelectionPayCardFragmentView> selectionPayCardFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider, Provider<ManagerUtil> managerUtilProvider,
      Provider<List<CardObj>> cardObjsProvider, Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider, Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // Values are read in constructor parameter order, with the card list fourth, after the
    // ManagerUtil value; the settings manager provider is read only after the constructor returns.
    SelectionPayCardFragmentPresenterImpl instance = new SelectionPayCardFragmentPresenterImpl(selectionPayCardFragmentViewProvider.get(), apiManagerProvider.get(), managerUtilProvider.get(), cardObjsProvider.get(), roomRepositoryProvider.get(), localBookmarksProvider.get(), sentBookmarksProvider.get(), deletedBookmarksProvider.get());
    // Has to come after construction because it sets a field on the instance; nothing in the
    // constructor can use the settings manager.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    return instance;
  }

  public static SelectionPayCardFragmentPresenterImpl_Factory create(
      Provider<SelectionPayCardFragmentView> selectionPayCardFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider, Provider<ManagerUtil> managerUtilProvider,
      Provider<List<CardObj>> cardObjsProvider, Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider, Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // Only stores the providers; none is called until get() runs.
    return new SelectionPayCardFragmentPresenterImpl_Factory(selectionPayCardFragmentViewProvider, apiManagerProvider, managerUtilProvider, cardObjsProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  public static SelectionPayCardFragmentPresenterImpl newSelectionPayCardFragmentPresenterImpl(
      SelectionPayCardFragmentView selectionPayCardFragmentView, ApiManager apiManager,
      ManagerUtil managerUtil, List<CardObj> cardObjs, RoomRepository roomRepository,
      List<Cafe> localBookmarks, List<Cafe> sentBookmarks, List<Long> deletedBookmarks) {
    // Skips providers and leaves the settings manager unset;
    // SelectionPayCardFragmentPresenterImpl_MembersInjector can supply it afterwards.
    return new SelectionPayCardFragmentPresenterImpl(selectionPayCardFragmentView, apiManager, managerUtil, cardObjs, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
  }
}
