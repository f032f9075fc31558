/*
 * Dagger members injector for the edit-profile presenter. Given an already-built instance, it
 * fetches a SettingsManager from its provider and sets it through BasePresenterImpl's injector,
 * which is the one member it sets.
 */
package com.sollevan.cafe.app.edit_profile.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileActivityPresenterImpl_MembersInjector implements MembersInjector<EditProfileActivityPresenterImpl> {
    private final Provider<SettingsManager> settingsManagerProvider;

    public EditProfileActivityPresenterImpl_MembersInjector(
            Provider<SettingsManager> settingsManagerProvider) {
        this.settingsManagerProvider = settingsManagerProvider;
    }

    public static MembersInjector<EditProfileActivityPresenterImpl> create(
            Provider<SettingsManager> settingsManagerProvider) {
        return new EditProfileActivityPresenterImpl_MembersInjector(settingsManagerProvider);
    }

    @Override
    public void injectMembers(EditProfileActivityPresenterImpl instance) {
        // Each call pulls from the provider again, so repeated injection may set a different
        // SettingsManager instance.
        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    }
}
