/*
 * Contract the edit-profile activity uses to load, read and submit the user's profile through its
 * presenter.
 */
package com.sollevan.cafe.app.edit_profile.presenter;

import com.sollevan.cafe.core.BasePresenter;
import com.sollevan.cafe.model.EditProfileModel;
import com.sollevan.cafe.model.UserResponse;

public interface EditProfileActivityPresenter extends BasePresenter {

    void fetchUserData(String phoneNumber);

    @Override
    String getUserPhoneNumber();

    UserResponse getUserData();

    void editProfile(EditProfileModel editProfileModel);
}
