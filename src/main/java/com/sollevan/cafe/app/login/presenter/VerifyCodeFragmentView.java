/*
 * View of VerifyCodeFragment, the page LoginFragment opens with the entered phone; it adds one
 * callback to BaseView.
 */
package com.sollevan.cafe.app.login.presenter;

import com.sollevan.cafe.core.BaseView;

public interface VerifyCodeFragmentView extends BaseView {

    void onUserDataNotFound();
}
