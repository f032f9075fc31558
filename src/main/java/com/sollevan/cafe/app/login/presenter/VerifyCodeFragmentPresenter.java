package com.sollevan.cafe.app.login.presenter;

import com.sollevan.cafe.core.BasePresenter;

/**
 * Presenter contract for the code verification screen.
 */
public interface VerifyCodeFragmentPresenter extends BasePresenter {
    /**
     * The phone number the user is looked up by.
     */
    void fetchUserData(String phone);
}
