package com.sollevan.cafe.app.order_again;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevan.cafe.R;
import com.sollevan.cafe.TestApp;
import com.sollevan.cafe.TestOrders;
import com.sollevan.cafe.app.main.view.MainActivity;
import com.sollevan.cafe.app.my_cart.ui.MyCartActivity;
import com.sollevan.cafe.app.order_again.ui.OrderAgainProductsActivity;
import com.sollevan.cafe.model.Product;
import com.sollevan.cafe.model.room.RoomManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Executors;

/** Order again: a past order tapped in My orders (main page, settings tile, My orders). */
@RunWith(RobolectricTestRunner.class)
public class OrderAgainTest {

    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreClock() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void orderAgainPutsTheEditedProductsInTheCart() throws Exception {
        TestApp.server();
        TestOrders.clockAt(12);
        TestOrders.paidOrder(6, "[{size: 202, quantity: 2, modifiers: [502, 511]}, {size: 212, quantity: 1, special_instruction: 'Warm it up'}]", null);
        OrderAgainProductsActivity activity = openNewestOrder();
        View root = activity.getWindow().getDecorView();
        List<String> texts = TestApp.visibleTexts(root);
        System.out.println("Order again: " + texts);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Proceed ( 2 )", "Quickest time: 5 min", "Pickup", "Delivery",
                "Latte", "x2", "Oat milk", "Croissant", "Warm it up")));

        // One latte more, in its detail page.
        RecyclerView products = activity.findViewById(R.id.productsList);
        products.getChildAt(0).findViewById(R.id.cvLegalEntity).performClick();
        TestApp.waitUntil(() -> activity.findViewById(R.id.add_to_card) != null && activity.findViewById(R.id.add_to_card).isShown());
        activity.findViewById(R.id.plus).performClick();
        activity.findViewById(R.id.add_to_card).performClick();
        TestApp.waitUntil(() -> TestApp.visibleTexts(root).contains("x3"));
        assertTrue(TestApp.visibleTexts(root).contains("$17.25"));

        activity.findViewById(R.id.proceedBtn).performClick();
        Intent cart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyCartActivity.class.getName(), cart.getComponent().getClassName());
        assertTrue(cart.getBooleanExtra("isOrderAgain", false));
        TestApp.waitUntil(() -> cart().size() == 2);
        for (Product product : cart()) {
            assertEquals(product.getTitle().equals("Latte") ? 3 : 1, product.getCount());
        }
    }

    /** The products the cart keeps (Room). */
    private static List<Product> cart() {
        try {
            return Executors.newSingleThreadExecutor().submit(() ->
                    RoomManager.getDatabase(RuntimeEnvironment.getApplication()).getProductDao().getAll()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Signs the customer in, opens My orders from the main page and taps the newest order. */
    private static OrderAgainProductsActivity openNewestOrder() throws Exception {
        TestOrders.signIn(TestOrders.CUSTOMER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_page_settings).performClick();
        TestApp.waitUntil(() -> main.findViewById(R.id.tvMyOrders) != null && main.findViewById(R.id.tvMyOrders).isShown());
        main.findViewById(R.id.tvMyOrders).performClick();
        TestApp.waitUntil(() -> main.findViewById(R.id.rvList) != null && ((RecyclerView) main.findViewById(R.id.rvList)).getChildCount() > 0);
        ((RecyclerView) main.findViewById(R.id.rvList)).getChildAt(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        OrderAgainProductsActivity activity = Robolectric.buildActivity(OrderAgainProductsActivity.class, next).setup().get();
        TestApp.waitUntil(() -> activity.findViewById(R.id.proceedBtn).isShown());
        return activity;
    }
}
