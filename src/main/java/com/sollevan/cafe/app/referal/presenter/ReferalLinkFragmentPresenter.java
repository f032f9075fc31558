/*
 * Presenter contract; getReferralCode hands the code to the view and returns nothing.
 */
package com.sollevan.cafe.app.referal.presenter;

import com.sollevan.cafe.core.BasePresenter;

public interface ReferalLinkFragmentPresenter extends BasePresenter {
    void getReferralCode();
}
