/*
 * Drives the Favourites page as a user would: each test starts TestApp's server and signs in a
 * customer, and open() reaches the page through the Settings tile and then its Favourites item.
 * One test checks that the bookmarked cafes are listed by name and that a pull-to-refresh replaces
 * the list instead of adding to it. The other signs in a customer with no bookmarks and expects
 * the empty text.
 */
package com.sollevan.cafe.app.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sollevan.cafe.R;
import com.sollevan.cafe.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Favourites, from Settings: the cafes bookmarked on the server; a refresh replaces them, none shows the empty text. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesFragmentTest {

    @Test
    public void favouritesListTheServersBookmarks() throws Exception {
        TestApp.server();
        TestApp.signIn("5551230001", false);
        MainActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rvList);
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("Sollevan Coffee Flatiron", "Sollevan Coffee SoHo"), MainScreens.column(list, R.id.company_name));

        // A refresh starts again from the first page: the same two, not four.
        TestApp.pullToRefresh(activity.findViewById(R.id.swipe_refresh));
        // Waiting for the refresh indicator to stop before counting keeps the check from passing
        // on the old list while the reload is still running.
        TestApp.waitUntil(() -> !((SwipeRefreshLayout) activity.findViewById(R.id.swipe_refresh)).isRefreshing());
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("Sollevan Coffee Flatiron", "Sollevan Coffee SoHo"), MainScreens.column(list, R.id.company_name));
    }

    @Test
    public void withoutBookmarksTheEmptyTextShows() throws Exception {
        TestApp.server();
        TestApp.signIn("5551230003", false);
        MainActivity activity = open();
        TestApp.waitUntil(() -> activity.findViewById(R.id.tvEmpty).isShown());
        assertTrue(TestApp.visibleTexts(activity.findViewById(R.id.rv_list_layout)).contains("Nothing here yet"));
    }

    private static MainActivity open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.main_page_settings).performClick();
        // The Favourites item exists only once the options page is inflated, so findViewById
        // returns null until then; the null check keeps isShown from throwing.
        TestApp.waitUntil(() -> activity.findViewById(R.id.tvFavorites) != null && activity.findViewById(R.id.tvFavorites).isShown());
        activity.findViewById(R.id.tvFavorites).performClick();
        TestApp.waitUntil(() -> activity.findViewById(R.id.rvList) != null);
        return activity;
    }
}
