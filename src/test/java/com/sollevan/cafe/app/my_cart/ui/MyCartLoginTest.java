/*
 * Tests a guest's login that starts from the cart, end to end under Robolectric. The cart is built
 * with no token, and login is launched from it for a result. A phone number is typed, then the
 * code the auth stub last sent. The login's result is fed back into the cart, so its presenter can
 * be checked for a token and the number. The next helper waits on the activity's started-intent
 * queue and skips intents that have no component, so each step reads the screen that was really
 * opened.
 */
package com.sollevan.cafe.app.my_cart.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.firebase.auth.PhoneAuthProvider;
import com.sollevan.cafe.R;
import com.sollevan.cafe.TestApp;
import com.sollevan.cafe.app.login.view.LoginActivity;
import com.sollevan.cafe.app.main.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Log in from the cart: the guest's checkout sends them to login, and the cart gets them back signed in. */
@RunWith(RobolectricTestRunner.class)
public class MyCartLoginTest {

    @Test
    public void aGuestLoggingInFromTheCartComesBackToItSignedIn() throws Exception {
        TestApp.server();
        MyCartActivity cart = Robolectric.buildActivity(MyCartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCartActivity.class)).setup().get();
        // The starting state matters: the cart's presenter must have no token before the login, or
        // the later assertTrue would prove nothing.
        assertFalse(cart.presenter.hasToken());
        // What the checkout does for a guest (openPaymentOptions without a token).
        LoginActivity.startForResultFromMyCart(cart);
        Intent loginIntent = next(cart);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();

        ((EditText) login.findViewById(R.id.etPhoneNumber)).setText("5551230001");
        login.findViewById(R.id.btnNext).performClick();
        // The pin field exists only after the number step moves on, so the test waits for both the
        // sent code and that view before typing.
        TestApp.waitUntil(() -> PhoneAuthProvider.getLastSentCode() != null && login.findViewById(R.id.et_pin_code) != null);
        ((EditText) login.findViewById(R.id.et_pin_code)).setText(PhoneAuthProvider.getLastSentCode());
        // No button is pressed after the code is typed: entering it completes sign-in, and the
        // login then starts the main screen and finishes with RESULT_OK.
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());

        // Back on the cart, which reads the result as MY_CART_REQ's.
        shadowOf(cart).receiveResult(loginIntent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        assertTrue(cart.presenter.hasToken());
        assertEquals("5551230001", cart.presenter.getUserPhoneNumber());
    }

    /** The next screen the activity starts (location permission requests aside). */
    private static Intent next(Activity activity) {
        // A one-slot array lets the lambda hand back the intent it found.
        Intent[] started = new Intent[1];
        TestApp.waitUntil(() -> {
            // Intents with no component are drained and dropped. The loop stops at the first
            // explicit intent or at an empty queue, and an empty queue makes the wait try again.
            do {
                started[0] = shadowOf(activity).getNextStartedActivity();
            } while (started[0] != null && started[0].getComponent() == null);
            return started[0] != null;
        });
        return started[0];
    }
}
