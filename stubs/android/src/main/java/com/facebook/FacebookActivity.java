/*
 * Stand-in for com.facebook.FacebookActivity, the Facebook SDK's login screen (Facebook SDK 5.15.3:
 * its classes give way to the stand-ins in this package, since its login, profile and event logging
 * always call Facebook's servers, which can't be reached here). The stand-in's user signs in at once:
 * the screen finishes with RESULT_OK and an access token for that user (EXTRA_TOKEN), which
 * CallbackManager hands to the app's FacebookCallback.
 * The token is "header.payload.signature" shaped, its payload the user's profile (sub, name,
 * given_name, family_name, email): the stub backend reads the profile from it, as the real backend
 * asks Facebook for it with the token.
 */
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class FacebookActivity extends Activity {

    public static final String EXTRA_TOKEN = "com.facebook.stub.ACCESS_TOKEN";

    /** The user who signs in. */
    static final String USER = "{\"sub\":\"fb-100001\",\"name\":\"Sam Rivera\",\"given_name\":\"Sam\","
            + "\"family_name\":\"Rivera\",\"email\":\"sam.rivera@example.com\"}";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_TOKEN, part("{\"alg\":\"none\"}") + "." + part(USER) + ".stand-in"));
        finish();
    }

    private static String part(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
