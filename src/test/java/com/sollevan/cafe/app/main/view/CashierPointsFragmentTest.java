package com.sollevan.cafe.app.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sollevan.cafe.R;
import com.sollevan.cafe.TestApp;
import com.sollevan.cafe.TestOrders;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The cashier's customers' points: the main page's Points tile opens them; a pull refreshes them. */
@RunWith(RobolectricTestRunner.class)
public class CashierPointsFragmentTest {

    @Test
    public void theCashierSeesEachCustomersPointsAndAPullShowsNewOnes() throws Exception {
        TestApp.server();
        TestApp.signIn("5551230002", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();

        activity.findViewById(R.id.main_page_points).performClick();
        TestApp.waitUntil(() -> TestApp.visibleTexts(root).contains("Alice Morgan"));
        List<String> texts = TestApp.visibleTexts(root);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Customer", "Free Coffee", "3 pts", "1 free item(s)", "Give Points")));

        // Chloe gets her first points at the counter; a pull lists her, and the first page is not shown twice.
        TestOrders.post("api/v1/clients/5551230003/points/create/", "{\"cafe\": 7, \"point_count\": 2}", 200);
        TestApp.pullToRefresh(activity.findViewById(R.id.swipe_refresh));
        TestApp.waitUntil(() -> TestApp.visibleTexts(root).contains("Chloe Diaz"));
        assertEquals(1, Collections.frequency(TestApp.visibleTexts(root), "Alice Morgan"));
    }
}
