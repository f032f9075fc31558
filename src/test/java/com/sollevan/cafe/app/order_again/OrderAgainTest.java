/*
 * Covers ordering a past paid order again. openOrder signs the customer in, goes from the main
 * page through Settings to My orders, taps a row and builds OrderAgainProductsActivity from the
 * intent the tap queued. One test raises a product's quantity, switches to delivery and proceeds,
 * then checks the cart intent's extras and the products stored in Room. The other test moves the
 * test clock to hours when a product or the cafe is unavailable, and checks that Proceed is
 * refused until a custom time is chosen. startedCart reads the started-intent queue for the cart,
 * and cart() runs the Room query off the test thread.
 */
package com.sollevan.cafe.app.order_again;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevan.cafe.R;
import com.sollevan.cafe.TestApp;
import com.sollevan.cafe.TestOrders;
import com.sollevan.cafe.app.main.view.MainActivity;
import com.sollevan.cafe.app.my_cart.ui.MyCartActivity;
import com.sollevan.cafe.app.order_again.ui.OrderAgainProductsActivity;
import com.sollevan.cafe.model.OrderDetails;
import com.sollevan.cafe.model.Product;
import com.sollevan.cafe.model.room.RoomManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

/** Order again: a past order tapped in My orders (main page, settings tile, My orders). */
@RunWith(RobolectricTestRunner.class)
public class OrderAgainTest {

    /**
     * Kept as a rule so TestOrders can act around each test that moves the clock with clockAt.
     */
    @Rule
    public final TestRule clock = TestOrders.clockRestored();

    @Test
    public void orderAgainPutsTheEditedProductsInTheCart() throws Exception {
        TestApp.server();
        TestOrders.clockAt(12);
        // The order has two lines holding three items, and the button's "Proceed ( 2 )" counts the
        // lines, not the items.
        TestOrders.paidOrder(6, "[{size: 202, quantity: 2, modifiers: [502, 511]}, {size: 212, quantity: 1, special_instruction: 'Warm it up'}]", null);
        OrderAgainProductsActivity activity = openOrder(0);
        View root = activity.getWindow().getDecorView();
        List<String> texts = TestApp.visibleTexts(root);
        System.out.println("Order again: " + texts);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Proceed ( 2 )", "Quickest time: 5 min", "Pickup", "Delivery",
                "Latte", "x2", "Oat milk", "Croissant", "Warm it up")));

        // One latte more, in its detail page.
        RecyclerView products = activity.findViewById(R.id.productsList);
        // Tapping the first row's card opens that product's detail page in the same activity. Its
        // add button is awaited before plus is pressed.
        products.getChildAt(0).findViewById(R.id.cvLegalEntity).performClick();
        TestApp.waitUntil(() -> activity.findViewById(R.id.add_to_card) != null && activity.findViewById(R.id.add_to_card).isShown());
        activity.findViewById(R.id.plus).performClick();
        activity.findViewById(R.id.add_to_card).performClick();
        // The row's quantity goes from x2 to x3 once the detail page adds one more.
        TestApp.waitUntil(() -> TestApp.visibleTexts(root).contains("x3"));
        // The total on screen is checked too, so the price follows the new quantity.
        assertTrue(TestApp.visibleTexts(root).contains("$17.25"));

        // Delivered, the quickest time already chosen takes the delivery offset.
        activity.findViewById(R.id.deliveryOrder).performClick();
        activity.findViewById(R.id.proceedBtn).performClick();
        // Other starts, such as a permission request, may be queued before the cart; startedCart
        // passes over them.
        Intent cart = startedCart(activity);
        assertTrue(cart.getBooleanExtra("isOrderAgain", false));
        // The offset passed on is the delivery quickest time of 35 min, the value the other test
        // reads after choosing delivery. It is not the 5 min pickup time shown before the switch.
        assertEquals(35, ((OrderDetails) cart.getParcelableExtra("details")).getOffset());
        // The cart's table is written asynchronously, so the test waits for two products before
        // checking their counts.
        TestApp.waitUntil(() -> cart().size() == 2);
        for (Product product : cart()) {
            // The latte carries the edited count of 3; the other product keeps its original 1.
            assertEquals(product.getTitle().equals("Latte") ? 3 : 1, product.getCount());
        }
    }

    @Test
    public void proceedIsRefusedOutsideTheCafesAndProductsHours() throws Exception {
        TestApp.server();
        TestOrders.clockAt(12);
        TestOrders.paidOrder(20, "[{size: 221, quantity: 1}]", null);
        TestOrders.clockAt(9);
        // Placed at 9, inside the sandwich's 06:00-11:30 window shown below. Placed second, it is
        // the newest and so row 0; the cafe 20 order is row 1.
        TestOrders.paidOrder(6, "[{size: 215, quantity: 1}, {size: 208, quantity: 1}]", null);

        // At noon the breakfast sandwich (06:00-11:30) is greyed and holds the order back.
        TestOrders.clockAt(12);
        OrderAgainProductsActivity activity = openOrder(0);
        List<String> texts = TestApp.visibleTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Breakfast sandwich", "Availability: 06:00-11:30", "Drip coffee")));
        activity.findViewById(R.id.deliveryOrder).performClick();
        // The click posts its work to the main looper. Idling runs that work, so the quickest-time
        // label is updated before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Quickest time: 35 min", ((TextView) activity.findViewById(R.id.prepareOrderOffsetQuickest)).getText().toString());
        activity.findViewById(R.id.proceedBtn).performClick();
        assertEquals("Some products not available, Select different time", ShadowToast.getTextOfLatestToast());
        // Null means no intent for the cart was queued, so the refusal really blocked proceeding.
        assertNull(startedCart(activity));

        // At 22:00 the tea house (09:00-18:00) is closed: no quickest time, no proceeding until a custom time is chosen.
        TestOrders.clockAt(22);
        // Row 1 is the earlier cafe 20 order. openOrder signs in again and builds a fresh
        // MainActivity.
        activity = openOrder(1);
        activity.findViewById(R.id.prepareOrderOffsetQuickest).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Asking for the quickest time while the cafe is closed answers with a snackbar, while
        // Proceed's refusal below comes as a toast.
        assertEquals(activity.getString(R.string.no_order_possible),
                ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        activity.findViewById(R.id.proceedBtn).performClick();
        assertEquals("Cafe is closed, select different time", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.prepareOrderOffsetCustom).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment picker = activity.getSupportFragmentManager().findFragmentByTag("CustomTimePicker");
        // Taking the picker's preset time gives the cafe's next opening; at 22:00 that is tomorrow
        // 09:00, as the label then shows.
        picker.requireView().findViewById(R.id.btnSelectCustomTime).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Tomorrow 09:00 AM", ((TextView) activity.findViewById(R.id.prepareOrderOffsetCustom)).getText().toString());
        activity.findViewById(R.id.proceedBtn).performClick();
        assertNotNull(startedCart(activity));
    }

    /** The cart the activity started, or null (other starts, like the location permission request, pass by). */
    private static Intent startedCart(OrderAgainProductsActivity activity) {
        // Each call removes one intent from the queue, so intents passed over here are gone for
        // any later read on the same activity.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (started.getComponent() != null && started.getComponent().getClassName().equals(MyCartActivity.class.getName())) {
                return started;
            }
        }
        return null;
    }

    /** The products the cart keeps (Room). */
    private static List<Product> cart() {
        // Room rejects queries on the main thread, which is where Robolectric runs the test. The
        // query runs on a fresh single-thread executor, and get() blocks until it returns.
        try {
            return Executors.newSingleThreadExecutor().submit(() ->
                    RoomManager.getDatabase(RuntimeEnvironment.getApplication()).getProductDao().getAll()).get();
        } catch (Exception e) {
            // Checked failures from the executor become test failures, so callers need no throws
            // clause.
            throw new AssertionError(e);
        }
    }

    /** Signs the customer in, opens My orders from the main page and taps the order in this row (0: the newest). */
    private static OrderAgainProductsActivity openOrder(int row) throws Exception {
        TestOrders.signIn(TestOrders.CUSTOMER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_page_settings).performClick();
        TestApp.waitUntil(() -> main.findViewById(R.id.tvMyOrders) != null && main.findViewById(R.id.tvMyOrders).isShown());
        main.findViewById(R.id.tvMyOrders).performClick();
        // getChildCount counts rows already laid out, so the wait also makes sure the requested
        // row exists before it is tapped.
        TestApp.waitUntil(() -> main.findViewById(R.id.rvList) != null && ((RecyclerView) main.findViewById(R.id.rvList)).getChildCount() > row);
        ((RecyclerView) main.findViewById(R.id.rvList)).getChildAt(row).performClick();
        // Robolectric does not start activities by itself, so the order screen is built by hand
        // from the intent the tap queued.
        Intent next = shadowOf(main).getNextStartedActivity();
        OrderAgainProductsActivity activity = Robolectric.buildActivity(OrderAgainProductsActivity.class, next).setup().get();
        // Callers get the screen only once its Proceed button is shown.
        TestApp.waitUntil(() -> activity.findViewById(R.id.proceedBtn).isShown());
        return activity;
    }
}
