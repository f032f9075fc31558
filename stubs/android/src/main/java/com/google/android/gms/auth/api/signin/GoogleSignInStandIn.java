/*
 * Stand-in for Google's sign-in screen: the activity behind GoogleSignInClient.getSignInIntent()
 * (play-services-auth 17.0.0, served) hands the choice over to Google Play services' account
 * picker, which is not on this device and would ask Google's servers for the ID token. signedIn()
 * is the result that screen gives back (RESULT_OK) when the stand-in's user signs in: their account
 * with an ID token, which GoogleSignIn.getSignedInAccountFromIntent reads as it does the real one.
 * The ID token is a JWT in form, its payload the user's profile (sub, name, given_name,
 * family_name, email), unsigned: the stub backend reads the profile from it, as the real backend
 * does from a verified token.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public final class GoogleSignInStandIn {

    /** The user who signs in. */
    static final String USER = "{\"sub\":\"google-200001\",\"name\":\"Riley Chen\",\"given_name\":\"Riley\","
            + "\"family_name\":\"Chen\",\"email\":\"riley.chen@example.com\"}";

    private GoogleSignInStandIn() {
    }

    public static Intent signedIn() {
        try {
            JSONObject user = new JSONObject(USER);
            JSONObject account = new JSONObject()
                    .put("id", user.getString("sub"))
                    .put("tokenId", part("{\"alg\":\"none\"}") + "." + part(USER) + ".stand-in")
                    .put("email", user.getString("email"))
                    .put("displayName", user.getString("name"))
                    .put("givenName", user.getString("given_name"))
                    .put("familyName", user.getString("family_name"))
                    .put("expirationTime", String.valueOf(System.currentTimeMillis() / 1000 + 3600))
                    .put("obfuscatedIdentifier", user.getString("sub"))
                    .put("grantedScopes", new JSONArray().put("profile").put("email").put("openid"));
            // The library's own reader of a stored account (its public name is obfuscated).
            return new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zaa(account.toString()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String part(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
