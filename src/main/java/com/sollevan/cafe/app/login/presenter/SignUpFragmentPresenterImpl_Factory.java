/*
 * Builds SignUpFragmentPresenterImpl from eight providers. create stores the providers, and each
 * get call passes them to provideInstance. provideInstance takes one value from each provider:
 * seven go into the constructor, and the eighth, SettingsManager, is set afterwards through
 * BasePresenterImpl_MembersInjector. newSignUpFragmentPresenterImpl builds from plain values
 * instead and makes no injectSettingsManager call.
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

public final class SignUpFragmentPresenterImpl_Factory
        implements Factory<SignUpFragmentPresenterImpl> {

    /**
     * Supplies the SignUpFragmentView passed first to the constructor.
     */
    private final Provider<SignUpFragmentView> cafeListFragmentViewProvider;
    private final Provider<ApiManager> apiManagerProvider;
    private final Provider<ManagerUtil> managerUtilProvider;
    private final Provider<RoomRepository> roomRepositoryProvider;
    private final Provider<List<Cafe>> localBookmarksProvider;
    /**
     * This provider and localBookmarksProvider share a type, so swapping them still compiles.
     * Their order in provideInstance must match the constructor's localBookmarks and sentBookmarks
     * parameters.
     */
    private final Provider<List<Cafe>> sentBookmarksProvider;
    /**
     * Supplies the deleted bookmark ids, which are stored as Long values rather than Cafe objects.
     */
    private final Provider<List<Long>> deletedBookmarksProvider;
    /**
     * SettingsManager is not a constructor argument. It is applied to the finished instance in
     * provideInstance.
     */
    private final Provider<SettingsManager> settingsManagerProvider;

    /**
     * Only keeps the providers; no value is pulled until get runs.
     */
    public SignUpFragmentPresenterImpl_Factory(Provider<SignUpFragmentView> cafeListFragmentViewProvider,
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
     * Each call runs provideInstance again, so each call constructs a new presenter.
     */
    @Override
    public SignUpFragmentPresenterImpl get() {
        return provideInstance(cafeListFragmentViewProvider,
                apiManagerProvider,
                managerUtilProvider,
                roomRepositoryProvider,
                localBookmarksProvider,
                sentBookmarksProvider,
                deletedBookmarksProvider,
                settingsManagerProvider);
    }

    public static SignUpFragmentPresenterImpl provideInstance(
            Provider<SignUpFragmentView> cafeListFragmentViewProvider,
            Provider<ApiManager> apiManagerProvider,
            Provider<ManagerUtil> managerUtilProvider,
            Provider<RoomRepository> roomRepositoryProvider,
            Provider<List<Cafe>> localBookmarksProvider,
            Provider<List<Cafe>> sentBookmarksProvider,
            Provider<List<Long>> deletedBookmarksProvider,
            Provider<SettingsManager> settingsManagerProvider) {
        // The arguments follow the constructor's order: view, apiManager, managerUtil, repository,
        // then the three @Named lists.
        SignUpFragmentPresenterImpl instance = new SignUpFragmentPresenterImpl(cafeListFragmentViewProvider.get(),
                apiManagerProvider.get(),
                managerUtilProvider.get(),
                roomRepositoryProvider.get(),
                localBookmarksProvider.get(),
                sentBookmarksProvider.get(),
                deletedBookmarksProvider.get());
        // This runs after the constructor returns, so nothing in the constructor can see this
        // SettingsManager.
        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
        return instance;
    }

    /**
     * Static entry point that wraps the eight providers in a factory without building a presenter.
     */
    public static SignUpFragmentPresenterImpl_Factory create(
            Provider<SignUpFragmentView> cafeListFragmentViewProvider,
            Provider<ApiManager> apiManagerProvider,
            Provider<ManagerUtil> managerUtilProvider,
            Provider<RoomRepository> roomRepositoryProvider,
            Provider<List<Cafe>> localBookmarksProvider,
            Provider<List<Cafe>> sentBookmarksProvider,
            Provider<List<Long>> deletedBookmarksProvider,
            Provider<SettingsManager> settingsManagerProvider) {
        return new SignUpFragmentPresenterImpl_Factory(cafeListFragmentViewProvider,
                apiManagerProvider,
                managerUtilProvider,
                roomRepositoryProvider,
                localBookmarksProvider,
                sentBookmarksProvider,
                deletedBookmarksProvider,
                settingsManagerProvider);
    }

    /**
     * Builds from values already in hand and makes no injectSettingsManager call, so a caller that
     * needs SettingsManager must set it separately.
     */
    public static SignUpFragmentPresenterImpl newSignUpFragmentPresenterImpl(
            SignUpFragmentView cafeListFragmentView, ApiManager apiManager, ManagerUtil managerUtil, RoomRepository roomRepository, List<Cafe> localBookmarks, List<Cafe> sentBookmarks, List<Long> deletedBookmarks) {
        return new SignUpFragmentPresenterImpl(cafeListFragmentView, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
    }
}
