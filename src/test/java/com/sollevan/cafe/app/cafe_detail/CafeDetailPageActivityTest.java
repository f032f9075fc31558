/*
 * Robolectric tests that drive the cafe screen against the stub backend that TestApp.server()
 * starts. Each test calls open, which signs in unless the phone is null, reads the cafe list from
 * the backend URL held in the cafe.api.url system property, and starts the cafe screen from a real
 * MainActivity so it gets the same intent the app builds. Every screen that open builds goes into
 * OPENED and is destroyed after the test. tearDown also resets the static MainActivityBase.MYPOS,
 * which some tests set and the route test needs to be null. The static helpers open, click, texts
 * and count are reused by the other cafe tests in this package.
 */
package com.sollevan.cafe.app.cafe_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.reflect.TypeToken;
import com.sollevan.cafe.R;
import com.sollevan.cafe.TestApp;
import com.sollevan.cafe.app.main.view.MainActivity;
import com.sollevan.cafe.app.main.view.MainActivityBase;
import com.sollevan.cafe.app.main.view.PointsFragment;
import com.sollevan.cafe.app.my_cart.ui.MyCartActivity;
import com.sollevan.cafe.app.route.MapRoutesFragment;
import com.sollevan.cafe.config.module.AppModule;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.Product;
import com.sollevan.cafe.model.SollevanResponse;
import com.sollevan.cafe.model.room.RoomManager;
import com.sollevan.cafe.stub.maps.ShadowMapView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** The cafe screen as the main screen's cafe list opens it (CafeDetailPageActivity.start), against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class CafeDetailPageActivityTest {

    /**
     * The Robolectric application, used to grant permissions, reach the LocationManager shadow and
     * open the Room database.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Cafe screens opened by a test; closed after it, so that none of them hears the next test's reviews. */
    static final List<ActivityController<CafeDetailPageActivity>> OPENED = new ArrayList<>();

    @After
    public void tearDown() {
        // MYPOS is static, so a position set by one test would otherwise skip the permission
        // request that routeWithoutAKnownPositionAsksForLocationThenUsesTheLastFix expects.
        MainActivityBase.MYPOS = null;
        closeAll();
    }

    static void closeAll() {
        // OPENED is emptied before any screen is destroyed, so the static list is already empty
        // even if a destroy throws; the loop then walks the copy.
        List<ActivityController<CafeDetailPageActivity>> opened = new ArrayList<>(OPENED);
        OPENED.clear();
        opened.forEach(ActivityController::destroy);
    }

    @Test
    public void signedInUserSeesTheCafeWithPhotosCategoriesReviewsAndRelatedCafes() throws Exception {
        TestApp.server();
        CafeDetailPageActivity activity = open(6, "5551230001");
        // All four lists fill from separate backend answers, so one poll waits for them together:
        // 2 related cafes, 1 seeded review, any categories and 3 photo pages.
        TestApp.waitUntil(() -> count(activity.rvRelatedCafes) == 2 && count(activity.rvReviewList) == 1
                && count(activity.rvCategory) > 0 && activity.viewPager.getAdapter().getCount() == 3);

        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("Sollevan Coffee Flatiron", "Coffee",
                "170 5th Ave, New York, NY", "Open now", "Our flagship, open around the clock.",
                "Best flat white in the neighbourhood.", "Write a review", "Sollevan Coffee SoHo")));
        // Tapping the opening-hours row opens the timetable dialog, which lists one row for each
        // of the 7 weekdays.
        activity.timeLayout.performClick();
        Dialog timetable = ShadowDialog.getLatestDialog();
        assertTrue(timetable.isShowing());
        assertEquals(7, ((RecyclerView) timetable.findViewById(R.id.rv_days)).getAdapter().getItemCount());
    }

    @Test
    public void guestSeesNoReviewsAndCannotWriteOne() throws Exception {
        TestApp.server();
        CafeDetailPageActivity activity = open(6, null);
        // The related cafes arriving shows the screen's loads have run, so the empty review list
        // afterwards is a real result and not a wait that ended too early.
        TestApp.waitUntil(() -> count(activity.rvRelatedCafes) == 2);
        assertFalse(activity.commentsCardView.isShown());
        assertEquals(0, count(activity.rvReviewList));
    }

    @Test
    public void callSharePointsAndRouteToTheCafe() throws Exception {
        TestApp.server();
        MainActivityBase.MYPOS = new LatLng(40.75, -73.98); // where the main screen found the user
        CafeDetailPageActivity activity = open(6, "5551230001");

        // The dial intent carries the cafe's phone number with its +1 prefix, and only fills the
        // dialer, so no call permission is involved.
        click(activity.findViewById(R.id.action_cafe_tel));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+12125550106", dial.getDataString());

        click(activity.findViewById(R.id.action_cafe_share));
        // Sharing starts a chooser, so the ACTION_SEND intent is read from the chooser's
        // EXTRA_INTENT extra.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Sollevan Coffee Flatiron", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Coffee at Sollevan Flatiron, 170 5th Ave", share.getStringExtra(Intent.EXTRA_TEXT));

        click(activity.findViewById(R.id.action_cafe_routes));
        Intent route = shadowOf(activity).getNextStartedActivity();
        // saddr comes from MYPOS (40.75,-73.98) and daddr from the cafe's coordinates
        // (40.7411,-73.9897); the component pins the Maps app.
        assertEquals("http://maps.google.com/maps?saddr=40.75,-73.98&daddr=40.7411,-73.9897&mode=driving", route.getDataString());
        assertEquals("com.google.android.apps.maps", route.getComponent().getPackageName());

        click(activity.findViewById(R.id.action_cafe_points));
        // The points screen is a fragment added under PointsFragment.TAG, and it also sets the
        // action bar title.
        PointsFragment points = (PointsFragment) activity.getSupportFragmentManager().findFragmentByTag(PointsFragment.TAG);
        assertTrue(points.getView().findViewById(R.id.toolbar).isShown());
        assertEquals("Points", activity.getSupportActionBar().getTitle());
    }

    @Test
    public void routeWithoutAKnownPositionAsksForLocationThenUsesTheLastFix() throws Exception {
        TestApp.server();
        CafeDetailPageActivity activity = open(6, "5551230001");
        // MYPOS is null here, so the first tap requests location permission; Robolectric records
        // that request as an activity started for result, with request code 1.
        click(activity.findViewById(R.id.action_cafe_routes));
        ShadowActivity.IntentForResult ask = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.intent.getAction());
        assertEquals(1, ask.requestCode);
        // Clearing the recorded intents makes the next read return the Maps intent and not the
        // permission request.
        shadowOf(activity).clearNextStartedActivities();

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(40.7);
        fix.setLongitude(-74.0);
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        click(activity.findViewById(R.id.action_cafe_routes));
        // With no MYPOS, saddr now comes from the last known GPS fix: 40.7,-74.0.
        assertEquals("http://maps.google.com/maps?saddr=40.7,-74.0&daddr=40.7411,-73.9897&mode=driving",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void withoutTheMapsAppTheRouteIsDrawnOnTheInAppMap() throws Exception {
        TestApp.server();
        MainActivityBase.MYPOS = new LatLng(40.75, -73.98);
        CafeDetailPageActivity activity = open(6, "5551230001");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER); // what the map's location client reads
        fix.setLatitude(40.75);
        fix.setLongitude(-73.98);
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        shadowOf(app).checkActivities(true); // no Maps app on the device

        // The Maps intent cannot start, so the screen falls back to MapRoutesFragment, which asks
        // for directions and draws them on the in-app map.
        click(activity.findViewById(R.id.action_cafe_routes));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(MapRoutesFragment.TAG).isAdded());
        // ShadowMapView records each map call with its arguments; the polyline comes only after
        // the directions answer arrives.
        TestApp.waitUntil(() -> !ShadowMapView.calls("addPolyline").isEmpty());
        // The first argument of the first addPolyline call is the PolylineOptions, whose points
        // run from the user to the cafe.
        List<LatLng> route = ((PolylineOptions) ShadowMapView.calls("addPolyline").get(0)[0]).getPoints();
        assertEquals(40.75, route.get(0).latitude, 1e-5); // from the user, as the directions answer runs
        assertEquals(-73.98, route.get(0).longitude, 1e-5);
        assertEquals(40.7411, route.get(route.size() - 1).latitude, 1e-5); // to the cafe
        assertEquals(-73.9897, route.get(route.size() - 1).longitude, 1e-5);
        MarkerOptions marker = (MarkerOptions) ShadowMapView.calls("addMarker").get(0)[0];
        assertEquals(new LatLng(40.7411, -73.9897), marker.getPosition());
    }

    @Test
    public void cartBadgeCountsTheRoomCartAndOpensTheCart() throws Exception {
        TestApp.server();
        CafeDetailPageActivity activity = open(6, "5551230001");
        // Menu item 1 is the cart; with nothing in Room it shows a toast and does not start the
        // cart screen.
        shadowOf(activity).clickMenuItem(1);
        assertEquals("Your cart is empty", ShadowToast.getTextOfLatestToast());

        Product latte = new Product();
        latte.setId(1L);
        latte.setCafeId(6L);
        latte.setTitle("Latte");
        // The insert runs on a thread of its own, as Room by default rejects database access on
        // the main thread; join makes sure the row is written before the badge is polled.
        Thread insert = new Thread(() -> RoomManager.getDatabase(app).getProductDao().insert(latte));
        insert.start();
        insert.join();
        TestApp.waitUntil(() -> {
            // The badge view exists only once the menu has been rebuilt, so a null action view
            // just means the poll goes on.
            View badge = activity.toolbar.getMenu().findItem(1).getActionView();
            return badge != null && "1".equals(((TextView) badge.findViewById(R.id.menu_badge)).getText().toString());
        });
        shadowOf(activity).clickMenuItem(1);
        assertEquals(MyCartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** After TestApp.server(): signs in as the phone sign-in leaves it (null: a guest); the main screen then opens the cafe the backend lists. */
    static CafeDetailPageActivity open(long cafeId, String phone) throws Exception {
        String url = System.getProperty("cafe.api.url");
        // A null phone leaves the app signed out, so the screen opens as a guest.
        if (phone != null) {
            TestApp.signIn(phone, false);
        }
        SollevanResponse<Cafe> cafes;
        // The query is near the test cafes, and it is parsed with the app's own Gson from
        // AppModule so that field names map the same way as in the app.
        try (InputStreamReader in = new InputStreamReader(new URL(url + "api/v1/cafes/?latitude=40.74&longitude=-73.99").openStream(), StandardCharsets.UTF_8)) {
            cafes = new AppModule().provideGson().fromJson(in, new TypeToken<SollevanResponse<Cafe>>() {}.getType());
        }
        // The match is on the company id, and get() throws NoSuchElementException if the backend
        // lists no such cafe.
        Cafe cafe = cafes.getResults().stream().filter(c -> c.getCompanyId() == cafeId).findFirst().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // start only records the intent on the main screen; that recorded intent is then used to
        // build the cafe screen, so its extras are exactly the ones start puts.
        CafeDetailPageActivity.start(main, cafe);
        ActivityController<CafeDetailPageActivity> screen = Robolectric.buildActivity(CafeDetailPageActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        OPENED.add(screen);
        CafeDetailPageActivity activity = screen.get();
        // idleFor moves the looper clock on by 300 ms, so that posted delayed loads run before the
        // screen is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the screen's delayed loads
        return activity;
    }

    /** A tap, then the main looper runs (ButterKnife takes one tap per frame). */
    static void click(View view) {
        view.performClick();
        // Running the looper lets whatever the tap posted (a fragment, a started intent) happen
        // before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> texts(android.app.Activity activity) {
        // Trimmed, so that padded view texts compare equal to the plain strings the tests expect.
        return TestApp.visibleTexts(activity.getWindow().getDecorView()).stream().map(String::trim).collect(Collectors.toList());
    }

    static int count(RecyclerView list) {
        // A list whose adapter is not set yet counts as 0, so polls can call this before the data
        // arrives.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
