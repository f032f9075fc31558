/*
 * Screen callbacks the reset presenter invokes after SMS sending and password change.
 */
package com.sollevan.cafe.app.login.presenter;

import com.sollevan.cafe.core.BaseView;

public interface ResetPasswordFragmentView extends BaseView {
    void smsSent();
	void openMainPage();
}
