/*
 * Builds WriteReviewActivityPresenterImpl from eight providers: seven values go to the
 * constructor, then the SettingsManager is set by member injection on the base class. get()
 * delegates to the static provideInstance, which resolves every provider at call time, so each
 * get() builds a new presenter; caching for the PerActivity scope is not done in this class.
 * create wraps providers in a factory, and newWriteReviewActivityPresenterImpl constructs a
 * presenter without member injection.
 */
package com.sollevan.cafe.app.write_review.presenter;

import com.sollevan.cafe.app.write_review.view.WriteReviewActivityView;
import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.sollevan.cafe.util.SettingsManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class WriteReviewActivityPresenterImpl_Factory implements Factory<WriteReviewActivityPresenterImpl> {
  private final Provider<WriteReviewActivityView> writeReviewActivityViewProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ManagerUtil> managerUtilProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  /**
   * The three list providers share two types, so only their position in the constructor decides
   * which named list each one supplies.
   */
  private final Provider<List<Cafe>> localBookmarksProvider;

  private final Provider<List<Cafe>> sentBookmarksProvider;

  private final Provider<List<Long>> deletedBookmarksProvider;

  /**
   * This is the only provider not passed to the presenter's constructor; it feeds the member
   * injection step instead.
   */
  private final Provider<SettingsManager> settingsManagerProvider;

  public WriteReviewActivityPresenterImpl_Factory(
      Provider<WriteReviewActivityView> writeReviewActivityViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.writeReviewActivityViewProvider = writeReviewActivityViewProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.managerUtilProvider = managerUtilProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.localBookmarksProvider = localBookmarksProvider;
    this.sentBookmarksProvider = sentBookmarksProvider;
    this.deletedBookmarksProvider = deletedBookmarksProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers, so a factory and the static path build
   * presenters the same way.
   */
  @Override
  public WriteReviewActivityPresenterImpl get() {
    return provideInstance(writeReviewActivityViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  public static WriteReviewActivityPresenterImpl provideInstance(
      Provider<WriteReviewActivityView> writeReviewActivityViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // Every provider is called here in argument order, so any provider that builds on demand does
    // so once per presenter.
    WriteReviewActivityPresenterImpl instance = new WriteReviewActivityPresenterImpl(writeReviewActivityViewProvider.get(), apiManagerProvider.get(), managerUtilProvider.get(), roomRepositoryProvider.get(), localBookmarksProvider.get(), sentBookmarksProvider.get(), deletedBookmarksProvider.get());
    // Must run after construction, since the settings manager field exists only on the built
    // instance and stays unset until this line.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static WriteReviewActivityPresenterImpl_Factory create(
      Provider<WriteReviewActivityView> writeReviewActivityViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new WriteReviewActivityPresenterImpl_Factory(writeReviewActivityViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  /**
   * Constructs without member injection, so the returned presenter's settings manager stays unset
   * until something injects it.
   */
  public static WriteReviewActivityPresenterImpl newWriteReviewActivityPresenterImpl(
      WriteReviewActivityView writeReviewActivityView,
      ApiManager apiManager,
      ManagerUtil managerUtil,
      RoomRepository roomRepository,
      List<Cafe> localBookmarks,
      List<Cafe> sentBookmarks,
      List<Long> deletedBookmarks) {
    return new WriteReviewActivityPresenterImpl(writeReviewActivityView, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
  }
}
