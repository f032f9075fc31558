/*
 * Stand-in for com.google.android.libraries.places.api.Places (the Places SDK, not served by any
 * registry here): only the members the app calls. The client it makes answers autocomplete from
 * the addresses that a test gives to setAddresses; until then every query gets an empty result.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.List;

public final class Places {

    private static boolean initialized;
    private static final List<String> addresses = new ArrayList<>();

    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
        initialized = true;
    }

    public static PlacesClient createClient(Context context) {
        if (!initialized) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new PlacesClient(addresses);
    }

    /** Stand-in only: the addresses that autocomplete queries are matched against. */
    public static void setAddresses(List<String> knownAddresses) {
        addresses.clear();
        addresses.addAll(knownAddresses);
    }
}
