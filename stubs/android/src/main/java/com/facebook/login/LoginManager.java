/*
 * Stand-in for com.facebook.login.LoginManager (Facebook SDK 5.15.3, replaced by stand-ins: see
 * com.facebook.FacebookActivity). A login opens the login screen for a result, from the activity
 * as the SDK's LoginButton does when no fragment is set. The stand-in's user grants whatever
 * permissions are asked. The stand-in keeps no session, so logging out has nothing to forget.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.FacebookActivity;

import java.util.Collection;

public class LoginManager {

    /** The SDK's login request code (CallbackManagerImpl.RequestCodeOffset.Login). */
    public static final int REQUEST_CODE = 0xface;

    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logIn(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(new Intent(activity, FacebookActivity.class), REQUEST_CODE);
    }

    public void logOut() {
    }
}
