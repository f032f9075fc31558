/*
 * Callbacks the edit-profile presenter uses to show profile data and confirm an edit.
 */
package com.sollevan.cafe.app.edit_profile.view;

import com.sollevan.cafe.core.BaseView;
import com.sollevan.cafe.model.UserResponse;

public interface EditProfileActivityView extends BaseView {

    void setUserData(UserResponse userResponse);

    void onEditSuccess();
}
