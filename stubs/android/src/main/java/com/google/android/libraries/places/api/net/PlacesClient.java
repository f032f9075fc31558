/*
 * Stand-in for com.google.android.libraries.places.api.net.PlacesClient (the Places SDK, not
 * served by any registry here): only the members the app calls. A prediction is made for each
 * known address that contains the query, ignoring case; its place id is "place-" and its index.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PlacesClient {

    private final List<String> addresses;

    /** Stand-in only: made by Places.createClient. */
    public PlacesClient(List<String> addresses) {
        this.addresses = addresses;
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        String query = request.getQuery() == null ? "" : request.getQuery().trim().toLowerCase(Locale.ROOT);
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (int i = 0; i < addresses.size(); i++) {
            if (!query.isEmpty() && addresses.get(i).toLowerCase(Locale.ROOT).contains(query)) {
                predictions.add(new AutocompletePrediction("place-" + i, addresses.get(i)));
            }
        }
        return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
    }
}
