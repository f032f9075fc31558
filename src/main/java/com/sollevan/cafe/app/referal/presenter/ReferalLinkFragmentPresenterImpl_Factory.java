/*
 * Builds ReferalLinkFragmentPresenterImpl for Dagger from eight providers. Seven values go to the
 * constructor in the order of its parameters. The settings manager is then set on the new object
 * through BasePresenterImpl_MembersInjector, so it is not yet set while the constructor runs. Each
 * get call builds a new presenter, and this class itself never caches one.
 */
package com.sollevan.cafe.app.referal.presenter;

import com.sollevan.cafe.app.referal.view.ReferalLinkFragmentView;
import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.sollevan.cafe.util.SettingsManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class ReferalLinkFragmentPresenterImpl_Factory implements Factory<ReferalLinkFragmentPresenterImpl> {
  /**
   * Providers are stored in constructor order and read only when a presenter is built, so each
   * build takes whatever they return at that moment.
   */
  private final Provider<ReferalLinkFragmentView> referalLinkFragmentViewProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ManagerUtil> managerUtilProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<List<Cafe>> localBookmarksProvider;

  private final Provider<List<Cafe>> sentBookmarksProvider;

  private final Provider<List<Long>> deletedBookmarksProvider;

  /**
   * This is not a constructor argument; it is used only after construction, to inject the settings
   * manager member.
   */
  private final Provider<SettingsManager> settingsManagerProvider;

  public ReferalLinkFragmentPresenterImpl_Factory(
      Provider<ReferalLinkFragmentView> referalLinkFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider, Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider, Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.referalLinkFragmentViewProvider = referalLinkFragmentViewProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.managerUtilProvider = managerUtilProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.localBookmarksProvider = localBookmarksProvider;
    this.sentBookmarksProvider = sentBookmarksProvider;
    this.deletedBookmarksProvider = deletedBookmarksProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public ReferalLinkFragmentPresenterImpl get() {
    // Delegates to the static builder, so get and direct callers share one construction path.
    return provideInstance(
        referalLinkFragmentViewProvider,
        apiManagerProvider,
        managerUtilProvider,
        roomRepositoryProvider,
        localBookmarksProvider,
        sentBookmarksProvider,
        deletedBookmarksProvider,
        settingsManagerProvider);
  }

  public static ReferalLinkFragmentPresenterImpl provideInstance(
      Provider<ReferalLinkFragmentView> referalLinkFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider, Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider, Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // Two of the bookmark lists share the type List<Cafe> and are told apart only by the provider
    // they come from, so swapping localBookmarksProvider and sentBookmarksProvider would still
    // compile.
    ReferalLinkFragmentPresenterImpl instance = new ReferalLinkFragmentPresenterImpl(referalLinkFragmentViewProvider.get(), apiManagerProvider.get(), managerUtilProvider.get(), roomRepositoryProvider.get(), localBookmarksProvider.get(), sentBookmarksProvider.get(), deletedBookmarksProvider.get());
    // This must follow construction, because it writes a member of the finished instance.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling any of them; their values are fetched on each get.
   */
  public static ReferalLinkFragmentPresenterImpl_Factory create(
      Provider<ReferalLinkFragmentView> referalLinkFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider, Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider, Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new ReferalLinkFragmentPresenterImpl_Factory(referalLinkFragmentViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  /**
   * Builds a presenter from plain values with no settings manager set, so a caller using it has to
   * inject that member itself, for example with ReferalLinkFragmentPresenterImpl_MembersInjector.
   */
  public static ReferalLinkFragmentPresenterImpl newReferalLinkFragmentPresenterImpl(
      ReferalLinkFragmentView referalLinkFragmentView, ApiManager apiManager,
      ManagerUtil managerUtil, RoomRepository roomRepository, List<Cafe> localBookmarks,
      List<Cafe> sentBookmarks, List<Long> deletedBookmarks) {
    return new ReferalLinkFragmentPresenterImpl(referalLinkFragmentView, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
  }
}
