/*
 * Stand-in for com.facebook.CallbackManager (Facebook SDK 5.15.3, replaced by stand-ins: see
 * FacebookActivity): the host passes its activity results here, and the login's result (request
 * code LoginManager.REQUEST_CODE) goes to the callback registered for it. Other results are not
 * its own: false.
 */
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.LoginResult;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {

        public static CallbackManager create() {
            return new Impl();
        }
    }

    /** Stand-in only: what LoginButton.registerCallback registers in. */
    class Impl implements CallbackManager {

        private FacebookCallback<LoginResult> loginCallback;

        public void registerLoginCallback(FacebookCallback<LoginResult> callback) {
            loginCallback = callback;
        }

        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != com.facebook.login.LoginManager.REQUEST_CODE || loginCallback == null) {
                return false;
            }
            String token = data == null ? null : data.getStringExtra(FacebookActivity.EXTRA_TOKEN);
            if (resultCode == Activity.RESULT_OK && token != null) {
                loginCallback.onSuccess(new LoginResult(new AccessToken(token)));
            } else {
                loginCallback.onCancel();
            }
            return true;
        }
    }
}
