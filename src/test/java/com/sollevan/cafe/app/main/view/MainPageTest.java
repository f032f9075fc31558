/*
 * Exercises MainActivity's home page for a signed-in customer, for a user who has not signed in,
 * and for a cashier. The tests fix the hour with TestOrders.clockAt and the device position with
 * MainScreens.locatedAt before building the activity, because the greeting and the cafe order come
 * out of its setup. They then wait for the cafe list to fill before reading any rows. Favourites
 * are checked across two activity starts, and openedPages builds a fresh activity for each tile so
 * that every tap starts from the home page.
 */
package com.sollevan.cafe.app.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.sollevan.cafe.R;
import com.sollevan.cafe.TestApp;
import com.sollevan.cafe.TestOrders;
import com.sollevan.cafe.app.pre_order.view.PreOrderActivity;
import com.sollevan.cafe.model.Cafe;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The home page: greeting by hour, the chain's cafes nearest first, favourites first, tiles by role. */
@RunWith(RobolectricTestRunner.class)
public class MainPageTest {

    @Rule
    public final TestRule clock = TestOrders.clockRestored();

    @Test
    public void aCustomerSeesTheChainsCafesNearestFirstAndMovesAFavouriteToTheTop() throws Exception {
        TestApp.server();
        TestApp.signIn("5551230001", false);
        TestOrders.clockAt(9);
        MainScreens.locatedAt(40.6959, -73.9956); // Brooklyn Heights
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView cafes = activity.findViewById(R.id.cafeListRV);
        TestApp.waitUntil(() -> cafes.getAdapter().getItemCount() > 0);

        assertEquals("Good morning\nAlice\nMorgan", text(activity, R.id.greetingOfDay));
        // Only the chain the app is built for (root cafe 6), nearest first: no Harbor Tea House.
        assertEquals(Arrays.asList("Sollevan Coffee Brooklyn Heights", "Sollevan Coffee SoHo", "Sollevan Coffee Flatiron"),
                names(cafes));

        // Row 2 is the farthest cafe. MainScreens.row binds a fresh holder, so tapping its
        // favourite icon runs the adapter's own click handling, and the list reorders with that
        // cafe first.
        MainScreens.row(cafes, 2).findViewById(R.id.ivFavorite).performClick();
        assertEquals("Sollevan Coffee Flatiron", names(cafes).get(0));
        // The favourite is kept: a new start shows it first too.
        MainActivityBase.MYPOS = null;
        RecyclerView again = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.cafeListRV);
        TestApp.waitUntil(() -> again.getAdapter().getItemCount() > 0);
        assertEquals("Sollevan Coffee Flatiron", names(again).get(0));

        // After the reorder the list reads Flatiron, Brooklyn Heights, SoHo, so position 1 is
        // Brooklyn Heights, and the pre-order intent must carry that cafe as its extra.
        MainScreens.row(cafes, 1).performClick();
        Intent preOrder = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreOrderActivity.class.getName(), preOrder.getComponent().getClassName());
        assertEquals("Sollevan Coffee Brooklyn Heights", ((Cafe) preOrder.getSerializableExtra("cafe")).getCompanyName());
    }

    @Test
    public void theGreetingFollowsTheHour() throws Exception {
        TestApp.server();
        // The pairs trace the boundaries: hours 0 and 19 give evening, 11 gives morning, and 12
        // and 18 give afternoon, so afternoon runs from noon through the 18 o'clock hour. No one
        // signs in here, so the greeting has no name lines, unlike the first test.
        String[] expected = {"Good evening", "Good morning", "Good afternoon", "Good afternoon", "Good evening"};
        int[] hours = {0, 11, 12, 18, 19};
        for (int i = 0; i < hours.length; i++) {
            TestOrders.clockAt(hours[i]);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertEquals(expected[i], text(activity, R.id.greetingOfDay));
        }
    }

    @Test
    public void theTilesOpenTheirPagesForACustomerAndForACashier() throws Exception {
        TestApp.server();
        String[] customer = {OptionsFragment.TAG, PointsFragment.TAG, HotsFragment.TAG, CafeLocationsFragment.TAG};
        // Before any sign-in the four tiles open settings, points, news and cafe locations; the
        // tags must follow the tile order, because openedPages appends them in the order it taps.
        assertEquals(Arrays.asList(customer), openedPages(R.id.main_page_settings, R.id.main_page_points,
                R.id.main_page_news, R.id.cafeLocationsHolder));

        TestApp.signIn("5551230002", true);
        // Android starts WorkManager (the orders' reminder) from the manifest's provider; Robolectric leaves it to the test.
        try {
            // getInstance throws IllegalStateException when WorkManager has not been set up, and
            // initializing it a second time would throw as well, so it is initialized only in that
            // case.
            WorkManager.getInstance(RuntimeEnvironment.getApplication());
        } catch (IllegalStateException notYet) {
            WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView cafes = activity.findViewById(R.id.cafeListRV);
        TestApp.waitUntil(() -> cafes.getAdapter().getItemCount() > 0);
        // A cashier sees the cafes he works at, Orders instead of News, and no cafe locations tile.
        assertEquals(Arrays.asList("Sollevan Coffee Flatiron", "Sollevan Coffee SoHo"), names(cafes));
        assertEquals("Orders", text(activity, R.id.tvNewsAndOrders));
        assertFalse(activity.findViewById(R.id.cafeLocationsHolder).isShown());
        String[] cashier = {OptionsFragment.TAG, CashierPointsFragment.TAG, OrdersFragment.TAG};
        assertEquals(Arrays.asList(cashier), openedPages(R.id.main_page_settings, R.id.main_page_points, R.id.main_page_news));
    }

    /** Taps each tile on a fresh start and returns the tag of the page then shown. */
    private static List<String> openedPages(int... tiles) {
        List<String> pages = new ArrayList<>();
        for (int tile : tiles) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            activity.findViewById(tile).performClick();
            // The first fragment is the home page; once it is no longer visible, the tile's page
            // has replaced it. Every visible fragment's tag is then collected, so two visible
            // pages would add two entries and the comparison would fail.
            TestApp.waitUntil(() -> !activity.getSupportFragmentManager().getFragments().get(0).isVisible());
            for (androidx.fragment.app.Fragment page : activity.getSupportFragmentManager().getFragments()) {
                if (page.isVisible()) {
                    pages.add(page.getTag());
                }
            }
        }
        return pages;
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<String> names(RecyclerView list) {
        return MainScreens.column(list, R.id.cafe_name);
    }
}
