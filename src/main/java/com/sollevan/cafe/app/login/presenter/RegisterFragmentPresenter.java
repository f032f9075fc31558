/*
 * Registration presenter contract: create an account from a SignUp form and load account data by
 * phone number.
 */
package com.sollevan.cafe.app.login.presenter;

import com.sollevan.cafe.core.BasePresenter;
import com.sollevan.cafe.model.SignUp;

public interface RegisterFragmentPresenter extends BasePresenter {
    void signUp(SignUp signUp);
    void fetchUserData(String phone);
}
