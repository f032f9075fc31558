/*
 * View contract for the login fragment, adding one navigation callback that takes an Android View.
 */
package com.sollevan.cafe.app.login.presenter;

import android.view.View;

import com.sollevan.cafe.core.BaseView;

public interface LoginFragmentView extends BaseView {
    void openMainPage(View view);
}
