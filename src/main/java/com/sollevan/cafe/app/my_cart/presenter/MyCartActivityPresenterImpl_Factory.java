/*
 * Builds MyCartActivityPresenterImpl objects for Dagger out of eight providers. get() hands the
 * stored providers to provideInstance, which pulls one value from each of seven providers for the
 * constructor and then sets the settings manager through BasePresenterImpl_MembersInjector. That
 * order means the settings manager is only present once the constructor has returned. create()
 * wraps a set of providers in a new factory, while newMyCartActivityPresenterImpl builds a
 * presenter from plain values and never sets the settings manager.
 */
package com.sollevan.cafe.app.my_cart.presenter;

import com.sollevan.cafe.app.my_cart.view.MyCartActivityView;
import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.sollevan.cafe.util.SettingsManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class MyCartActivityPresenterImpl_Factory implements Factory<MyCartActivityPresenterImpl> {
  private final Provider<MyCartActivityView> myCartActivityViewProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ManagerUtil> managerUtilProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  /**
   * localBookmarks and sentBookmarks share the type List<Cafe>, so only argument order decides
   * which list reaches which constructor slot; swapping them would still compile.
   */
  private final Provider<List<Cafe>> localBookmarksProvider;

  private final Provider<List<Cafe>> sentBookmarksProvider;

  private final Provider<List<Long>> deletedBookmarksProvider;

  /**
   * Not passed to the constructor; its value is applied afterwards through
   * BasePresenterImpl_MembersInjector.
   */
  private final Provider<SettingsManager> settingsManagerProvider;

  public MyCartActivityPresenterImpl_Factory(
      Provider<MyCartActivityView> myCartActivityViewProvider,
      Provider<ApiManager> apiManagerProvider, Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider, Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.myCartActivityViewProvider = myCartActivityViewProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.managerUtilProvider = managerUtilProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.localBookmarksProvider = localBookmarksProvider;
    this.sentBookmarksProvider = sentBookmarksProvider;
    this.deletedBookmarksProvider = deletedBookmarksProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public MyCartActivityPresenterImpl get() {
    // Every call builds a new presenter and calls get() on each provider again; the factory keeps
    // no instance between calls.
    return provideInstance(myCartActivityViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  public static MyCartActivityPresenterImpl provideInstance(
      Provider<MyCartActivityView> myCartActivityViewProvider,
      Provider<ApiManager> apiManagerProvider, Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider, Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // The seven constructor values are read in constructor parameter order, and the settings
    // manager provider is not read until this constructor call has finished.
    MyCartActivityPresenterImpl instance = new MyCartActivityPresenterImpl(myCartActivityViewProvider.get(), apiManagerProvider.get(), managerUtilProvider.get(), roomRepositoryProvider.get(), localBookmarksProvider.get(), sentBookmarksProvider.get(), deletedBookmarksProvider.get());
    // Needs the finished instance, so it must come after construction; code running inside the
    // constructor cannot rely on the settings manager set here.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    return instance;
  }

  public static MyCartActivityPresenterImpl_Factory create(
      Provider<MyCartActivityView> myCartActivityViewProvider,
      Provider<ApiManager> apiManagerProvider, Provider<ManagerUtil> managerUtilProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<List<Cafe>> localBookmarksProvider, Provider<List<Cafe>> sentBookmarksProvider,
      Provider<List<Long>> deletedBookmarksProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // Only stores the providers; none of them is called until get() runs.
    return new MyCartActivityPresenterImpl_Factory(myCartActivityViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
  }

  public static MyCartActivityPresenterImpl newMyCartActivityPresenterImpl(
      MyCartActivityView myCartActivityView, ApiManager apiManager, ManagerUtil managerUtil,
      RoomRepository roomRepository, List<Cafe> localBookmarks, List<Cafe> sentBookmarks,
      List<Long> deletedBookmarks) {
    // Leaves the settings manager unset, so a caller taking this path has to inject it separately,
    // for example with MyCartActivityPresenterImpl_MembersInjector.
    return new MyCartActivityPresenterImpl(myCartActivityView, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
  }
}
