/*
 * Creates OptionsFragmentPresenterImpl objects for the dependency graph: get() resolves all eight
 * providers, runs the presenter constructor with seven of the values and then sets the settings
 * manager on the new object. create() only stores providers, while newOptionsFragmentPresenterImpl
 * takes resolved values and leaves the settings manager unset.
 */
package com.sollevan.cafe.app.main.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.sollevan.cafe.util.SettingsManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class OptionsFragmentPresenterImpl_Factory implements Factory<OptionsFragmentPresenterImpl> {
  private final Provider<OptionsFragmentView> optionsFragmentViewProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ManagerUtil> managerUtilProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  /**
   * Local and sent bookmark providers have the same type, so mixing them up in a call still
   * compiles; the constructor tells them apart only by position.
   */
  private final Provider<List<Cafe>> localBookmarksProvider;

  private final Provider<List<Cafe>> sentBookmarksProvider;

  private final Provider<List<Long>> deletedBookmarksProvider;

  /**
   * Used only after construction, never passed to the constructor.
   */
  private final Provider<SettingsManager> settingsManagerProvider;

  public OptionsFragmentPresenterImpl_Factory(
      Provider<OptionsFragmentView> optionsFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.optionsFragmentViewProvider = optionsFragmentViewProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.managerUtilProvider = managerUtilProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.localBookmarksProvider = localBookmarksProvider;
    this.sentBookmarksProvider = sentBookmarksProvider;
    this.deletedBookmarksProvider = deletedBookmarksProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  /**
   * Delegates to provideInstance, resolving every provider anew on each call.
   */
  @Override
  public OptionsFragmentPresenterImpl get() {
    return provideInstance(optionsFragmentViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  /**
   * Static so callers holding providers can build an instance without first wrapping them in a
   * factory.
   */
  public static OptionsFragmentPresenterImpl provideInstance(
      Provider<OptionsFragmentView> optionsFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // Arguments must keep the constructor's order: view, API manager, manager util, repository,
    // local, sent, deleted bookmarks.
    OptionsFragmentPresenterImpl instance = new OptionsFragmentPresenterImpl(optionsFragmentViewProvider.get(), apiManagerProvider.get(), managerUtilProvider.get(), roomRepositoryProvider.get(), localBookmarksProvider.get(), sentBookmarksProvider.get(), deletedBookmarksProvider.get());
    // Runs after the constructor, so the settings manager is not yet set while the constructor
    // body executes.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    return instance;
  }

  /**
   * No provider is resolved here; resolution waits until get().
   */
  public static OptionsFragmentPresenterImpl_Factory create(
      Provider<OptionsFragmentView> optionsFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new OptionsFragmentPresenterImpl_Factory(optionsFragmentViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  /**
   * Returns a presenter whose settings manager has not been set; pair it with
   * OptionsFragmentPresenterImpl_MembersInjector or set it another way before code relies on it.
   */
  public static OptionsFragmentPresenterImpl newOptionsFragmentPresenterImpl(
      OptionsFragmentView optionsFragmentView, ApiManager apiManager, ManagerUtil managerUtil,
      RoomRepository roomRepository, List<Cafe> localBookmarks, List<Cafe> sentBookmarks,
      List<Long> deletedBookmarks) {
    return new OptionsFragmentPresenterImpl(optionsFragmentView, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
  }
}
