/*
 * Dagger module for the edit-profile screen. It includes BaseActivityModule and binds the
 * presenter interface, the view interface and AppCompatActivity to concrete types, so one
 * EditProfileActivity instance serves as both the view and the activity.
 */
package com.sollevan.cafe.app.edit_profile.di;

import androidx.appcompat.app.AppCompatActivity;

import com.sollevan.cafe.app.edit_profile.EditProfileActivity;
import com.sollevan.cafe.app.edit_profile.presenter.EditProfileActivityPresenter;
import com.sollevan.cafe.app.edit_profile.presenter.EditProfileActivityPresenterImpl;
import com.sollevan.cafe.app.edit_profile.view.EditProfileActivityView;
import com.sollevan.cafe.config.module.BaseActivityModule;
import com.sollevan.cafe.config.scope.PerActivity;

import dagger.Binds;
import dagger.Module;

@Module(includes = {BaseActivityModule.class})
public abstract class EditProfileActivityModule {

    // Per-activity scope means the activity's graph reuses one presenter across its injections.
    @PerActivity
    @Binds
    abstract EditProfileActivityPresenter provideEditProfileActivityPresenter(EditProfileActivityPresenterImpl editProfileActivityPresenter);

    @PerActivity
    @Binds
    abstract EditProfileActivityView provideEditProfileActivityView(EditProfileActivity editProfileActivity);

    @PerActivity
    @Binds
    abstract AppCompatActivity provideEditProfileActivity(EditProfileActivity editProfileActivity);
}
