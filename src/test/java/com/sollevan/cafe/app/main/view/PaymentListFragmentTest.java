package com.sollevan.cafe.app.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.sollevan.cafe.R;
import com.sollevan.cafe.TestApp;
import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Date;

/** Payment cards, from the options: listed, added through the card dialog and Stripe, removed. */
@RunWith(RobolectricTestRunner.class)
public class PaymentListFragmentTest {

    @Test
    public void aNewCardNeedsANicknameAndStripesErrorShowsWhileItIsUnreachable() throws Exception {
        TestApp.server();
        TestApp.signIn("5551230001", false);
        MainActivity activity = openPaymentMethods(1);
        Dialog dialog = addCard(activity, "");
        assertEquals("Please enter nickname", ((TextInputLayout) dialog.findViewById(R.id.tl_card_nick_name)).getError());

        // A nickname, and a tap a second later: Stripe's server can't be reached here, and its error shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) dialog.findViewById(R.id.etCardNickName)).setText("Work");
        String error = TestApp.offline(() -> {
            dialog.findViewById(R.id.btnAddCard).performClick();
            TestApp.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            return ShadowToast.getTextOfLatestToast();
        });
        assertTrue(error, error.contains("Please check your internet connection"));
        assertEquals(1, cards(activity).getAdapter().getItemCount());

        // The card on file is removed on the server.
        dialog.dismiss();
        cards(activity).getChildAt(0).findViewById(R.id.tvCardRemove).performClick();
        TestApp.waitUntil(() -> "Successfully removed".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.findViewById(R.id.tvEmpty).isShown());
        openPaymentMethods(0);
    }

    @Test
    @Config(shadows = PaidStripe.class)
    public void aCardThatStripeTokenizesIsSavedOnTheServer() throws Exception {
        TestApp.server();
        TestApp.signIn("5551230001", false);
        MainActivity activity = openPaymentMethods(1);
        Dialog dialog = addCard(activity, "Work");
        TestApp.waitUntil(() -> "Successfully added".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
        assertTrue(TestApp.visibleTexts(cards(activity)).contains("Work"));
        assertTrue(TestApp.visibleTexts(cards(openPaymentMethods(2))).contains("Work"));

        // The second card made the default, then removed: the first can still be made the default.
        RecyclerView list = cards(activity);
        list.getChildAt(1).findViewById(R.id.ivSelected).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(1).findViewById(R.id.tvCardRemove).performClick();
        TestApp.waitUntil(() -> "Successfully removed".equals(ShadowToast.getTextOfLatestToast()) && list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.ivSelected).performClick();
    }

    /** Billing set to paid, by the tests alone: Stripe hands back a token for the card without its server. */
    @Implements(Stripe.class)
    public static class PaidStripe {
        @Implementation
        protected void createToken(Card card, TokenCallback callback) {
            callback.onSuccess(new Token("tok_visa_test", false, new Date(), false, card));
        }
    }

    /** Alice's payment methods, from the main page's Settings tile, once the backend's cards are listed. */
    private static MainActivity openPaymentMethods(int cards) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.main_page_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tvPaymentMethods).performClick();
        TestApp.waitUntil(() -> cards(activity) != null && cards(activity).getAdapter().getItemCount() == cards
                && activity.findViewById(R.id.tvEmpty).isShown() == (cards == 0));
        return activity;
    }

    private static RecyclerView cards(MainActivity activity) {
        return activity.findViewById(R.id.rvPaymentCardList);
    }

    /** Opens the add-card dialog, enters a test Visa card and the nickname, and taps Add. */
    private static Dialog addCard(MainActivity activity, String nickname) {
        activity.findViewById(R.id.btnAddPayment).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(com.stripe.android.R.id.et_add_source_card_number_ml)).setText("4242424242424242");
        ((EditText) dialog.findViewById(com.stripe.android.R.id.et_add_source_expiry_ml)).setText("1234");
        ((EditText) dialog.findViewById(com.stripe.android.R.id.et_add_source_cvc_ml)).setText("123");
        ((EditText) dialog.findViewById(com.stripe.android.R.id.et_add_source_postal_ml)).setText("10001");
        ((EditText) dialog.findViewById(R.id.etCardNickName)).setText(nickname);
        // The user takes a while to type it all (the button ignores taps within a second of the last one).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dialog.findViewById(R.id.btnAddCard).performClick();
        return dialog;
    }
}
