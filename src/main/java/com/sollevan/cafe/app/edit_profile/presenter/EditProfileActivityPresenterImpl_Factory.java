/*
 * Dagger factory that builds EditProfileActivityPresenterImpl from eight providers. Seven feed the
 * constructor, and the eighth supplies a SettingsManager that is set on a base-class field after
 * construction. get delegates to provideInstance, which pulls a fresh value from every provider on
 * each call, so the module's per-activity scope is not applied here. create wraps providers in a
 * new factory. newEditProfileActivityPresenterImpl constructs the presenter directly and skips the
 * field injection.
 */
package com.sollevan.cafe.app.edit_profile.presenter;

import com.sollevan.cafe.app.edit_profile.view.EditProfileActivityView;
import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.sollevan.cafe.util.SettingsManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class EditProfileActivityPresenterImpl_Factory implements Factory<EditProfileActivityPresenterImpl> {
    private final Provider<EditProfileActivityView> editProfileActivityViewProvider;

    private final Provider<ApiManager> apiManagerProvider;

    private final Provider<ManagerUtil> managerUtilProvider;

    private final Provider<RoomRepository> roomRepositoryProvider;

    private final Provider<List<Cafe>> localBookmarksProvider;

    private final Provider<List<Cafe>> sentBookmarksProvider;

    private final Provider<List<Long>> deletedBookmarksProvider;

    /**
     * This is the only provider the presenter constructor does not use; it feeds the field
     * injection in provideInstance.
     */
    private final Provider<SettingsManager> settingsManagerProvider;

    /**
     * The providers are stored unresolved, and nothing is fetched until get is called. The local
     * and sent bookmark providers share the type Provider<List<Cafe>>, so swapping them here or in
     * create would still compile.
     */
    public EditProfileActivityPresenterImpl_Factory(
            Provider<EditProfileActivityView> editProfileActivityViewProvider,
            Provider<ApiManager> apiManagerProvider,
            Provider<ManagerUtil> managerUtilProvider,
            Provider<RoomRepository> roomRepositoryProvider,
            Provider<List<Cafe>> localBookmarksProvider,
            Provider<List<Cafe>> sentBookmarksProvider,
            Provider<List<Long>> deletedBookmarksProvider,
            Provider<SettingsManager> settingsManagerProvider) {
        this.editProfileActivityViewProvider = editProfileActivityViewProvider;
        this.apiManagerProvider = apiManagerProvider;
        this.managerUtilProvider = managerUtilProvider;
        this.roomRepositoryProvider = roomRepositoryProvider;
        this.localBookmarksProvider = localBookmarksProvider;
        this.sentBookmarksProvider = sentBookmarksProvider;
        this.deletedBookmarksProvider = deletedBookmarksProvider;
        this.settingsManagerProvider = settingsManagerProvider;
    }

    @Override
    public EditProfileActivityPresenterImpl get() {
        // Each call creates a new presenter; any reuse across injections depends on the caller.
        return provideInstance(editProfileActivityViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
    }

    public static EditProfileActivityPresenterImpl provideInstance(
            Provider<EditProfileActivityView> editProfileActivityViewProvider,
            Provider<ApiManager> apiManagerProvider,
            Provider<ManagerUtil> managerUtilProvider,
            Provider<RoomRepository> roomRepositoryProvider,
            Provider<List<Cafe>> localBookmarksProvider,
            Provider<List<Cafe>> sentBookmarksProvider,
            Provider<List<Long>> deletedBookmarksProvider,
            Provider<SettingsManager> settingsManagerProvider) {
        // Constructor arguments are resolved in the listed order. The two List<Cafe> values rely
        // on position alone to land in localBookmarks and sentBookmarks.
        EditProfileActivityPresenterImpl instance = new EditProfileActivityPresenterImpl(editProfileActivityViewProvider.get(), apiManagerProvider.get(), managerUtilProvider.get(), roomRepositoryProvider.get(), localBookmarksProvider.get(), sentBookmarksProvider.get(), deletedBookmarksProvider.get());
        // SettingsManager is set through BasePresenterImpl's injector after the constructor
        // returns, so it is not available inside the constructor.
        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
        return instance;
    }

    public static EditProfileActivityPresenterImpl_Factory create(
            Provider<EditProfileActivityView> editProfileActivityViewProvider,
            Provider<ApiManager> apiManagerProvider,
            Provider<ManagerUtil> managerUtilProvider,
            Provider<RoomRepository> roomRepositoryProvider,
            Provider<List<Cafe>> localBookmarksProvider,
            Provider<List<Cafe>> sentBookmarksProvider,
            Provider<List<Long>> deletedBookmarksProvider,
            Provider<SettingsManager> settingsManagerProvider) {
        // Builds a factory over the given providers without resolving any of them yet.
        return new EditProfileActivityPresenterImpl_Factory(editProfileActivityViewProvider, apiManagerProvider, managerUtilProvider, roomRepositoryProvider, localBookmarksProvider, sentBookmarksProvider, deletedBookmarksProvider, settingsManagerProvider);
    }

    public static EditProfileActivityPresenterImpl newEditProfileActivityPresenterImpl(
            EditProfileActivityView view, ApiManager apiManager, ManagerUtil managerUtil,
            RoomRepository roomRepository, List<Cafe> localBookmarks, List<Cafe> sentBookmarks,
            List<Long> deletedBookmarks) {
        // Builds a presenter without setting SettingsManager, so that field stays unset unless it
        // is injected separately.
        return new EditProfileActivityPresenterImpl(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
    }
}
