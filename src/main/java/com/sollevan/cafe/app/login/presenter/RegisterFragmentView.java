/*
 * View callbacks for registration: one after a successful sign-up, and one when the follow-up user
 * lookup returns HTTP 404.
 */
package com.sollevan.cafe.app.login.presenter;

import com.sollevan.cafe.core.BaseView;

public interface RegisterFragmentView extends BaseView {

    void onSignUpSuccess();
    void onUserDataNotFound();
}
