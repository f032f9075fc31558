/*
 * Exercises the cashier's view of one customer's free items. A cashier signs in, opens the points
 * list from the main page and taps the first customer, which opens the details fragment. That
 * fragment's pager holds a child page for each status. Every wait is driven by the item counts of
 * those pages: the valid item is delivered, the valid page empties, and a pull on the Redeemed
 * page lists the item there. The helpers find each page by the status string stored in its
 * arguments.
 */
package com.sollevan.cafe.app.points_details_cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sollevan.cafe.R;
import com.sollevan.cafe.TestApp;
import com.sollevan.cafe.app.main.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** A customer's free items, opened from the cashier's points list, by Valid / Redeemed / Expired; one is redeemed. */
@RunWith(RobolectricTestRunner.class)
public class CashierPointsDetailsFragmentTest {

    @Test
    public void theCashierRedeemsACustomersFreeItem() throws Exception {
        TestApp.server();
        TestApp.signIn("5551230002", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        activity.findViewById(R.id.main_page_points).performClick();
        // The customer's name appears once the list holds a row that can be clicked.
        TestApp.waitUntil(() -> TestApp.visibleTexts(root).contains("Alice Morgan"));

        ((RecyclerView) activity.findViewById(R.id.rvList)).getChildAt(0).performClick();
        // items returns -1 until a page has an adapter. This condition therefore holds only after
        // all three pages have loaded, with one valid item and none redeemed or expired.
        TestApp.waitUntil(() -> items(activity, "valid") == 1 && items(activity, "redeemed") == 0 && items(activity, "expired") == 0);
        // requireView throws if the fragment has no view yet, which the wait above rules out.
        View details = activity.getSupportFragmentManager().findFragmentByTag(CashierPointsDetailsFragment.TAG).requireView();
        assertTrue(TestApp.visibleTexts(details).containsAll(Arrays.asList(
                "Alice Morgan", "5551230001", "Valid", "Redeemed", "Expired", "Expiry date", "Action", "Deliver")));

        // The Deliver button lives in the valid page's row, not in the details fragment.
        page(activity, "valid").findViewById(R.id.to_deliver).performClick();
        TestApp.waitUntil(() -> items(activity, "valid") == 0);
        // With zero rows, the valid page shows its empty text.
        assertEquals(View.VISIBLE, page(activity, "valid").findViewById(R.id.tvEmpty).getVisibility());

        // On the Redeemed tab the date is the redeem date and there is no action; a pull shows the item.
        ((ViewPager) details.findViewById(R.id.pager)).setCurrentItem(1);
        // The pull is made on the redeemed page's own swipe layout, which is found through that
        // page's arguments.
        TestApp.pullToRefresh(page(activity, "redeemed").findViewById(R.id.swipe_refresh));
        TestApp.waitUntil(() -> items(activity, "redeemed") == 1);
        assertTrue(TestApp.visibleTexts(details).contains("Redeemed date"));
        // Checks INVISIBLE specifically, so a GONE action column would fail here.
        assertEquals(View.INVISIBLE, details.findViewById(R.id.action).getVisibility());
    }

    /**
     * Scans the details fragment's child fragments linearly for the one whose FREE_ITEM_STATUS_KEY
     * argument matches. requireArguments throws on a child that has no arguments. If no page
     * matches, the result is null, and getView is also null before a page's view exists.
     */
    private static View page(MainActivity activity, String status) {
        Fragment details = activity.getSupportFragmentManager().findFragmentByTag(CashierPointsDetailsFragment.TAG);
        for (Fragment page : details.getChildFragmentManager().getFragments()) {
            if (status.equals(page.requireArguments().getString("FREE_ITEM_STATUS_KEY"))) {
                return page.getView();
            }
        }
        return null;
    }

    /** The rows the page of this status lists, -1 while it has none loaded. */
    private static int items(MainActivity activity, String status) {
        // Before the customer row is tapped, no details fragment exists, and calling page would
        // dereference null. This guard returns -1 instead, so waitUntil keeps polling.
        View page = activity.getSupportFragmentManager().findFragmentByTag(CashierPointsDetailsFragment.TAG) == null
                ? null : page(activity, status);
        // A page's adapter stays null until it has been set, which also yields -1.
        RecyclerView.Adapter<?> adapter = page == null ? null : ((RecyclerView) page.findViewById(R.id.rv_points)).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }
}
