package com.sollevan.cafe.app.login.presenter;

import com.sollevan.cafe.core.BasePresenter;

/**
 * Presenter contract for the code verification screen.
 */
public interface VerifyCodeFragmentPresenter extends BasePresenter {
    /**
     * The argument is passed on as the user id for the lookup.
     */
    void fetchUserData(String query);
}
