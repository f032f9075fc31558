package com.sollevan.cafe.app.main.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.model.LatLng;
import com.sollevan.cafe.R;
import com.sollevan.cafe.TestApp;
import com.sollevan.cafe.app.pre_order.view.PreOrderActivity;
import com.sollevan.cafe.model.Cafe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The cafe list behind the main page's Cafes tile: nearest first, pull to refresh, a favourite first, a row to pre-order. */
@RunWith(RobolectricTestRunner.class)
public class CafeListFragmentTest {

    @Test
    public void theCafesTileListsTheChainsCafesAndARowOpensPreOrder() throws Exception {
        TestApp.server();
        MainScreens.locatedAt(40.7411, -73.9897); // Flatiron
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.cafeLocationsHolder).performClick();
        TestApp.waitUntil(() -> activity.findViewById(R.id.rvList) != null
                && ((RecyclerView) activity.findViewById(R.id.rvList)).getAdapter().getItemCount() > 0);
        MainScreens.later(200);
        RecyclerView list = activity.findViewById(R.id.rvList);

        assertEquals(Arrays.asList("Sollevan Coffee Flatiron", "Sollevan Coffee SoHo", "Sollevan Coffee Brooklyn Heights"),
                MainScreens.column(list, R.id.company_name));
        assertEquals("95 Spring St, Ground floor, New York, NY", MainScreens.column(list, R.id.address).get(1));

        // The user has moved to Brooklyn Heights: pulling the list reloads it nearest first from there.
        MainActivityBase.MYPOS = new LatLng(40.6959, -73.9956);
        MainScreens.pull(activity.findViewById(R.id.swipe_refresh));
        TestApp.waitUntil(() -> MainScreens.column(list, R.id.company_name).get(0).endsWith("Brooklyn Heights"));
        MainScreens.later(200);
        assertEquals(false, ((SwipeRefreshLayout) activity.findViewById(R.id.swipe_refresh)).isRefreshing());

        // The heart puts a cafe first.
        MainScreens.row(list, 2).findViewById(R.id.ivFavorite).performClick();
        assertEquals("Sollevan Coffee Flatiron", MainScreens.column(list, R.id.company_name).get(0));

        MainScreens.row(list, 1).performClick();
        Intent preOrder = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreOrderActivity.class.getName(), preOrder.getComponent().getClassName());
        assertEquals("Sollevan Coffee Brooklyn Heights", ((Cafe) preOrder.getSerializableExtra("cafe")).getCompanyName());
    }
}
