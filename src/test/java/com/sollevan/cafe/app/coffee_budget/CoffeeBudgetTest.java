/*
 * Tests for the coffee budget screen against the stub server, signed in as TestOrders.CUSTOMER.
 * budgetScreen opens the screen and waits for its $15.00 balance. The tests tap through the
 * add-funds and auto-refill flows with PreOrderActivityTest.tap and choose the saved card through
 * chooseSavedCard. The server's side is then read back as JSON from TestOrders.budget(), where
 * amounts are whole cents: a balance of 1500 is the $15.00 shown.
 */
package com.sollevan.cafe.app.coffee_budget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sollevan.cafe.R;
import com.sollevan.cafe.TestApp;
import com.sollevan.cafe.TestOrders;
import com.sollevan.cafe.app.coffee_budget.ui.activity.CoffeeBudgetActivity;
import com.sollevan.cafe.app.pre_order.view.PreOrderActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The coffee budget: its balance, funds added from a saved card, and the auto-refill it keeps. */
@RunWith(RobolectricTestRunner.class)
public class CoffeeBudgetTest {

    @Test
    public void fundsFromTheChosenSavedCardAreAddedOnlyWhenThePaymentIsAccepted() throws Exception {
        CoffeeBudgetActivity activity = budgetScreen();

        PreOrderActivityTest.tap(activity.findViewById(R.id.btn_add_funds));
        // Funds use the card row R.id.card_id; auto-refill uses R.id.card_code.
        chooseSavedCard(activity, R.id.card_id);
        // Billing answers unpaid: the app says so and the budget stays as it was.
        PreOrderActivityTest.tap(activity.findViewById(R.id.btn_confirm_add_funds));
        // TestApp.paid() has not been called yet, so billing answers unpaid; the app shows a
        // connection toast.
        TestApp.waitUntil(() -> "Please check your connection and try again".equals(ShadowToast.getTextOfLatestToast()));
        // Still 1500 cents, which means the failed payment added nothing on the server.
        assertEquals(1500, budget().get("balance").getAsLong());

        TestApp.paid();
        PreOrderActivityTest.tap(activity.findViewById(R.id.btn_confirm_add_funds));
        // Once billing accepts the payment, the balance goes from $15.00 to $65.00, an addition of
        // $50.00.
        TestApp.waitUntil(() -> "$65.00".equals(balance(activity)));
        assertEquals("Funds added to your coffee budget", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void autoRefillKeepsTheChosenAmountAndCard() throws Exception {
        CoffeeBudgetActivity activity = budgetScreen();

        PreOrderActivityTest.tap(activity.findViewById(R.id.coffee_budget_auto_refill_field));
        // The refill options exist only after the field has been tapped; the tap then goes to the
        // 25 option's description row.
        TestApp.waitUntil(() -> activity.findViewById(R.id.auto_refill_option_25) != null);
        PreOrderActivityTest.tap(activity.findViewById(R.id.auto_refill_option_25_des));
        chooseSavedCard(activity, R.id.card_code);
        PreOrderActivityTest.tap(activity.findViewById(R.id.updateAutoRefillStatus));

        TestApp.waitUntil(() -> activity.findViewById(R.id.coffee_budget_auto_refill_field) != null
                && "Auto Refill (Status: ON 25$)".contentEquals(((TextView) activity.findViewById(R.id.coffee_budget_auto_refill_field)).getText()));
        JsonObject budget = budget();
        assertTrue(budget.get("auto_fill").getAsBoolean());
        // 2500 cents is the 25 dollars shown in the label "ON 25$".
        assertEquals(2500, budget.get("auto_fill_amount").getAsInt());
        // The saved card's Stripe id, which starts with "card_", is stored with the refill.
        assertTrue(budget.get("stripe_card_id").getAsString().startsWith("card_"));
    }

    @Test
    public void theBudgetScreenIsShownAgainWhenItIsRecreated() throws Exception {
        TestApp.server();
        TestOrders.signIn(TestOrders.CUSTOMER);
        // recreate() destroys the screen and builds it again with its saved state; the new
        // instance must load and show the balance again.
        CoffeeBudgetActivity activity = Robolectric.buildActivity(CoffeeBudgetActivity.class).setup().recreate().get();
        TestApp.waitUntil(() -> "$15.00".equals(balance(activity)));
    }

    /** The signed-in customer's coffee budget screen, its balance ($15.00) shown. */
    private static CoffeeBudgetActivity budgetScreen() throws Exception {
        TestApp.server();
        TestOrders.signIn(TestOrders.CUSTOMER);
        CoffeeBudgetActivity activity = Robolectric.buildActivity(CoffeeBudgetActivity.class).setup().get();
        TestApp.waitUntil(() -> "$15.00".equals(balance(activity)));
        return activity;
    }

    /** Opens the card choice from the row that shows the card, and picks the saved Visa *4242. */
    private static void chooseSavedCard(CoffeeBudgetActivity activity, int cardRow) {
        // Each step waits for its view, because the card list and the updated row appear only
        // after earlier work has run.
        TestApp.waitUntil(() -> activity.findViewById(cardRow) != null);
        PreOrderActivityTest.tap(activity.findViewById(cardRow));
        TestApp.waitUntil(() -> activity.findViewById(R.id.rvPaymentCardList) != null
                && ((RecyclerView) activity.findViewById(R.id.rvPaymentCardList)).getChildCount() == 1);
        PreOrderActivityTest.tap(((RecyclerView) activity.findViewById(R.id.rvPaymentCardList)).getChildAt(0));
        TestApp.waitUntil(() -> activity.findViewById(cardRow) != null
                && "*4242".contentEquals(((TextView) activity.findViewById(cardRow)).getText()));
    }

    private static String balance(CoffeeBudgetActivity activity) {
        TextView balance = activity.findViewById(R.id.coffee_balance);
        // A missing or hidden balance gives null, so polls that compare it with a dollar string
        // keep waiting.
        return balance == null || !balance.isShown() ? null : balance.getText().toString();
    }

    private static JsonObject budget() throws Exception {
        return JsonParser.parseString(TestOrders.budget()).getAsJsonObject();
    }
}
