/*
 * Builds CardSelectionPresenterImpl instances from eight providers. Seven of the values go into
 * the constructor. The eighth, a SettingsManager, is attached afterwards through the base
 * presenter's members injector. A presenter from get() or provideInstance therefore has every
 * dependency, while one from newCardSelectionPresenterImpl lacks the SettingsManager. The
 * constructor and create only store providers, and nothing is fetched until get() runs.
 */
package com.sollevan.cafe.app.coffee_budget.presenter;

import com.sollevan.cafe.app.coffee_budget.view.CardSelectionView;
import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.sollevan.cafe.util.SettingsManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class CardSelectionPresenterImpl_Factory implements Factory<CardSelectionPresenterImpl> {
  private final Provider<CardSelectionView> cardSelectionViewProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ManagerUtil> managerUtilProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  /**
   * The local, sent and deleted bookmark providers differ only by position. The two Cafe lists
   * even share a type, so swapping them in any argument list would still compile.
   */
  private final Provider<List<Cafe>> localBookmarksProvider;

  private final Provider<List<Cafe>> sentBookmarksProvider;

  private final Provider<List<Long>> deletedBookmarksProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  /**
   * The providers are stored without being called, so building the factory triggers none of the
   * dependencies.
   */
  public CardSelectionPresenterImpl_Factory(
      Provider<CardSelectionView> cardSelectionViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.cardSelectionViewProvider = cardSelectionViewProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.managerUtilProvider = managerUtilProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.localBookmarksProvider = localBookmarksProvider;
    this.sentBookmarksProvider = sentBookmarksProvider;
    this.deletedBookmarksProvider = deletedBookmarksProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public CardSelectionPresenterImpl get() {
    // Each call asks every provider again and returns a new presenter; the factory keeps no
    // instance.
    return provideInstance(cardSelectionViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  public static CardSelectionPresenterImpl provideInstance(
      Provider<CardSelectionView> cardSelectionViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // Values are fetched in parameter order. Construction must come first because member injection
    // needs an existing object.
    CardSelectionPresenterImpl instance = new CardSelectionPresenterImpl(cardSelectionViewProvider.get(), apiManagerProvider.get(), managerUtilProvider.get(), roomRepositoryProvider.get(), localBookmarksProvider.get(), sentBookmarksProvider.get(), deletedBookmarksProvider.get());
    // This runs only after the constructor has returned, so any use of the SettingsManager inside
    // the constructor would come before it is attached.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    return instance;
  }

  public static CardSelectionPresenterImpl_Factory create(
      Provider<CardSelectionView> cardSelectionViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // Static twin of the public constructor; it fetches no provider values.
    return new CardSelectionPresenterImpl_Factory(cardSelectionViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  public static CardSelectionPresenterImpl newCardSelectionPresenterImpl(
      CardSelectionView cardSelectionView, ApiManager apiManager, ManagerUtil managerUtil,
      RoomRepository roomRepository, List<Cafe> localBookmarks, List<Cafe> sentBookmarks,
      List<Long> deletedBookmarks) {
    // This path skips the SettingsManager step, so the caller must supply that member separately,
    // for example through CardSelectionPresenterImpl_MembersInjector.
    return new CardSelectionPresenterImpl(cardSelectionView, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
  }
}
