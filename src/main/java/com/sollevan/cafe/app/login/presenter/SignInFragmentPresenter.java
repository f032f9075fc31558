/*
 * Sign-in actions: phone and password login, and login with a social provider token.
 */
package com.sollevan.cafe.app.login.presenter;

import com.sollevan.cafe.util.ProviderType;

public interface SignInFragmentPresenter {
    void signInUser(final String phone, String password);
    void signInFromSocial(ProviderType providerType, String accessToken);
}
