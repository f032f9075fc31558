/*
 * Stand-in for com.google.android.libraries.places.api.model.AutocompleteSessionToken (the Places
 * SDK, not served by any registry here): only the members the app calls.
 */
package com.google.android.libraries.places.api.model;

public final class AutocompleteSessionToken {

    private AutocompleteSessionToken() {
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }
}
