/*
 * Checks the path from a missing location permission to a sorted cafe list. With the network
 * provider enabled but no permission, the home page requests the permission and lists the cafes
 * without a position. The test then grants the permission, delivers the grant result by hand,
 * simulates one fix and waits for the list to reorder. Finally it reads the HTTP calls that
 * Chuck's content provider recorded, to confirm that the fix produced a single sorted request
 * carrying its coordinates.
 */
package com.sollevan.cafe.app.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.LocationManager;

import androidx.recyclerview.widget.RecyclerView;

import com.readystatesoftware.chuck.internal.data.ChuckContentProvider;
import com.sollevan.cafe.R;
import com.sollevan.cafe.TestApp;
import com.sollevan.cafe.util.UIUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Nearby cafes: once location is allowed, the first fix asks for the cafes sorted from there, and the home page shows them. */
@RunWith(RobolectricTestRunner.class)
public class NearbyCafesTest {

    @Test
    public void theFirstFixAfterLocationIsAllowedSortsTheHomePagesCafesFromThere() throws Exception {
        TestApp.server();
        // Cleared so that no position from an earlier test in the same process can stand in for
        // the missing fix.
        MainActivityBase.MYPOS = null;
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView cafes = activity.findViewById(R.id.cafeListRV);
        TestApp.waitUntil(() -> cafes.getAdapter().getItemCount() > 0);
        // Not allowed yet: the page asked for it and listed the cafes from an unknown position.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("Sollevan Coffee Brooklyn Heights", MainScreens.column(cafes, R.id.cafe_name).get(0));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Granting the permission on the shadow only changes its state and calls nothing back, so
        // the activity's result handler is called directly with the request code the app uses.
        activity.onRequestPermissionsResult(UIUtils.REQUEST_LOCATION, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(manager).simulateLocation(MainScreens.location(40.7411, -73.9897)); // Flatiron
        TestApp.waitUntil(() -> MainScreens.column(cafes, R.id.cafe_name).get(0).endsWith("Flatiron"));

        assertEquals(Arrays.asList("Sollevan Coffee Flatiron", "Sollevan Coffee SoHo", "Sollevan Coffee Brooklyn Heights"),
                MainScreens.column(cafes, R.id.cafe_name));
        // The one request the fix made (the app's HTTP client records each call in Chuck, twice: it adds Chuck twice).
        Set<String> sorted = new HashSet<>();
        try (Cursor calls = activity.getContentResolver().query(ChuckContentProvider.TRANSACTION_URI, new String[]{"url"}, null, null, null)) {
            while (calls.moveToNext()) {
                if (calls.getString(0).contains("cafes/sorted/")) {
                    sorted.add(calls.getString(0));
                }
            }
        }
        // The set holds distinct URLs, so the doubled records count once, while a second request
        // with other coordinates would make this two.
        assertEquals(1, sorted.size());
        // The coordinates appear exactly as passed to simulateLocation, which shows the request
        // used the fix and not some other position.
        assertTrue(sorted.toString(), sorted.iterator().next().endsWith("cafes/sorted/?latitude=40.7411&longitude=-73.9897"));
    }
}
