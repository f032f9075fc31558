/*
 * Checks the notifications screen that opens from Settings. Before the screen is built, another
 * customer replies through the test server to the signed-in user's review. The list must then show
 * that reply's header, body and today's date. A second reply, followed by a pull to refresh, must
 * bring the list to two entries with the same header. The reply helper posts straight to the
 * server's review endpoint with a fixed author phone and the given text.
 */
package com.sollevan.cafe.app.notification.view;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevan.cafe.R;
import com.sollevan.cafe.TestApp;
import com.sollevan.cafe.TestOrders;
import com.sollevan.cafe.app.main.view.MainActivity;
import com.sollevan.cafe.app.main.view.MainScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/** Notifications, from Settings: what the server told the user, newest first; a refresh brings new ones. */
@RunWith(RobolectricTestRunner.class)
public class NotificationFragmentTest {

    @Test
    public void notificationsListWhatTheServerToldTheUser() throws Exception {
        TestApp.server();
        TestApp.signIn("5551230001", false);
        // The first reply is posted before MainActivity exists, so the first load already has a
        // row.
        reply("Agreed!");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.main_page_settings).performClick();
        TestApp.waitUntil(() -> activity.findViewById(R.id.tvNotifications) != null && activity.findViewById(R.id.tvNotifications).isShown());
        activity.findViewById(R.id.tvNotifications).performClick();
        // Both conditions are checked because the list view can be present while its adapter still
        // has no rows.
        TestApp.waitUntil(() -> activity.findViewById(R.id.rvList) != null
                && ((RecyclerView) activity.findViewById(R.id.rvList)).getAdapter().getItemCount() > 0);
        RecyclerView list = activity.findViewById(R.id.rvList);

        assertEquals("Notifications", activity.getSupportActionBar().getTitle().toString());
        assertEquals("New reply", MainScreens.column(list, R.id.header).get(0));
        assertEquals("Chloe Diaz replied to your review of Sollevan Coffee Flatiron.", MainScreens.column(list, R.id.body).get(0));
        // Only the part before " - " is compared, so the time of day in the stamp does not matter.
        // The expected text is today's date as abbreviated month, two-digit day and year, in
        // English.
        assertEquals(new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).format(new Date()),
                MainScreens.column(list, R.id.timestamp).get(0).split(" - ")[0]);

        reply("Thanks again!");
        TestApp.pullToRefresh(activity.findViewById(R.id.swipe_refresh));
        // Exactly two rows means the refresh fetched the new reply and kept the earlier one.
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("New reply", "New reply"), MainScreens.column(list, R.id.header));
    }

    /** Another customer replies to the user's review of the Flatiron cafe. */
    private static void reply(String comment) throws Exception {
        // The comment is spliced into the JSON body as is. 201 is the status the post is expected
        // to return.
        TestOrders.post("api/v1/cafes/6/reviews/create/", "{\"phone\":\"5551230003\",\"parent\":1,\"comment\":\"" + comment + "\"}", 201);
    }
}
