/*
 * Stand-in for the platform geocoder (android.location.Geocoder) under Robolectric, for the app's tests. There is no
 * geocoding service here, and Robolectric's own shadow keeps its answers per Geocoder object, which the app makes anew
 * for each lookup. This one answers every Geocoder from the places a test gives to known(): by name, the places whose
 * address line and the name contain one another (ignoring case); by point, the places within 50 m, nearest first.
 * Registered in the app's src/test/resources/robolectric.properties.
 */
package com.sollevan.cafe.stub.maps;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

@Implements(Geocoder.class)
public class ShadowPlacesGeocoder {

    private static final List<Address> PLACES = new ArrayList<>();

    /** The places the geocoder knows from now on. */
    public static void known(Address... places) {
        PLACES.clear();
        PLACES.addAll(Arrays.asList(places));
    }

    @Resetter
    public static void reset() {
        PLACES.clear();
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        String name = locationName.toLowerCase(Locale.ROOT);
        List<Address> found = new ArrayList<>();
        for (Address place : PLACES) {
            String line = place.getAddressLine(0).toLowerCase(Locale.ROOT);
            if (found.size() < maxResults && (line.contains(name) || name.contains(line))) {
                found.add(place);
            }
        }
        return found;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> found = new ArrayList<>();
        for (Address place : PLACES) {
            if (metres(place, latitude, longitude) <= 50) {
                found.add(place);
            }
        }
        found.sort(Comparator.comparingDouble(place -> metres(place, latitude, longitude)));
        return found.subList(0, Math.min(maxResults, found.size()));
    }

    private static float metres(Address place, double latitude, double longitude) {
        float[] metres = new float[1];
        Location.distanceBetween(latitude, longitude, place.getLatitude(), place.getLongitude(), metres);
        return metres[0];
    }
}
