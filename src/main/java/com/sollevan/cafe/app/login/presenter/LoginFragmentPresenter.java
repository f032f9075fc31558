/*
 * Presenter contract for the login fragment; it adds nothing to BasePresenter.
 */
package com.sollevan.cafe.app.login.presenter;

import com.sollevan.cafe.core.BasePresenter;

public interface LoginFragmentPresenter extends BasePresenter {
}
