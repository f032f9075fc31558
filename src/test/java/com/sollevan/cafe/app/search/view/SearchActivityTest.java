/*
 * Checks product search from a cafe's pre-order screen. Robolectric only records the activities
 * that are started, so each screen is built from the intent the previous one recorded: the first
 * cafe row leads to PreOrderActivity, and that screen's first toolbar item leads to
 * SearchActivity. Unfiltered, the list must hold 9 products; after typing "Co" it must hold
 * exactly two titles in this order.
 */
package com.sollevan.cafe.app.search.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevan.cafe.R;
import com.sollevan.cafe.TestApp;
import com.sollevan.cafe.app.main.view.MainActivity;
import com.sollevan.cafe.app.main.view.MainScreens;
import com.sollevan.cafe.app.pre_order.view.PreOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Search a cafe's menu: the typed text filters the cafe's products by title, in any case. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void theTypedTextFiltersTheCafesProducts() throws Exception {
        TestApp.server();
        // The cafe's pre-order screen, as the main page opens it, and its Search action.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView cafes = main.findViewById(R.id.cafeListRV);
        // The cafe list loads from the server; clicking row 0 before any row exists would find
        // nothing to click.
        TestApp.waitUntil(() -> cafes.getAdapter().getItemCount() > 0);
        MainScreens.row(cafes, 0).performClick();
        PreOrderActivity preOrder = Robolectric.buildActivity(PreOrderActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Runs pending main-looper work before the toolbar's menu is read.
        shadowOf(Looper.getMainLooper()).idle();
        Menu menu = ((Toolbar) preOrder.findViewById(R.id.toolbarChooseProducts)).getMenu();
        assertEquals("Search", menu.getItem(0).getTitle().toString());
        // Invokes the item's action as a tap on it would, which records the intent for
        // SearchActivity.
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(preOrder).getNextStartedActivity()).setup().get();
        RecyclerView list = search.findViewById(R.id.rvList);
        // 9 is the size of the full menu from the test server, so the filter below has something
        // to narrow.
        TestApp.waitUntil(() -> products(list).size() == 9);
        assertTrue(products(list).containsAll(Arrays.asList("Latte", "Drip coffee", "Croissant")));

        ((EditText) search.findViewById(R.id.etSearch)).setText("Co");
        // The wait only needs fewer than 9 rows; the exact check follows. "Co" matches "Drip
        // coffee" in lower case and "Cold brew" at its start, but not "Croissant" or "Latte".
        TestApp.waitUntil(() -> products(list).size() < 9);
        assertEquals(Arrays.asList("Drip coffee", "Cold brew"), products(list));
    }

    /** The product titles the list shows (its category and subcategory headers left out). */
    private static List<String> products(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Rows are reached by adapter position, so any row without a title view is skipped and
            // the result can be shorter than getItemCount.
            View title = MainScreens.row(list, i).findViewById(R.id.title);
            if (title != null) {
                titles.add(((TextView) title).getText().toString());
            }
        }
        return titles;
    }
}
