/*
 * Drives the customer's order history end to end under Robolectric. Two paid orders are seeded on
 * the test server at a fixed clock hour, and one of them is moved to "ready". The customer then
 * signs in and goes from the main page's settings tile to the orders list. Every visible text is
 * read in window order, and the test checks that each cafe heading is followed by that order's
 * product line, total and status.
 */
package com.sollevan.cafe.app.order_customer;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sollevan.cafe.R;
import com.sollevan.cafe.TestApp;
import com.sollevan.cafe.TestOrders;
import com.sollevan.cafe.app.main.view.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** My orders: the main page's settings tile, then "My orders" in the options. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {

    /**
     * Pairs with the TestOrders.clockAt call in the test, so that test's clock setting is undone
     * around it.
     */
    @Rule
    public final TestRule clock = TestOrders.clockRestored();

    @Test
    public void myOrdersListsThePaidOrdersWithTheirProducts() throws Exception {
        // The server has to be up before orders are seeded.
        TestApp.server();
        TestOrders.clockAt(12);
        // Only the latte order's id is kept, because only that order is moved on. The espresso
        // order stays "paid".
        long latte = TestOrders.paidOrder(6, "[{size: 201, quantity: 2, modifiers: [502]}]", null);
        TestOrders.paidOrder(7, "[{size: 206, quantity: 1}]", null);
        TestOrders.moveOrder(latte, "ready");
        // Sign-in comes after seeding and before MainActivity is built.
        TestOrders.signIn(TestOrders.CUSTOMER);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        activity.findViewById(R.id.main_page_settings).performClick();
        // The options appear only after the tile's click is handled. The test waits until
        // tvMyOrders exists and is shown, since clicking it while it is null would throw.
        TestApp.waitUntil(() -> activity.findViewById(R.id.tvMyOrders) != null && activity.findViewById(R.id.tvMyOrders).isShown());
        activity.findViewById(R.id.tvMyOrders).performClick();
        // "Espresso" shows up only once the orders list has loaded.
        TestApp.waitUntil(() -> TestApp.visibleTexts(root).contains("Espresso"));

        List<String> texts = TestApp.visibleTexts(root);
        System.out.println("My orders: " + texts);
        assertTrue(texts.contains("My Orders"));
        // Newest first: the SoHo espresso still paid, then the Flatiron lattes made ready by the cashier.
        int soho = texts.indexOf("Sollevan Coffee SoHo");
        int flatiron = texts.indexOf("Sollevan Coffee Flatiron");
        // The full text list is the failure message. The checks soho >= 0 and flatiron > soho fix
        // the order, so each sub-list below holds one order's texts.
        assertTrue(texts.toString(), soho >= 0 && flatiron > soho);
        assertTrue(texts.subList(soho, flatiron).containsAll(Arrays.asList("Espresso", "US $2.50", "paid")));
        // The latte order's texts run from its heading to the end of the window's texts.
        assertTrue(texts.subList(flatiron, texts.size()).containsAll(Arrays.asList("Latte (x2)", "US $8.20", "ready")));
    }
}
