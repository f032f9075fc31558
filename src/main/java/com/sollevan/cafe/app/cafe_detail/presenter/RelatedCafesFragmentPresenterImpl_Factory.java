/*
 * Builds related-cafes presenters from eight providers in the same shape as the detail factory:
 * get() forwards to provideInstance, which reads each provider once, calls the seven-argument
 * constructor, and then sets the settings manager through the base presenter's members injector.
 * The view provider yields a RelatedCafesFragmentView, and the constructor passes it up to the
 * detail presenter's constructor. create only stores the providers.
 * newRelatedCafesFragmentPresenterImpl builds a presenter from plain values and leaves out the
 * settings step.
 */
package com.sollevan.cafe.app.cafe_detail.presenter;

import com.sollevan.cafe.app.cafe_detail.view.RelatedCafesFragmentView;
import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.sollevan.cafe.util.SettingsManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class RelatedCafesFragmentPresenterImpl_Factory
    implements Factory<RelatedCafesFragmentPresenterImpl> {
  /**
   * Supplies the view given to the presenter's first constructor parameter.
   */
  private final Provider<RelatedCafesFragmentView> cafeListFragmentViewProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ManagerUtil> managerUtilProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  /**
   * The local and sent bookmark providers have the same type and are matched to the constructor by
   * position alone, so their order here and in the call below must agree.
   */
  private final Provider<List<Cafe>> localBookmarksProvider;

  private final Provider<List<Cafe>> sentBookmarksProvider;

  private final Provider<List<Long>> deletedBookmarksProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  public RelatedCafesFragmentPresenterImpl_Factory(
      Provider<RelatedCafesFragmentView> cafeListFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.cafeListFragmentViewProvider = cafeListFragmentViewProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.managerUtilProvider = managerUtilProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.localBookmarksProvider = localBookmarksProvider;
    this.sentBookmarksProvider = sentBookmarksProvider;
    this.deletedBookmarksProvider = deletedBookmarksProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  /**
   * Every call creates a new presenter, because this factory caches no instance.
   */
  @Override
  public RelatedCafesFragmentPresenterImpl get() {
    return provideInstance(cafeListFragmentViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  public static RelatedCafesFragmentPresenterImpl provideInstance(
      Provider<RelatedCafesFragmentView> cafeListFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // Whether these providers hand out fresh or shared objects depends on their scopes, which this
    // factory does not control.
    RelatedCafesFragmentPresenterImpl instance = new RelatedCafesFragmentPresenterImpl(cafeListFragmentViewProvider.get(), apiManagerProvider.get(), managerUtilProvider.get(), roomRepositoryProvider.get(), localBookmarksProvider.get(), sentBookmarksProvider.get(), deletedBookmarksProvider.get());
    // The settings manager is injected after construction, so it is unavailable while the
    // constructor chain runs.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no presenter is built until get() is called.
   */
  public static RelatedCafesFragmentPresenterImpl_Factory create(
      Provider<RelatedCafesFragmentView> cafeListFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new RelatedCafesFragmentPresenterImpl_Factory(cafeListFragmentViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  /**
   * Skips the settings manager, which a caller must inject afterwards, for example through the
   * members injector, before the presenter relies on it.
   */
  public static RelatedCafesFragmentPresenterImpl newRelatedCafesFragmentPresenterImpl(
      RelatedCafesFragmentView view, ApiManager apiManager, ManagerUtil managerUtil,
      RoomRepository roomRepository, List<Cafe> localBookmarks, List<Cafe> sentBookmarks,
      List<Long> deletedBookmarks) {
    return new RelatedCafesFragmentPresenterImpl(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
  }
}
