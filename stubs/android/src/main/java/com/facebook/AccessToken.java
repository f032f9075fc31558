/*
 * Stand-in for com.facebook.AccessToken (Facebook SDK 5.15.3, replaced by stand-ins: see
 * FacebookActivity): the token the login hands back, which the app sends to its backend.
 */
package com.facebook;

public class AccessToken {

    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
