package com.sollevan.cafe.app.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.auth.PhoneAuthProvider;
import com.sollevan.cafe.R;
import com.sollevan.cafe.TestApp;
import com.sollevan.cafe.app.main.view.MainActivity;
import com.sollevan.cafe.config.module.AppModule;
import com.sollevan.cafe.util.ManagerUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The login jobs, from the guest's main screen (Settings, then "Log in") against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @Test
    public void phoneLoginWithTheSmsCodeLandsOnTheMainScreenLoggedIn() throws Exception {
        TestApp.server();
        LoginActivity login = openLoginFromTheMainScreen();
        ((EditText) login.findViewById(R.id.etPhoneNumber)).setText("5551230001");
        login.findViewById(R.id.btnNext).performClick();
        idle();

        Fragment verify = login.getSupportFragmentManager().findFragmentByTag(VerifyCodeFragment.TAG);
        TextView resend = verify.requireView().findViewById(R.id.tv_resend_sms);
        assertFalse("resend is locked while the code is fresh", resend.isEnabled());
        EditText pin = verify.requireView().findViewById(R.id.et_pin_code);
        String sent = PhoneAuthProvider.getLastSentCode();
        pin.setText(sent.equals("000000") ? "111111" : "000000");
        idle();
        assertEquals("The verification code entered was invalid",
                ((TextView) verify.requireView().findViewById(R.id.tv_error_msg)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue("resend opens after 60 s", resend.isEnabled());

        pin.setText(sent);
        Intent main = waitForStart(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals("5551230001", managerUtil().getUserPhoneNumber());
    }

    /** Launcher, Settings, then the "Log in" line a guest sees, which starts LoginActivity. */
    static LoginActivity openLoginFromTheMainScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_page_settings).performClick();
        idle();
        main.findViewById(R.id.tvLogOut).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    /** The next screen the activity starts (the location permission requests aside). */
    static Intent waitForStart(Activity activity) {
        Intent[] started = new Intent[1];
        TestApp.waitUntil(() -> {
            started[0] = shadowOf(activity).getNextStartedActivity();
            while (started[0] != null && started[0].getComponent() == null) {
                started[0] = shadowOf(activity).getNextStartedActivity();
            }
            return started[0] != null;
        });
        return started[0];
    }

    static ManagerUtil managerUtil() {
        return new ManagerUtil(new AppModule().provideGson(), PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
