/*
 * Builds VerifyCodeFragmentPresenterImpl from eight providers. create stores them in a factory,
 * and each get call passes them to provideInstance. provideInstance pulls one value from each
 * provider: seven go into the constructor in parameter order, and SettingsManager is set
 * afterwards through BasePresenterImpl_MembersInjector. newVerifyCodeFragmentPresenterImpl
 * constructs from plain values and makes no injectSettingsManager call.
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

public final class VerifyCodeFragmentPresenterImpl_Factory
        implements Factory<VerifyCodeFragmentPresenterImpl> {
    /**
     * Supplies the VerifyCodeFragmentView that is passed first to the constructor.
     */
    private final Provider<VerifyCodeFragmentView> verifyCodeFragmentViewProvider;
    private final Provider<ApiManager> apiManagerProvider;
    private final Provider<ManagerUtil> managerUtilProvider;
    private final Provider<RoomRepository> roomRepositoryProvider;
    /**
     * This provider and sentBookmarksProvider share the type List<Cafe>. Only their position in
     * provideInstance decides which constructor parameter each one fills, so swapping them would
     * still compile.
     */
    private final Provider<List<Cafe>> localBookmarksProvider;
    private final Provider<List<Cafe>> sentBookmarksProvider;
    /**
     * Supplies the deleted bookmark ids, held as Long values instead of Cafe objects.
     */
    private final Provider<List<Long>> deletedBookmarksProvider;
    /**
     * Not used by the constructor. Its value is applied to the presenter after construction.
     */
    private final Provider<SettingsManager> settingsManagerProvider;

    /**
     * Stores the eight providers without calling any of them; values are pulled later, once per
     * get call.
     */
    public VerifyCodeFragmentPresenterImpl_Factory(Provider<VerifyCodeFragmentView> verifyCodeFragmentViewProvider,
                                                   Provider<ApiManager> apiManagerProvider,
                                                   Provider<ManagerUtil> managerUtilProvider,
                                                   Provider<RoomRepository> roomRepositoryProvider,
                                                   Provider<List<Cafe>> localBookmarksProvider,
                                                   Provider<List<Cafe>> sentBookmarksProvider,
                                                   Provider<List<Long>> deletedBookmarksProvider,
                                                   Provider<SettingsManager> settingsManagerProvider) {
        this.verifyCodeFragmentViewProvider = verifyCodeFragmentViewProvider;
        this.apiManagerProvider = apiManagerProvider;
        this.managerUtilProvider = managerUtilProvider;
        this.roomRepositoryProvider = roomRepositoryProvider;
        this.localBookmarksProvider = localBookmarksProvider;
        this.sentBookmarksProvider = sentBookmarksProvider;
        this.deletedBookmarksProvider = deletedBookmarksProvider;
        this.settingsManagerProvider = settingsManagerProvider;
    }

    /**
     * Each call builds a new presenter by delegating to provideInstance with the stored providers.
     */
    @Override
    public VerifyCodeFragmentPresenterImpl get() {
        return provideInstance(verifyCodeFragmentViewProvider,
                apiManagerProvider,
                managerUtilProvider,
                roomRepositoryProvider,
                localBookmarksProvider,
                sentBookmarksProvider,
                deletedBookmarksProvider,
                settingsManagerProvider);
    }

    /**
     * Usable without a factory instance. It takes the same eight providers in the same order as
     * the constructor and create.
     */
    public static VerifyCodeFragmentPresenterImpl provideInstance(
            Provider<VerifyCodeFragmentView> verifyCodeFragmentViewProvider,
            Provider<ApiManager> apiManagerProvider,
            Provider<ManagerUtil> managerUtilProvider,
            Provider<RoomRepository> roomRepositoryProvider,
            Provider<List<Cafe>> localBookmarksProvider,
            Provider<List<Cafe>> sentBookmarksProvider,
            Provider<List<Long>> deletedBookmarksProvider,
            Provider<SettingsManager> settingsManagerProvider) {
        // The arguments follow the constructor's order: view, apiManager, managerUtil, repository,
        // then localBookmarks, sentBookmarks and deletedBookmarks.
        VerifyCodeFragmentPresenterImpl instance = new VerifyCodeFragmentPresenterImpl(verifyCodeFragmentViewProvider.get(),
                apiManagerProvider.get(),
                managerUtilProvider.get(),
                roomRepositoryProvider.get(),
                localBookmarksProvider.get(),
                sentBookmarksProvider.get(),
                deletedBookmarksProvider.get());
        // Runs after the constructor returns, so the constructor body cannot see this
        // SettingsManager.
        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
        return instance;
    }

    /**
     * Wraps the eight providers in a new factory and builds no presenter.
     */
    public static VerifyCodeFragmentPresenterImpl_Factory create(
            Provider<VerifyCodeFragmentView> verifyCodeFragmentViewProvider,
            Provider<ApiManager> apiManagerProvider,
            Provider<ManagerUtil> managerUtilProvider,
            Provider<RoomRepository> roomRepositoryProvider,
            Provider<List<Cafe>> localBookmarksProvider,
            Provider<List<Cafe>> sentBookmarksProvider,
            Provider<List<Long>> deletedBookmarksProvider,
            Provider<SettingsManager> settingsManagerProvider) {
        return new VerifyCodeFragmentPresenterImpl_Factory(verifyCodeFragmentViewProvider,
                apiManagerProvider,
                managerUtilProvider,
                roomRepositoryProvider,
                localBookmarksProvider,
                sentBookmarksProvider,
                deletedBookmarksProvider,
                settingsManagerProvider);
    }

    /**
     * Builds from values already in hand and makes no injectSettingsManager call, so
     * SettingsManager must be set separately if needed.
     */
    public static VerifyCodeFragmentPresenterImpl newVerifyCodeFragmentPresenterImpl(VerifyCodeFragmentView cafeListFragmentView, ApiManager apiManager, ManagerUtil managerUtil, RoomRepository roomRepository, List<Cafe> localBookmarks, List<Cafe> sentBookmarks, List<Long> deletedBookmarks) {
        return new VerifyCodeFragmentPresenterImpl(cafeListFragmentView, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
    }
}
