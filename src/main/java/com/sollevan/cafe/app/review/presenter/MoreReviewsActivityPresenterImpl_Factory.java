/*
 * Builds MoreReviewsActivityPresenterImpl for the injector. It holds one Provider per dependency.
 * get() pulls a value from each, passes seven of them to the presenter's constructor in the same
 * order, and then sets the eighth, SettingsManager, on the new instance through
 * BasePresenterImpl_MembersInjector. create() wraps a set of providers in a factory.
 * newMoreReviewsActivityPresenterImpl builds a presenter from ready values and skips the
 * SettingsManager step.
 */
package com.sollevan.cafe.app.review.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.sollevan.cafe.util.SettingsManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class MoreReviewsActivityPresenterImpl_Factory implements Factory<MoreReviewsActivityPresenterImpl> {
  /**
   * Supplies the MoreReviewsActivityView that the presenter receives as its view.
   */
  private final Provider<MoreReviewsActivityView> cafeListFragmentViewProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ManagerUtil> managerUtilProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<List<Cafe>> localBookmarksProvider;

  private final Provider<List<Cafe>> sentBookmarksProvider;

  private final Provider<List<Long>> deletedBookmarksProvider;

  /**
   * Used only after construction, for the member injection into BasePresenterImpl; it is not a
   * constructor argument.
   */
  private final Provider<SettingsManager> settingsManagerProvider;

  public MoreReviewsActivityPresenterImpl_Factory(
      Provider<MoreReviewsActivityView> cafeListFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // Each provider is stored as given; none is checked or resolved here.
    this.cafeListFragmentViewProvider = cafeListFragmentViewProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.managerUtilProvider = managerUtilProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.localBookmarksProvider = localBookmarksProvider;
    this.sentBookmarksProvider = sentBookmarksProvider;
    this.deletedBookmarksProvider = deletedBookmarksProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public MoreReviewsActivityPresenterImpl get() {
    // Each call builds a new presenter, because this factory keeps no instance between calls.
    return provideInstance(cafeListFragmentViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  public static MoreReviewsActivityPresenterImpl provideInstance(
      Provider<MoreReviewsActivityView> cafeListFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // Every provider is read exactly once per instance, in constructor order.
    MoreReviewsActivityPresenterImpl instance =
        new MoreReviewsActivityPresenterImpl(
            cafeListFragmentViewProvider.get(), apiManagerProvider.get(), managerUtilProvider.get(), roomRepositoryProvider.get(), localBookmarksProvider.get(), sentBookmarksProvider.get(), deletedBookmarksProvider.get());
    // SettingsManager is set only after both constructors have returned, so code in either
    // constructor cannot rely on it when the presenter is built this way.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    return instance;
  }

  public static MoreReviewsActivityPresenterImpl_Factory create(
      Provider<MoreReviewsActivityView> cafeListFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new MoreReviewsActivityPresenterImpl_Factory(cafeListFragmentViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  public static MoreReviewsActivityPresenterImpl newMoreReviewsActivityPresenterImpl(
      MoreReviewsActivityView view, ApiManager apiManager, ManagerUtil managerUtil,
      RoomRepository roomRepository, List<Cafe> localBookmarks,
      List<Cafe> sentBookmarks, List<Long> deletedBookmarks) {
    // A presenter made here has no SettingsManager injected unless one is set on it afterwards.
    return new MoreReviewsActivityPresenterImpl(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
  }
}
