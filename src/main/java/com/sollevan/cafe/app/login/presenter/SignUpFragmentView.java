/*
 * Contract the sign-up presenter drives: the six get/set pairs are what it saves to and restores
 * from the Bundle, openMainPage follows a successful sign-in, and onSignUpSuccess follows direct
 * registration.
 */
package com.sollevan.cafe.app.login.presenter;

import com.sollevan.cafe.core.BaseView;

public interface SignUpFragmentView extends BaseView {
    void openMainPage();
    void setPhoneNumber(String number);
    void setConfirmationCode(String code);
    void setFirstName(String firstName);
    void setLastName(String lastName);
    void setPassword(String password);
    void setReferalCode(String code);
    String getPhoneNumber();
    String getConfirmationCode();
    String getFirstName();
    String getLastName();
    String getPassword();
    String getReferalCode();
    void clickSignIn();
    void onSignUpSuccess();

}
