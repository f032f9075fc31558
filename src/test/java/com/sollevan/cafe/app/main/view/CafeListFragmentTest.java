package com.sollevan.cafe.app.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.maps.zzt;
import com.google.android.gms.maps.internal.zzab;
import com.google.android.gms.maps.internal.zzar;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.sollevan.cafe.R;
import com.sollevan.cafe.TestApp;
import com.sollevan.cafe.app.cafe_detail.CafeDetailPageActivity;
import com.sollevan.cafe.app.pre_order.view.PreOrderActivity;
import com.sollevan.cafe.app.pre_order.view.PreOrderActivityTest;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.stub.maps.ShadowMapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Arrays;

/**
 * The main page's cafe locations tile: the cafes on the map (an info window to the cafe's detail) and the cafe list,
 * nearest first, pull to refresh, a favourite first, a row to pre-order, a marker to the cafe's reviews.
 */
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

        // Above the list, the cafes near the user on the map; an info window's tap opens the cafe's detail screen.
        TestApp.waitUntil(() -> ShadowMapView.calls("addMarker").size() == 3);
        MarkerOptions soho = (MarkerOptions) ShadowMapView.calls("addMarker").get(1)[0];
        assertEquals("Sollevan Coffee SoHo", soho.getSnippet());
        ((zzab) ShadowMapView.calls("setOnInfoWindowClickListener").get(0)[0]).zze(marker(soho));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CafeDetailPageActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Sollevan Coffee SoHo", ((Cafe) detail.getSerializableExtra("cafeResult")).getCompanyName());

        // The user has moved to Brooklyn Heights: pulling the list reloads it nearest first from there.
        MainActivityBase.MYPOS = new LatLng(40.6959, -73.9956);
        TestApp.pullToRefresh(activity.findViewById(R.id.swipe_refresh));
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

        // A marker's tap (its info window still shows) opens the cafe's reviews as a page; Back returns to the main page.
        assertFalse(((zzar) ShadowMapView.calls("setOnMarkerClickListener").get(0)[0]).zza(marker(soho)));
        TestApp.waitUntil(() -> TestApp.visibleTexts(activity.getWindow().getDecorView()).contains("Cozy garden, slow service."));
        activity.onBackPressed();
        TestApp.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(MainPageFragment.TAG).isVisible());
        // Another cafe's marker, the map page opened again: that cafe's reviews.
        PreOrderActivityTest.tap(activity.findViewById(R.id.cafeLocationsHolder));
        ((zzar) ShadowMapView.calls("setOnMarkerClickListener").get(0)[0]).zza(marker((MarkerOptions) ShadowMapView.calls("addMarker").get(0)[0]));
        TestApp.waitUntil(() -> TestApp.visibleTexts(activity.getWindow().getDecorView()).contains("Best flat white in the neighbourhood."));
        assertFalse(TestApp.visibleTexts(activity.getWindow().getDecorView()).contains("Cozy garden, slow service."));
    }

    /** The map's side of a marker, answering from the options the app gave it. */
    private static zzt marker(MarkerOptions options) {
        return (zzt) Proxy.newProxyInstance(zzt.class.getClassLoader(), new Class<?>[]{zzt.class}, (proxy, method, args) ->
                method.getName().equals("getSnippet") ? options.getSnippet() : method.getName().equals("getTitle")
                        ? options.getTitle() : method.getName().equals("getPosition") ? options.getPosition() : null);
    }
}
