/*
 * Password-reset presenter contract: one call takes a phone number for an SMS, and the other takes
 * the phone, a code and a new password.
 */
package com.sollevan.cafe.app.login.presenter;

import com.sollevan.cafe.core.BasePresenter;

public interface ResetPasswordFragmentPresenter extends BasePresenter {

    void sendSms(String phone);
    void changePassword(String phone, String code, String newPassword);
}
