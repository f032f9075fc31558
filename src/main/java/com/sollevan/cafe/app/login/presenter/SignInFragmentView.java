/*
 * Operations the sign-in presenter calls on its screen: navigation to the main or registration
 * page, social logout, and accessors for the phone, password and their validity flags, which are
 * used when saving and restoring state.
 */
package com.sollevan.cafe.app.login.presenter;

import android.view.View;

import com.sollevan.cafe.core.BaseView;
import com.sollevan.cafe.model.SignUpModel;

public interface SignInFragmentView extends BaseView {
	void openMainPage(View view);
    void logoutSocialUser();
    void openRegister(SignUpModel signUpModel);
    void setPhoneNumber(String phoneNumber);
    void setPassword(String password);
    String getPhoneNumber();
    String getPassword();
    void setValidPhoneNumber(boolean validPhoneNumber);
    void setValidPassword(boolean validPassword);
    boolean isValidPhoneNumber();
    boolean isValidPassword();
}
