/*
 * View contract that receives the referral code string for display.
 */
package com.sollevan.cafe.app.referal.view;

import com.sollevan.cafe.core.BaseView;

public interface ReferalLinkFragmentView extends BaseView {
    void setReferralCode(String code);
}
