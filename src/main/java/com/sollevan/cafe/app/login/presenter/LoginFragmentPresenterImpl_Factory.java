/*
 * Creates LoginFragmentPresenterImpl objects by constructing them with seven provider-supplied
 * dependencies and then setting a SettingsManager field through BasePresenterImpl_MembersInjector.
 * Providers are stored at construction and asked again on each get(), so instance sharing follows
 * the providers' scopes. create() builds the factory, get() runs provideInstance(), and
 * newLoginFragmentPresenterImpl() constructs without field injection.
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

public final class LoginFragmentPresenterImpl_Factory implements Factory<LoginFragmentPresenterImpl> {
  /**
   * Supplies the LoginFragmentView that becomes the presenter's view.
   */
  private final Provider<LoginFragmentView> loginFragmentViewProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ManagerUtil> managerUtilProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  /**
   * Paired with sentBookmarksProvider; both yield List<Cafe>, so their positions in the
   * constructor call are the only thing keeping them apart.
   */
  private final Provider<List<Cafe>> localBookmarksProvider;

  private final Provider<List<Cafe>> sentBookmarksProvider;

  private final Provider<List<Long>> deletedBookmarksProvider;

  /**
   * Not a constructor dependency; it is consumed only after construction by the members injector.
   */
  private final Provider<SettingsManager> settingsManagerProvider;

  /**
   * No provider is invoked here, so building the factory creates no dependencies.
   */
  public LoginFragmentPresenterImpl_Factory(Provider<LoginFragmentView> loginFragmentViewProvider,
                                            Provider<ApiManager> apiManagerProvider,
                                            Provider<ManagerUtil> managerUtilProvider,
                                            Provider<RoomRepository> roomRepositoryProvider,
                                            Provider<List<Cafe>> localBookmarksProvider,
                                            Provider<List<Cafe>> sentBookmarksProvider,
                                            Provider<List<Long>> deletedBookmarksProvider,
                                            Provider<SettingsManager> settingsManagerProvider) {
    this.loginFragmentViewProvider = loginFragmentViewProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.managerUtilProvider = managerUtilProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.localBookmarksProvider = localBookmarksProvider;
    this.sentBookmarksProvider = sentBookmarksProvider;
    this.deletedBookmarksProvider = deletedBookmarksProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public LoginFragmentPresenterImpl get() {
    // Produces a new presenter on each call rather than reusing one.
    return provideInstance(loginFragmentViewProvider, apiManagerProvider, managerUtilProvider,
        roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider,
        deletedBookmarksProvider, settingsManagerProvider);
  }

  public static LoginFragmentPresenterImpl provideInstance(Provider<LoginFragmentView> loginFragmentViewProvider,
                                                          Provider<ApiManager> apiManagerProvider,
                                                          Provider<ManagerUtil> managerUtilProvider,
                                                          Provider<RoomRepository> roomRepositoryProvider,
                                                          Provider<List<Cafe>> localBookmarksProvider,
                                                          Provider<List<Cafe>> sentBookmarksProvider,
                                                          Provider<List<Long>> deletedBookmarksProvider,
                                                          Provider<SettingsManager> settingsManagerProvider) {
    // Argument order mirrors the presenter constructor, and each provider is called once per
    // presenter.
    LoginFragmentPresenterImpl instance = new LoginFragmentPresenterImpl(loginFragmentViewProvider.get(), apiManagerProvider.get(), managerUtilProvider.get(), roomRepositoryProvider.get(), localBookmarksProvider.get(), sentBookmarksProvider.get(), deletedBookmarksProvider.get());
    // Field injection happens after construction, so the SettingsManager is not yet set inside the
    // constructor.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    return instance;
  }

  /**
   * Static wrapper around the constructor for obtaining a factory from providers.
   */
  public static LoginFragmentPresenterImpl_Factory create(
      Provider<LoginFragmentView> loginFragmentViewProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider,
      Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new LoginFragmentPresenterImpl_Factory(loginFragmentViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  /**
   * Constructs from concrete values with no SettingsManager injection;
   * LoginFragmentPresenterImpl_MembersInjector can set it afterwards.
   */
  public static LoginFragmentPresenterImpl newLoginFragmentPresenterImpl(LoginFragmentView view,
                                                                         ApiManager apiManager,
                                                                         ManagerUtil managerUtil,
                                                                         RoomRepository roomRepository,
                                                                         List<Cafe> localBookmarks,
                                                                         List<Cafe> sentBookmarks,
                                                                         List<Long> deletedBookmarks) {
    return new LoginFragmentPresenterImpl(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
  }
}
