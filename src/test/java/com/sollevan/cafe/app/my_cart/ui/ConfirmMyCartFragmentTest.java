/*
 * Runs the cart's confirmation step end to end under Robolectric, from a cart filled on the
 * pre-order screen to the payment result page and the order as the cashier's list returns it. The
 * helpers chain in order: filled() adds a large latte and a croissant with an instruction at
 * Flatiron, confirmed(preOrder) opens the cart and taps Order until "Coffee budget" shows, page()
 * finds a child page of the confirmation, and result() waits for PaymentCompleteFragment and reads
 * its texts. Amounts on screen are checked against worked sums, and stored orders are checked
 * through TestOrders.cashierOrders.
 */
package com.sollevan.cafe.app.my_cart.ui;

import static com.sollevan.cafe.app.my_cart.ui.MyCartActivityTest.add;
import static com.sollevan.cafe.app.my_cart.ui.MyCartActivityTest.myCart;
import static com.sollevan.cafe.app.pre_order.view.PreOrderActivityTest.find;
import static com.sollevan.cafe.app.pre_order.view.PreOrderActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.location.Address;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.google.android.libraries.places.api.Places;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.sollevan.cafe.R;
import com.sollevan.cafe.TestApp;
import com.sollevan.cafe.TestOrders;
import com.sollevan.cafe.app.main.view.MainScreens;
import com.sollevan.cafe.app.my_cart.ui.delivery.DeliveryFragment;
import com.sollevan.cafe.app.pre_order.view.PreOrderActivity;
import com.sollevan.cafe.app.pre_order.view.PreOrderActivityTest;
import com.sollevan.cafe.custom_view.AddToCardDialog;
import com.sollevan.cafe.stub.maps.ShadowPlacesGeocoder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewRootImpl;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Confirming a cart: pickup and tip, the payment method, the payment and its result. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmMyCartFragmentTest {

    /**
     * Puts the clock back after each test, so a clock setting made in one test does not carry over
     * to the next.
     */
    @Rule
    public final TestRule clock = TestOrders.clockRestored();

    @Test
    public void aPickupOrderWithATipIsCreatedPaidFromTheBudgetAndItsResultShown() throws Exception {
        MyCartActivity cart = confirmed();
        View root = cart.getWindow().getDecorView();
        View pickup = page(cart, PickupFragment.class);
        tap(pickup.findViewById(R.id.btnSelectedTipCustom));
        // Confirming the custom tip with nothing typed leaves no tip, so the total stays at the
        // no-tip 4.08.
        tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)); // nothing typed
        assertTrue(TestApp.visibleTexts(pickup).toString(), TestApp.visibleTexts(pickup).containsAll(Arrays.asList("Total", "US $4.08")));
        tap(pickup.findViewById(R.id.btnSelectedTipOne)); // 15 % of the 8.70 subtotal
        // 15 % of 8.70 is 1.305, shown as 1.31, and the total is 4.08 + 1.305 = 5.385, shown as
        // 5.39.
        assertTrue(TestApp.visibleTexts(pickup).containsAll(Arrays.asList("Tip", "US $1.31", "Total", "US $5.39")));
        tap(pickup.findViewById(R.id.btnSelectedTipCustom)); // 2.00 instead, then 15 % again
        android.app.AlertDialog custom = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) custom.findViewById(R.id.moneyAmountEditText)).setText("200");
        // The field is read as cents: "200" becomes 2.00, giving 4.08 + 2.00 = 6.08.
        tap(custom.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(TestApp.visibleTexts(pickup).containsAll(Arrays.asList("Total", "US $6.08")));
        // Choosing 15 % after a custom amount replaces it rather than adding to it, so the total
        // goes back to 5.39.
        tap(pickup.findViewById(R.id.btnSelectedTipOne));
        assertTrue(TestApp.visibleTexts(pickup).containsAll(Arrays.asList("Tip", "US $1.31", "Total", "US $5.39")));
        tap(cart.findViewById(R.id.btnConfirmPayment));
        List<String> result = result(cart);
        assertEquals(Arrays.asList("Thank you! Your order is paid.", "Your order has been sent to the cafe.", "Order details"),
                result.subList(0, 3));
        // The id is shown with grouping separators, hence the comma in the pattern and the
        // stripping of non-digits before it is parsed below.
        assertTrue(result.get(3).matches("Order ID #[\\d,]+"));
        assertEquals("Order Amount: $5.39", result.get(4));
        // Index 5 is skipped; the text at index 6 starts with the pickup label followed by a line
        // break.
        assertTrue(result.get(6), result.get(6).startsWith("Pickup time:\n"));
        // The Room cart empties some time after payment, so the test waits for it.
        TestApp.waitUntil(() -> PreOrderActivityTest.cart().isEmpty());

        // The id is looked up among the cashier's paid orders, so a match shows that the payment
        // reached the backend.
        JsonObject order = order(Long.parseLong(result.get(3).replaceAll("\\D", "")));
        assertEquals("budget", order.get("payment_method").getAsString());
        // The tip is stored in dollars as the rounded 1.31, not as 1.305.
        assertEquals(1.31, order.get("tip").getAsDouble(), 0.001);
        // The croissant instruction typed in filled() travels inside the order's cart items.
        assertTrue(order.get("cart_items").toString(), order.get("cart_items").toString().contains("\"special_instruction\":\"Warm it up\""));
    }

    @Test
    public void aCartIsConfirmedWhereTheDecimalMarkIsAComma() throws Exception {
        // The default locale is saved and restored in finally, so the German setting cannot affect
        // other tests even when the assertion fails.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            // Under a locale whose decimal mark is a comma, the total still reads "US $4.08" with
            // a point.
            assertTrue(TestApp.visibleTexts(page(confirmed(), PickupFragment.class)).contains("US $4.08"));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void aSavedCardChosenAmongTheMethodsIsRefusedByThePaymentProcessorAndTheOrderStaysUnpaid() throws Exception {
        MyCartActivity cart = confirmed();
        tap(cart.findViewById(R.id.llChangePaymentCard));
        // The payment methods open as a fragment under SelectionPaymentCardFragment.TAG; the saved
        // cards arrive later, hence the wait for "*4242".
        View methods = cart.getSupportFragmentManager().findFragmentByTag(SelectionPaymentCardFragment.TAG).requireView();
        TestApp.waitUntil(() -> find(methods, "*4242") != null);
        assertTrue(TestApp.visibleTexts(methods).toString(), TestApp.visibleTexts(methods).containsAll(Arrays.asList("Google Pay", "Personal")));
        assertEquals(View.VISIBLE, methods.findViewById(R.id.ivSelectBudget).getVisibility()); // the budget covers the total
        // The card's text sits inside its row, so the tap goes to the parent; choosing a method
        // closes the selection fragment, and the wait below relies on that.
        tap((View) find(methods, "*4242").getParent());
        TestApp.waitUntil(() -> cart.getSupportFragmentManager().findFragmentByTag(SelectionPaymentCardFragment.TAG) == null);
        assertEquals("Personal *4242", ((android.widget.TextView) cart.findViewById(R.id.tvPaymentCard)).getText().toString());

        tap(cart.findViewById(R.id.btnConfirmPayment)); // the order is made, then the backend's processor refuses the charge
        // The refusal shows on the result page as the HTTP status line, in place of the thank-you
        // texts.
        assertEquals(Arrays.asList("HTTP 400 Bad Request"), result(cart));
        // No order is counted as paid and both cart products remain, so a refused charge leaves
        // the cart for another try.
        assertEquals(0, JsonParser.parseString(TestOrders.cashierOrders("paid")).getAsJsonObject().get("count").getAsInt());
        assertEquals(2, PreOrderActivityTest.cart().size());
    }

    @Test
    public void googlePayAndANewCardAreNotPaidAndTheErrorShows() throws Exception {
        // The pre-order screen is kept so that the same cart can be confirmed twice.
        PreOrderActivity preOrder = filled();
        MyCartActivity cart = confirmed(preOrder);
        choose(cart, R.id.llGooglePay);
        assertEquals("Google Pay", ((android.widget.TextView) cart.findViewById(R.id.tvPaymentCard)).getText().toString());
        tap(cart.findViewById(R.id.btnConfirmPayment));
        assertEquals(Arrays.asList("This payment method is not available. Please choose another one."), result(cart));
        assertEquals(2, PreOrderActivityTest.cart().size());

        // Going back from the error finishes this cart activity, and the second try opens a new
        // one from the same pre-order screen.
        cart.onBackPressed();
        assertTrue(cart.isFinishing());

        // Again with a new card, which the card service (out of reach here) does not charge.
        MyCartActivity again = confirmed(preOrder);
        choose(again, R.id.llAddNewCreditCard);
        tap(again.findViewById(R.id.btnConfirmPayment)); // the order is made, then the card asked for
        // The card dialog appears only after the order has been made, so the test waits for an
        // AddToCardDialog.
        TestApp.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AddToCardDialog);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // The four texts fill the widget's edit fields in depth-first view order.
        type(dialog.findViewById(R.id.cardMultilineWidget), new java.util.ArrayDeque<>(Arrays.asList("4242424242424242", "12/30", "123", "10001")));
        // TestApp.offline runs the tap and the wait for the result, and the single result line
        // carries the connection error.
        List<String> result = TestApp.offline(() -> {
            tap(dialog.findViewById(R.id.btnAddCard));
            return result(again);
        });
        assertEquals(1, result.size());
        assertTrue(result.get(0), result.get(0).contains("Connection refused"));
        assertEquals(2, PreOrderActivityTest.cart().size());
    }

    /** Types the texts into the edit fields under view, in order. */
    private static void type(View view, java.util.Deque<String> texts) {
        // Depth-first: an edit field takes the next text only while texts remain, and a group
        // hands the same deque to each child in turn, so later fields get later texts.
        if (view instanceof android.widget.EditText && !texts.isEmpty()) {
            ((android.widget.EditText) view).setText(texts.poll());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                type(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void aDeliveryOrderTakesAnAddressAnInstructionAndTheServersDeliveryPrice() throws Exception {
        PreOrderActivity preOrder = PreOrderActivityTest.open(40.7411, -73.9897, 10); // Flatiron delivers from $10 within 3 km
        add(preOrder, "Latte", "Large");
        View croissants = PreOrderActivityTest.details(preOrder, "Croissant");
        // Two increases on the croissant page give three croissants: 3 × 3.75 + 4.95 for the latte
        // = 16.20.
        tap(croissants.findViewById(R.id.increase));
        tap(croissants.findViewById(R.id.increase));
        tap(croissants.findViewById(R.id.addToCard));
        MyCartActivityTest.waitForCart(2);
        MyCartActivity cart = confirmed(preOrder);
        ConfirmMyCartFragment confirm = (ConfirmMyCartFragment) cart.getSupportFragmentManager().findFragmentByTag(ConfirmMyCartFragment.TAG);
        // Tab 1 is delivery; the pause after it gives the tab switch time to show the delivery
        // page.
        confirm.segmentedTabs.getTabAt(1).select();
        MainScreens.later(300);
        View delivery = page(cart, DeliveryFragment.class);
        assertTrue(TestApp.visibleTexts(delivery).containsAll(Arrays.asList("Choose delivery address", "US $16.20", "Not set yet")));
        assertEquals(View.GONE, delivery.findViewById(R.id.deliveryAvailabilityStatus).getVisibility()); // 16.20 - 4.95 >= 10
        tap(cart.findViewById(R.id.btnConfirmPayment));
        // Without an address, tapping confirm gets only this toast.
        assertEquals("Please select delivery location", ShadowToast.getTextOfLatestToast());

        tap(delivery.findViewById(R.id.instructionSelection));
        View instruction = ((DialogFragment) confirm.getChildFragmentManager().findFragmentByTag("InstructionFragmentDialog")).requireView();
        ((EditText) instruction.findViewById(R.id.instructionInput)).setText(" Ring twice ");
        // Saving trims the instruction: " Ring twice " is shown, and later stored, as "Ring
        // twice".
        tap(instruction.findViewById(R.id.btnSaveInstruction));
        assertTrue(TestApp.visibleTexts(delivery).contains("Ring twice"));

        tap(delivery.findViewById(R.id.deliveryAddressSelection));
        DialogFragment map = (DialogFragment) confirm.getChildFragmentManager().findFragmentByTag("DeliveryMapFragmentDialog");
        // The map dialog receives the delivery radius in meters; 3000 is Flatiron's 3 km.
        assertEquals(3000, map.requireArguments().getInt("distance"));
        Places.setAddresses(Arrays.asList("200 5th Ave, New York, NY", "200 W 5th St, New York, NY")); // autocomplete's
        Address place = new Address(Locale.US); // and the geocoder's
        place.setAddressLine(0, "200 5th Ave");
        place.setLatitude(40.7425);
        place.setLongitude(-73.9880);
        // The stub geocoder answers for this place, so the lookup after the camera moves resolves
        // to "200 5th Ave".
        ShadowPlacesGeocoder.known(place);
        AutoCompleteTextView field = map.requireView().findViewById(R.id.deliveryAddress);
        Object window = field.getRootView().getParent(); // the dialog's window, shown and focused as on a device
        // The autocomplete popup needs a window that is visible and focused, so the dialog's
        // window is made visible and given focus through Robolectric before any text is typed.
        ReflectionHelpers.callInstanceMethod(window, "dispatchAppVisibility", ReflectionHelpers.ClassParameter.from(boolean.class, true));
        ((ShadowViewRootImpl) Shadow.extract(window)).callWindowFocusChanged(true);
        field.requestFocus();
        field.setText("200 5th");
        TestApp.waitUntil(field::isPopupShowing); // the first address's suggestion
        field.setListSelection(0);
        field.performCompletion(); // the camera goes to the place, and its address is looked up there
        TestApp.waitUntil(() -> field.getText().toString().equals("200 5th Ave"));
        tap(map.requireView().findViewById(R.id.continueToCheckout));
        // With a 2.99 delivery price, the base is 16.20 + 2.99 - 4.95 = 14.24; its 8.875 % tax is
        // 1.2638, shown as 1.26, and the total is 14.24 + 1.26 = 15.50.
        TestApp.waitUntil(() -> !TestApp.visibleTexts(delivery).contains("Not set yet"));
        // 199 cents + 100 a started km; tax on 16.20 + 2.99 - 4.95.
        assertTrue(TestApp.visibleTexts(delivery).toString(), TestApp.visibleTexts(delivery).containsAll(
                Arrays.asList("200 5th Ave", "US $2.99", "US $1.26", "US $15.50")));

        tap(cart.findViewById(R.id.llChangePaymentCard)); // more than the $15 budget now: the saved card
        View methods = cart.getSupportFragmentManager().findFragmentByTag(SelectionPaymentCardFragment.TAG).requireView();
        TestApp.waitUntil(() -> find(methods, "*4242") != null);
        tap((View) find(methods, "*4242").getParent());
        TestApp.waitUntil(() -> cart.getSupportFragmentManager().findFragmentByTag(SelectionPaymentCardFragment.TAG) == null);
        // Unlike the refused saved-card test, this one calls TestApp.paid() before confirming, and
        // its result is the thank-you page.
        TestApp.paid();
        tap(cart.findViewById(R.id.btnConfirmPayment));
        List<String> result = result(cart);
        assertEquals("Thank you! Your order is paid.", result.get(0));
        assertEquals("Order Amount: $15.50", result.get(4));
        // A delivery result shows an estimated delivery time where a pickup result shows the
        // pickup time.
        assertTrue(result.get(6), result.get(6).startsWith("Estimated delivery time:\n"));
        JsonObject order = order(Long.parseLong(result.get(3).replaceAll("\\D", "")));
        assertEquals("card", order.get("payment_method").getAsString());
        JsonObject address = order.getAsJsonObject("delivery");
        assertEquals("200 5th Ave", address.get("address").getAsString());
        assertEquals("Ring twice", address.get("instruction").getAsString());
        assertEquals(-73.9880, address.get("longitude").getAsDouble(), 1e-9); // where the camera went
        // The chosen place is about 0.2 km from the cafe, which counts as one started km, so the
        // price is 199 + 100 = 299 cents.
        assertEquals(299, address.get("price").getAsLong());
    }

    /**
     * Opens the methods, taps the given row by id, and waits until the selection fragment is gone,
     * which is when the choice has been applied to the cart.
     */
    private static void choose(MyCartActivity cart, int method) {
        tap(cart.findViewById(R.id.llChangePaymentCard));
        tap(cart.getSupportFragmentManager().findFragmentByTag(SelectionPaymentCardFragment.TAG).requireView().findViewById(method));
        TestApp.waitUntil(() -> cart.getSupportFragmentManager().findFragmentByTag(SelectionPaymentCardFragment.TAG) == null);
    }

    /** The texts of the result page once it shows. */
    private static List<String> result(MyCartActivity cart) {
        // Success and each failure seen here all land on PaymentCompleteFragment, so the texts are
        // read only once that fragment is attached.
        TestApp.waitUntil(() -> cart.getSupportFragmentManager().findFragmentByTag(PaymentCompleteFragment.TAG) != null);
        return TestApp.visibleTexts(cart.getSupportFragmentManager().findFragmentByTag(PaymentCompleteFragment.TAG).requireView());
    }

    /** The order as the cafe's cashier sees it. */
    private static JsonObject order(long id) throws Exception {
        // Only paid orders are searched, so an order that was never paid ends in the
        // AssertionError below.
        for (JsonElement order : JsonParser.parseString(TestOrders.cashierOrders("paid")).getAsJsonObject().getAsJsonArray("results")) {
            if (order.getAsJsonObject().get("id").getAsLong() == id) {
                return order.getAsJsonObject();
            }
        }
        throw new AssertionError("no order " + id);
    }

    static MyCartActivity confirmed() throws Exception {
        return confirmed(filled());
    }

    /** Flatiron at 10: a large latte and a croissant, warmed, for Alice (a free coffee, $15 of budget). */
    static PreOrderActivity filled() throws Exception {
        PreOrderActivity preOrder = PreOrderActivityTest.open(40.7411, -73.9897, 10);
        add(preOrder, "Latte", "Large");
        View croissant = PreOrderActivityTest.details(preOrder, "Croissant");
        ((EditText) croissant.findViewById(R.id.instruction)).setText("Warm it up");
        tap(croissant.findViewById(R.id.addToCard));
        // The wait covers both products and their modifiers reaching Room before the cart is
        // opened.
        MyCartActivityTest.waitForCart(2);
        return preOrder;
    }

    /** The cart checked out, its confirmation shown. */
    static MyCartActivity confirmed(PreOrderActivity preOrder) {
        MyCartActivity cart = myCart(preOrder);
        // Seeing the fragment is not enough; "Coffee budget" shows only after the confirmation has
        // been filled with its figures.
        tap(cart.btnOrder);
        TestApp.waitUntil(() -> cart.getSupportFragmentManager().findFragmentByTag(ConfirmMyCartFragment.TAG) != null
                && TestApp.visibleTexts(cart.getWindow().getDecorView()).contains("Coffee budget"));
        return cart;
    }

    /**
     * Only direct children of the confirmation fragment are searched, and when no page matches,
     * the test fails with the class's simple name.
     */
    static View page(MyCartActivity cart, Class<?> type) {
        for (androidx.fragment.app.Fragment f : cart.getSupportFragmentManager().findFragmentByTag(ConfirmMyCartFragment.TAG)
                .getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.requireView();
            }
        }
        throw new AssertionError(type.getSimpleName());
    }
}
