/*
 * Checks the birth-date prompt MainActivity shows on start to a signed-in user who has no birth
 * date. The chosen date is sent to the server and read back from it over HTTP, and a second start
 * after either answering or cancelling brings no new prompt. Prompts are counted among all dialogs
 * Robolectric recorded, by the datepicker view inside them.
 */
package com.sollevan.cafe.app.main.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.DatePicker;

import com.google.gson.JsonParser;
import com.sollevan.cafe.R;
import com.sollevan.cafe.TestApp;
import com.sollevan.cafe.app.pre_order.view.PreOrderActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The birthday prompt at the start: a user without a birth date is asked, once; the date goes to the server. */
@RunWith(RobolectricTestRunner.class)
public class BirthdayTest {

    @Test
    public void aUserWithoutABirthDateIsAskedAndTheDateIsSaved() throws Exception {
        TestApp.server();
        TestApp.signIn("5551230003", false);
        Robolectric.buildActivity(MainActivity.class).setup();
        TestApp.waitUntil(() -> prompts() == 1);
        Dialog prompt = ShadowDialog.getLatestDialog();
        ((DatePicker) prompt.findViewById(R.id.datepicker)).updateDate(1992, 6, 15);
        PreOrderActivityTest.tap(prompt.findViewById(R.id.done));
        TestApp.waitUntil(() -> "Successfully edited your birthday".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1992-07-15", birthday("5551230003"));

        Robolectric.buildActivity(MainActivity.class).setup();
        // Nothing marks the absence of a prompt, so the test waits 1.5 s of real time for the
        // start's user fetch before counting.
        long answered = System.currentTimeMillis() + 1500;
        TestApp.waitUntil(() -> System.currentTimeMillis() > answered);
        assertEquals(1, prompts());
    }

    @Test
    public void aUserWhoDeclinedIsNotAskedAgain() throws Exception {
        TestApp.server();
        TestApp.signIn("5551230003", false);
        Robolectric.buildActivity(MainActivity.class).setup();
        TestApp.waitUntil(() -> prompts() == 1);
        // Cancelling the dialog counts as declining.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();

        Robolectric.buildActivity(MainActivity.class).setup();
        long answered = System.currentTimeMillis() + 1500; // the user's data is fetched again at the start
        TestApp.waitUntil(() -> System.currentTimeMillis() > answered);
        assertEquals(1, prompts());
    }

    /** The birthday prompts shown so far. */
    private static long prompts() {
        // Counts every dialog shown so far, so the count stays 1 only if no new prompt appeared on
        // the second start.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.datepicker) != null).count();
    }

    private static String birthday(String phone) throws Exception {
        // The base from the cafe.api.url property must end with a slash, since the path is
        // appended directly.
        try (InputStream in = new URL(System.getProperty("cafe.api.url") + "api/v1/clients/" + phone + "/").openStream()) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().get("date_of_birthday").getAsString();
        }
    }
}
