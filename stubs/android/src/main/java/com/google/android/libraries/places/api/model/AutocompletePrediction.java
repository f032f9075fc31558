/*
 * Stand-in for com.google.android.libraries.places.api.model.AutocompletePrediction (the Places
 * SDK, not served by any registry here): only the members the app calls. getFullText applies no
 * style.
 */
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

public final class AutocompletePrediction {

    private final String placeId;
    private final String fullText;

    /** Stand-in only: made by PlacesClient. */
    public AutocompletePrediction(String placeId, String fullText) {
        this.placeId = placeId;
        this.fullText = fullText;
    }

    public String getPlaceId() {
        return placeId;
    }

    public SpannableString getFullText(CharacterStyle matchStyle) {
        return new SpannableString(fullText);
    }
}
