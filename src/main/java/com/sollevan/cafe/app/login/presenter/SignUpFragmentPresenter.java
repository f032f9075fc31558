/*
 * Registration entry points, overloaded for a SignUpModel or a SignUp object.
 */
package com.sollevan.cafe.app.login.presenter;

import com.sollevan.cafe.model.SignUp;
import com.sollevan.cafe.model.SignUpModel;

public interface SignUpFragmentPresenter {
    void signUp(final SignUpModel signUp);
    void signUp(SignUp signUp);
}
