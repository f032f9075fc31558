package com.sollevan.cafe.app.my_cart.ui;

import static com.sollevan.cafe.app.pre_order.view.PreOrderActivityTest.find;
import static com.sollevan.cafe.app.pre_order.view.PreOrderActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.sollevan.cafe.R;
import com.sollevan.cafe.TestApp;
import com.sollevan.cafe.TestOrders;
import com.sollevan.cafe.app.login.view.LoginActivity;
import com.sollevan.cafe.app.pre_order.view.PreOrderActivity;
import com.sollevan.cafe.app.pre_order.view.PreOrderActivityTest;
import com.sollevan.cafe.config.module.AppModule;
import com.sollevan.cafe.app.main.view.MainScreens;
import com.sollevan.cafe.custom_view.MyNewCartItemView;
import com.sollevan.cafe.model.OrderDetails;
import com.sollevan.cafe.util.ManagerUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** The cart as the pre-order screen opens it, and its checkout. */
@RunWith(RobolectricTestRunner.class)
public class MyCartActivityTest {

    @Rule
    public final TestRule clock = TestOrders.clockRestored();

    @Test
    public void theCartShowsItsRowsTheFreeCoffeeAndDollarTotalsCountsChangeAndARowGoes() throws Exception {
        PreOrderActivity preOrder = PreOrderActivityTest.open(40.7411, -73.9897, 10); // Flatiron; Alice has a free coffee
        add(preOrder, "Latte", "Large");
        add(preOrder, "Croissant");
        MyCartActivity cart = myCart(preOrder);
        View root = cart.getWindow().getDecorView();
        TestApp.waitUntil(() -> TestApp.visibleTexts(root).contains("Free coffee (1)"));
        assertTrue(TestApp.visibleTexts(root).toString(), TestApp.visibleTexts(root).containsAll(Arrays.asList("Sollevan Coffee Flatiron",
                "Croissant", "Size: Butter ($0)", "$3.75", "Latte", "Milk: Whole milk ($0)\nSize: Large ($1.45)", "$4.95",
                "US $8.70", "US -$4.95")));
        assertEquals("US $3.75", cart.tvTotalPrice.getText().toString()); // the latte is free, the croissant can't be

        tap(row(root, "Croissant").findViewById(R.id.btn_plus));
        assertEquals("US $7.50", cart.tvTotalPrice.getText().toString());
        tap(row(root, "Latte").findViewById(R.id.btn_delete));
        TestApp.waitUntil(() -> Arrays.asList("Croissant x2 at 3.75 () of 6: Butter").equals(PreOrderActivityTest.cart()));
        // The cart as Room now has it: the two croissants, no free coffee left to apply.
        TestApp.waitUntil(() -> cart.mProductList.size() == 1 && !TestApp.visibleTexts(root).contains("Latte")
                && TestApp.visibleTexts(root).contains("Free coffee ") && find(root, "Croissant") != null
                && "2X".contentEquals(((TextView) row(root, "Croissant").findViewById(R.id.txt_count)).getText()));
        assertEquals("US $7.50", cart.tvTotalPrice.getText().toString());
    }

    @Test
    public void checkoutSendsAGuestToLoginFirstThenShowsTheServersPrice() throws Exception {
        PreOrderActivity preOrder = PreOrderActivityTest.open(40.7411, -73.9897, 10);
        add(preOrder, "Latte", "Large");
        add(preOrder, "Croissant");
        MyCartActivity cart = myCart(preOrder);
        View root = cart.getWindow().getDecorView();
        new ManagerUtil(new AppModule().provideGson(), PreferenceManager.getDefaultSharedPreferences(cart)).clearUserData();
        tap(cart.btnOrder);
        TestApp.waitUntil(() -> shadowOf(cart).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
        assertTrue(cart.getSupportFragmentManager().getFragments().isEmpty());

        TestOrders.signIn(TestOrders.CUSTOMER); // as the login leaves it
        tap(cart.btnOrder);
        TestApp.waitUntil(() -> cart.getSupportFragmentManager().findFragmentByTag(ConfirmMyCartFragment.TAG) != null);
        TestApp.waitUntil(() -> TestApp.visibleTexts(root).contains("Coffee budget"));
        List<String> texts = TestApp.visibleTexts(root);
        // The server's price: 8.70, the free latte 4.95 off, 8.875 % tax on the rest.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Confirm payment", "US  $8.70", "Free coffee (1)", "US -$4.95",
                "Sales tax ( 8.875% )", "US  $0.33", "US $4.08")));
        assertEquals(1, cart.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ConfirmMyCartFragment).count());
    }

    @Test
    public void checkoutChecksTheTimeThenTheCafesHoursThenTheProductsHoursAndRefusesAnEmptyCart() throws Exception {
        PreOrderActivity preOrder = PreOrderActivityTest.open(40.7233, -74.0030, 10); // SoHo: 07/08:00 to 18-21:00
        add(preOrder, "Breakfast sandwich"); // served 06:00-11:30
        // A cart kept open while the chosen time went by, or with a time the cafe or product does not serve.
        assertEquals("Order scheduled time is expired. Please consider rescheduling order.", refusal(checkout(preOrder, at(9), 0)));
        MyCartActivity closed = checkout(preOrder, at(23), 0);
        assertTrue(refusal(closed).matches("Cafe is open between 0[78]:00 AM and (18|20|21):00 PM"));
        MainScreens.later(1000);
        assertTrue(closed.getSupportFragmentManager().getFragments().isEmpty()); // no price asked for
        assertEquals("Breakfast sandwich available from 06:00 until 11:30", refusal(checkout(preOrder, at(13), 5)));

        MyCartActivity cart = checkout(preOrder, Calendar.getInstance(), 5);
        tap(row(cart.getWindow().getDecorView(), "Breakfast sandwich").findViewById(R.id.btn_delete));
        TestApp.waitUntil(() -> cart.mProductList.isEmpty()); // the screen has the emptied cart
        tap(cart.btnOrder);
        TestApp.waitUntil(() -> "Please choose some product to buy".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Today at that hour (the clock is at the hour the test set). */
    private static Calendar at(int hour) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, 0);
        return time;
    }

    /** The cart opened with these order details, as the pre-order screen opens it. */
    private static MyCartActivity checkout(PreOrderActivity preOrder, Calendar time, int offset) {
        MyCartActivity.start(preOrder, new OrderDetails(7L, time, false, offset, 30));
        MyCartActivity cart = Robolectric.buildActivity(MyCartActivity.class, shadowOf(preOrder).getNextStartedActivity()).setup().get();
        TestApp.waitUntil(() -> find(cart.getWindow().getDecorView(), "Breakfast sandwich") != null);
        return cart;
    }

    /** The message the cart shows under its Order button when it is tapped. */
    private static String refusal(MyCartActivity cart) {
        tap(cart.btnOrder);
        TestApp.waitUntil(() -> cart.getWindow().getDecorView().findViewById(R.id.snackbar_text) != null);
        return ((TextView) cart.getWindow().getDecorView().findViewById(R.id.snackbar_text)).getText().toString();
    }

    /** The cart's row of this product. */
    static View row(View root, String title) {
        View view = find(root, title);
        while (!(view instanceof MyNewCartItemView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the product on the menu, the choices on its page, then Add. */
    static void add(PreOrderActivity preOrder, String title, String... choices) {
        int before = PreOrderActivityTest.cart().size();
        View details = PreOrderActivityTest.details(preOrder, title);
        for (String choice : choices) {
            tap((View) find(details, choice).getParent());
        }
        tap(details.findViewById(R.id.addToCard));
        waitForCart(before + 1);
    }

    /** Waits until the Room cart has that many products, each with its size (the modifiers go in after it). */
    static void waitForCart(int size) {
        TestApp.waitUntil(() -> PreOrderActivityTest.cart().size() == size
                && PreOrderActivityTest.cart().stream().noneMatch(line -> line.endsWith(": ")));
    }

    /** Taps the way to the cart on the pre-order screen. */
    static MyCartActivity myCart(PreOrderActivity preOrder) {
        TestApp.waitUntil(() -> !"Go to cart".contentEquals(((TextView) preOrder.findViewById(R.id.go_my_cart)).getText()));
        tap(preOrder.findViewById(R.id.go_my_cart));
        Intent next = shadowOf(preOrder).getNextStartedActivity();
        assertEquals(MyCartActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MyCartActivity.class, next).setup().get();
    }
}
