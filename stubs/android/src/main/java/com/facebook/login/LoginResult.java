/*
 * Stand-in for com.facebook.login.LoginResult (Facebook SDK 5.15.3, replaced by stand-ins: see
 * com.facebook.FacebookActivity).
 */
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {

    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
