/*
 * Drives each way into the app through LoginActivity under Robolectric against the stub server:
 * phone with SMS code, registration of an unknown phone, phone and password, a cashier account,
 * Google, Facebook, the long sign-up form, password reset, skip, and a referral link. Each test
 * starts the server first; most then open login as a guest does from MainActivity's settings, fill
 * views by id and wait with TestApp.waitUntil for the asynchronous answers. The helpers share the
 * shadow activity's queue of started intents, taking intents off it, so they must be called in the
 * order the app launches screens. Outcomes are checked by the next started intent and by what
 * ManagerUtil reads back from the default shared preferences.
 */
package com.sollevan.cafe.app.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInStandIn;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.PhoneAuthProvider;
import com.sollevan.cafe.R;
import com.sollevan.cafe.TestApp;
import com.sollevan.cafe.app.main.view.MainActivity;
import com.sollevan.cafe.app.main.view.MainScreens;
import com.sollevan.cafe.config.module.AppModule;
import com.sollevan.cafe.stub.StubServer;
import com.sollevan.cafe.util.ManagerUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/** The login jobs, from the guest's main screen (Settings, then "Log in") against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @Test
    public void phoneLoginWithTheSmsCodeLandsOnTheMainScreenLoggedIn() throws Exception {
        // Starts the stub backend that the app's requests and the SMS codes go through; it must
        // run before any activity is built.
        TestApp.server();
        LoginActivity login = openLoginFromTheMainScreen();
        ((EditText) login.findViewById(R.id.etPhoneNumber)).setText("5551230001");
        // Next sends the number for verification; idle() then runs the posted work so the verify
        // fragment is attached before it is looked up by tag.
        login.findViewById(R.id.btnNext).performClick();
        idle();

        Fragment verify = login.getSupportFragmentManager().findFragmentByTag(VerifyCodeFragment.TAG);
        TextView resend = verify.requireView().findViewById(R.id.tv_resend_sms);
        // Right after a code is sent, resend stays disabled until the countdown ends.
        assertFalse("resend is locked while the code is fresh", resend.isEnabled());
        EditText pin = verify.requireView().findViewById(R.id.et_pin_code);
        String sent = PhoneAuthProvider.getLastSentCode();
        // Picks a code that can never equal the one just sent: if the sent code is the first value
        // the second is used, otherwise the first, so the wrong-code path runs every time.
        pin.setText(sent.equals("000000") ? "111111" : "000000");
        idle();
        assertEquals("The verification code entered was invalid",
                ((TextView) verify.requireView().findViewById(R.id.tv_error_msg)).getText().toString());
        // Advances the main looper clock by 61 s, one second past the 60 s lock, without real
        // waiting, so the countdown's delayed tasks fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue("resend opens after 60 s", resend.isEnabled());

        // Typing the right code is enough; no button is pressed, so the code field itself triggers
        // verification.
        pin.setText(sent);
        Intent main = waitForStart(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Login must finish itself, so Back from the main screen does not return to it.
        assertTrue(login.isFinishing());
        assertEquals("5551230001", managerUtil().getUserPhoneNumber());
    }

    @Test
    public void aPhoneTheServerDoesNotKnowRegistersANewClient() throws Exception {
        TestApp.server();
        LoginActivity login = openLoginFromTheMainScreen();
        ((EditText) login.findViewById(R.id.etPhoneNumber)).setText("5559870001");
        login.findViewById(R.id.btnNext).performClick();
        idle();
        ((EditText) login.findViewById(R.id.et_pin_code)).setText(PhoneAuthProvider.getLastSentCode());
        // For a phone the server has no client for, a correct code leads to RegisterFragment
        // instead of the main screen; waitUntil covers the server round trip.
        TestApp.waitUntil(() -> login.getSupportFragmentManager().findFragmentByTag(RegisterFragment.TAG) != null);

        View register = login.getSupportFragmentManager().findFragmentByTag(RegisterFragment.TAG).requireView();
        EditText name = register.findViewById(R.id.et_name);
        Button signUp = register.findViewById(R.id.btnSignUp);
        // Sign-up starts disabled with an empty name.
        assertFalse(signUp.isEnabled());
        name.setText("Dana");
        // The empty-name error only appears after the text changes, so a name is typed and cleared
        // rather than left empty.
        name.setText("");
        TestApp.waitUntil(() -> "Name should not be empty".equals(String.valueOf(name.getError())));
        assertFalse(signUp.isEnabled());
        name.setText("Dana");
        TestApp.waitUntil(signUp::isEnabled);
        signUp.performClick();

        Intent main = waitForStart(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("Registration complete", ShadowToast.getTextOfLatestToast());
        assertEquals("Dana", managerUtil().getUserData().getFirstName());
        // Only the suffix is checked, as the stored number may carry a prefix before the digits
        // typed.
        assertTrue(managerUtil().getUserPhoneNumber().endsWith("5559870001"));
    }

    @Test
    public void signInWithPhoneAndPassword() throws Exception {
        TestApp.server();
        // openSignIn leaves the phone page for the password and social sign-in page of the same
        // activity.
        LoginActivity login = openSignIn(openLoginFromTheMainScreen());
        View page = login.getSupportFragmentManager().findFragmentByTag(SignInFragment.TAG).requireView();
        EditText phone = page.findViewById(R.id.etPhone);
        EditText password = page.findViewById(R.id.etPassword);
        TextInputLayout phoneLayout = page.findViewById(R.id.phone_layout);

        // Five digits are too few for a phone, so the layout shows its error right away.
        phone.setText("55512");
        assertEquals("required field", String.valueOf(phoneLayout.getError()));
        phone.setText("5551230001");
        // A full ten-digit number clears the error.
        assertNull(phoneLayout.getError());
        password.setText("x");
        // As with the name, the password check runs on a change, so clearing typed text shows the
        // "Required" toast.
        password.setText("");
        assertEquals("Required", ShadowToast.getTextOfLatestToast());
        password.setText("Wrong123");
        // A wrong password is rejected by the server; the test waits for the toast because the
        // answer comes back asynchronously.
        page.findViewById(R.id.btnSignIn).performClick();
        TestApp.waitUntil(() -> "Incorrect phone number and/or password".equals(ShadowToast.getTextOfLatestToast()));

        password.setText("Latte123");
        page.findViewById(R.id.btnSignIn).performClick();
        Intent main = waitForStart(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("5551230001", managerUtil().getUserPhoneNumber());
        // A successful sign-in stores a token beside the phone number.
        assertNotNull(managerUtil().getUserToken());
    }

    @Test
    public void aCashierSignedInWithPhoneAndPasswordGetsTheCashiersMainPage() throws Exception {
        TestApp.server();
        LoginActivity login = openSignIn(openLoginFromTheMainScreen());
        View page = login.getSupportFragmentManager().findFragmentByTag(SignInFragment.TAG).requireView();
        ((EditText) page.findViewById(R.id.etPhone)).setText("5551230002");
        ((EditText) page.findViewById(R.id.etPassword)).setText("Barista1");
        page.findViewById(R.id.btnSignIn).performClick();
        // The started intent is turned into a real MainActivity so the cashier's page can be
        // inspected.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, waitForStart(login)).setup().get();
        // The role comes with the user data, after the page was drawn: the cashier's page, his cafes, no cafe locations.
        TestApp.waitUntil(() -> TestApp.visibleTexts(main.getWindow().getDecorView()).contains("Orders")
                && MainScreens.column(main.findViewById(R.id.cafeListRV), R.id.cafe_name).equals(Arrays.asList("Sollevan Coffee Flatiron", "Sollevan Coffee SoHo")));
        // Cashiers get no cafe locations tile.
        assertFalse(main.findViewById(R.id.cafeLocationsHolder).isShown());
    }

    @Test
    public void googleSignInOfANewUserSignsUpThenSignsInWithTheToken() throws Exception {
        TestApp.server();
        LoginActivity login = openSignIn(openLoginFromTheMainScreen());
        // Google's result is fed straight back to the activity, skipping any real Google screen.
        signInWithGoogle(login);
        // A Google user the backend does not know gets the sign-up form filled from the Google
        // account.
        TestApp.waitUntil(() -> login.getSupportFragmentManager().findFragmentByTag(SignUpFragment.TAG) != null);
        View form = login.getSupportFragmentManager().findFragmentByTag(SignUpFragment.TAG).requireView();
        assertEquals("Riley", ((EditText) form.findViewById(R.id.etFirstName)).getText().toString());
        assertEquals("Chen", ((EditText) form.findViewById(R.id.etLastName)).getText().toString());
        // The name fields come from Google, so their layout is hidden.
        assertFalse(form.findViewById(R.id.name_layout).isShown());

        ((EditText) form.findViewById(R.id.etPhoneNumber)).setText("5559870002");
        // Entering a phone sends a code on its own; the toast marks that the code exists to be
        // read back.
        TestApp.waitUntil(() -> "Code sent".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) form.findViewById(R.id.etConfirmationCode)).setText(PhoneAuthProvider.getLastSentCode());
        TextInputLayout password = form.findViewById(R.id.password);
        password.getEditText().setText("Scone");
        // "Scone" is too short, so the password layout shows an error; its text is not asserted.
        TestApp.waitUntil(() -> password.getError() != null);
        password.getEditText().setText("Scone123");
        ((EditText) form.findViewById(R.id.etPassword_repeat)).setText("Scone123");
        TestApp.waitUntil(() -> password.getError() == null);
        // Sign-up creates the account and then signs in, landing on the main screen.
        form.findViewById(R.id.btnSignUp).performClick();
        assertEquals(MainActivity.class.getName(), waitForStart(login).getComponent().getClassName());
        assertEquals("5559870002", managerUtil().getUserPhoneNumber());

        // Signed out (the app's log-out needs Firebase messaging, not set up here), the user signs in with Google again.
        managerUtil().clearUserData();
        // A second Google sign-in with the same account now finds the user and goes straight to
        // the main screen, with the stored phone from sign-up.
        LoginActivity again = openSignIn(openLoginFromTheMainScreen());
        signInWithGoogle(again);
        assertEquals(MainActivity.class.getName(), waitForStart(again).getComponent().getClassName());
        assertEquals("5559870002", managerUtil().getUserPhoneNumber());
        assertNotNull(managerUtil().getUserToken());
    }

    @Test
    public void facebookHandsItsTokenToTheBackendAndANewUserGetsTheFilledForm() throws Exception {
        TestApp.server();
        LoginActivity login = openSignIn(openLoginFromTheMainScreen());
        login.findViewById(R.id.btnFacebook).performClick();
        // Taking the Facebook launch from the for-result queue lets the test run FacebookActivity
        // itself.
        Intent facebook = shadowOf(login).getNextStartedActivityForResult().intent;
        // The same launch is also recorded among started activities; dropping it keeps later reads
        // of that queue from returning it.
        shadowOf(login).getNextStartedActivity();
        FacebookActivity screen = Robolectric.buildActivity(FacebookActivity.class, facebook).setup().get();
        // Hands FacebookActivity's own result code and intent back to login, as the system would
        // on return.
        shadowOf(login).receiveResult(facebook, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        TestApp.waitUntil(() -> login.getSupportFragmentManager().findFragmentByTag(SignUpFragment.TAG) != null);
        View form = login.getSupportFragmentManager().findFragmentByTag(SignUpFragment.TAG).requireView();
        assertEquals("Sam", ((EditText) form.findViewById(R.id.etFirstName)).getText().toString());
        assertEquals("Rivera", ((EditText) form.findViewById(R.id.etLastName)).getText().toString());
    }

    @Test
    public void signUpWithTheLongFormChecksItsFieldsThenCreatesTheAccount() throws Exception {
        TestApp.server();
        LoginActivity login = openSignIn(openLoginFromTheMainScreen());
        // The "sign up" link opens the long form directly; idle() attaches the fragment before it
        // is looked up.
        login.findViewById(R.id.tvSignUp).performClick();
        idle();
        View form = login.getSupportFragmentManager().findFragmentByTag(SignUpFragment.TAG).requireView();
        TextInputLayout lastName = form.findViewById(R.id.last_name_layout);
        TextInputLayout password = form.findViewById(R.id.password);
        TextInputLayout referral = form.findViewById(R.id.referral);
        ((EditText) form.findViewById(R.id.etLastName)).setText("Yo");
        ((EditText) form.findViewById(R.id.etPassword)).setText("abc12");
        ((EditText) form.findViewById(R.id.et_referral_code)).setText("ALIC");
        // Each value is one short: "Yo" is 2 characters against 3, "abc12" 5 against 6, "ALIC" 4
        // against 6, so all three layouts show errors.
        TestApp.waitUntil(() -> referral.getError() != null && password.getError() != null && lastName.getError() != null);
        assertEquals("Minimum 3 characters", lastName.getError().toString());
        assertEquals("Password must be at least 6 characters.", password.getError().toString());
        assertEquals("Minimum 6 characters", referral.getError().toString());
        // Pressing sign-up with no phone and no code marks both fields instead of submitting.
        form.findViewById(R.id.btnSignUp).performClick();
        assertEquals("Invalid Code", String.valueOf(((TextInputLayout) form.findViewById(R.id.tilConfirmationCode)).getError()));
        assertEquals("Invalid Phone Number", String.valueOf(((TextInputLayout) form.findViewById(R.id.phone_layout)).getError()));

        ((EditText) form.findViewById(R.id.etPhoneNumber)).setText("5559870003");
        TestApp.waitUntil(() -> "Code sent".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) form.findViewById(R.id.etConfirmationCode)).setText(PhoneAuthProvider.getLastSentCode());
        ((EditText) form.findViewById(R.id.etFirstName)).setText("Jordan");
        ((EditText) form.findViewById(R.id.etLastName)).setText("Blake");
        ((EditText) form.findViewById(R.id.etPassword)).setText("Cortado1");
        ((EditText) form.findViewById(R.id.etPassword_repeat)).setText("Cortado1");
        ((EditText) form.findViewById(R.id.et_referral_code)).setText("ALIC1001");
        // The button only enables once every field is valid, so the test waits for that as well as
        // the cleared errors.
        TestApp.waitUntil(() -> referral.getError() == null && password.getError() == null && lastName.getError() == null
                && form.findViewById(R.id.btnSignUp).isEnabled());
        form.findViewById(R.id.btnSignUp).performClick();
        assertEquals(MainActivity.class.getName(), waitForStart(login).getComponent().getClassName());
        assertEquals("5559870003", managerUtil().getUserPhoneNumber());
        assertNotNull(managerUtil().getUserToken());
    }

    @Test
    public void resetPasswordWithTheSmsCodeSignsIn() throws Exception {
        // The server is kept here so the code sent for the reset can be read from it.
        StubServer server = TestApp.server();
        LoginActivity login = openSignIn(openLoginFromTheMainScreen());
        login.findViewById(R.id.tvForgotPassword).performClick();
        idle();
        View page = login.getSupportFragmentManager().findFragmentByTag(ResetPasswordFragment.TAG).requireView();
        TextInputLayout phone = page.findViewById(R.id.et_phone);
        TextInputLayout password = page.findViewById(R.id.et_password);
        TextInputLayout repeat = page.findViewById(R.id.et_password_repeat);
        TextInputLayout code = page.findViewById(R.id.confirmation_code);
        phone.getEditText().setText("555123");
        page.findViewById(R.id.get_confirmation_code).performClick();
        // Six digits are not a valid mobile number, so asking for a code shows an error instead of
        // sending.
        TestApp.waitUntil(() -> "Mobile number is invalid".equals(String.valueOf(phone.getError())));
        password.getEditText().setText("ab");
        repeat.getEditText().setText("Flat1234");
        // "ab" is under the 3-character minimum, and the repeat differs from it, so both layouts
        // show errors.
        TestApp.waitUntil(() -> "Minimum 3 characters".equals(String.valueOf(password.getError()))
                && "Password not matches".equals(String.valueOf(repeat.getError())));
        page.findViewById(R.id.btnResetPassword).performClick();
        // Reset refuses to submit while any field is invalid.
        assertEquals("Fill all forms correctly", ShadowToast.getTextOfLatestToast());
        idle();

        phone.getEditText().setText("5551230003");
        page.findViewById(R.id.get_confirmation_code).performClick();
        TestApp.waitUntil(() -> "A code was sent to your phone.".equals(ShadowToast.getTextOfLatestToast()));
        // Once a code is sent, the request button is disabled.
        assertFalse(page.findViewById(R.id.get_confirmation_code).isEnabled());
        password.getEditText().setText("Flat1234");
        repeat.getEditText().setText("Flat1234");
        // The real code with an extra leading character is certain to be wrong, so the server's
        // rejection can be checked.
        code.getEditText().setText("x" + server.smsCode("5551230003"));
        TestApp.waitUntil(() -> phone.getError() == null && repeat.getError() == null);
        page.findViewById(R.id.btnResetPassword).performClick();
        TestApp.waitUntil(() -> "Invalid code".equals(ShadowToast.getTextOfLatestToast()));
        code.getEditText().setText(server.smsCode("5551230003"));
        // With the correct code the password is reset and the user signed in with the new one.
        page.findViewById(R.id.btnResetPassword).performClick();
        assertEquals(MainActivity.class.getName(), waitForStart(login).getComponent().getClassName());
        assertEquals("5551230003", managerUtil().getUserPhoneNumber());
        assertNotNull(managerUtil().getUserToken());
    }

    @Test
    public void skipLandsOnTheMainScreenAsAGuest() throws Exception {
        TestApp.server();
        LoginActivity login = openLoginFromTheMainScreen();
        login.findViewById(R.id.tvSkip).performClick();
        Intent main = waitForStart(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(login.isFinishing());
        // Skipping stores no phone number, so the guest's number reads back as an empty string.
        assertEquals("", managerUtil().getUserPhoneNumber());
    }

    @Test
    public void aReferralLinkOpensSignUpWithTheCodeFilled() throws Exception {
        TestApp.server();
        // Opened from outside the app (a browser): Android picks the activity by the manifest's filters.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.brewhouse.example/join?inviter=ALIC1001"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolves the link by the manifest's intent filters, as a browser launch would, to prove
        // LoginActivity handles it.
        ActivityInfo handler = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY).activityInfo;
        // A browser can only start an exported activity.
        assertTrue(handler.exported);
        // The resolved component is set on the link so the activity is built with the intent
        // Android would deliver.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, link.setClassName(handler.packageName, handler.name)).setup().get();
        idle();
        // The inviter parameter opens the sign-up form with it as the referral code.
        View form = login.getSupportFragmentManager().findFragmentByTag(SignUpFragment.TAG).requireView();
        assertEquals("ALIC1001", ((EditText) form.findViewById(R.id.et_referral_code)).getText().toString());

        Intent noCode = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.brewhouse.example/join"))
                .setClass(RuntimeEnvironment.getApplication(), LoginActivity.class);
        // A join link without an inviter makes the activity finish straight away.
        assertTrue(Robolectric.buildActivity(LoginActivity.class, noCode).setup().get().isFinishing());
    }

    /** Launcher, Settings, then the "Log in" line a guest sees, which starts LoginActivity. */
    static LoginActivity openLoginFromTheMainScreen() {
        // A fresh MainActivity, with no user stored, shows the guest's settings.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_page_settings).performClick();
        idle();
        // For a guest the log-out view starts login instead of logging out.
        main.findViewById(R.id.tvLogOut).performClick();
        Intent next = waitForStart(main);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The started intent is built into the real LoginActivity, so whatever extras MainActivity
        // put on it reach the test.
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    /** The phone page's link to the password and social sign-in page. */
    static LoginActivity openSignIn(LoginActivity login) {
        login.findViewById(R.id.tvSignIn).performClick();
        idle();
        return login;
    }

    /** Google's sign-in screen, where the stand-in's user signs in. */
    static void signInWithGoogle(LoginActivity login) {
        login.findViewById(R.id.btnGoogle).performClick();
        // The Google launch is taken off the for-result queue and then off the plain started
        // queue, for the same reason as the Facebook launch.
        Intent google = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).getNextStartedActivity();
        // GoogleSignInStandIn.signedIn() supplies the result data as if a Google account had been
        // chosen.
        shadowOf(login).receiveResult(google, Activity.RESULT_OK, GoogleSignInStandIn.signedIn());
    }

    /** The next screen the activity starts (the location permission requests aside). */
    static Intent waitForStart(Activity activity) {
        // A one-element array lets the lambda store the intent it finds, since a lambda cannot
        // assign a local.
        Intent[] started = new Intent[1];
        TestApp.waitUntil(() -> {
            started[0] = shadowOf(activity).getNextStartedActivity();
            // Intents with no component are implicit requests, such as permission dialogs, not
            // screens; they are skipped so the first explicit start is returned.
            while (started[0] != null && started[0].getComponent() == null) {
                started[0] = shadowOf(activity).getNextStartedActivity();
            }
            return started[0] != null;
        });
        return started[0];
    }

    /**
     * Builds a new ManagerUtil over the app's default shared preferences, so it reads what the app
     * stored there, not a copy.
     */
    static ManagerUtil managerUtil() {
        return new ManagerUtil(new AppModule().provideGson(), PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()));
    }

    static void idle() {
        // Runs tasks already queued on the main looper without moving its clock, unlike the
        // idleFor used for the resend countdown.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
