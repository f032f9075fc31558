/*
 * Drives the referral screen end to end: it signs a customer in against the test server, opens
 * Settings and then the referral entry from the main page, and builds the expected text from the
 * code the server's client endpoint returns. It then taps the same view to check the clipboard and
 * toast, and taps the share button to check the chooser and the send intent it wraps. Each tap
 * acts on a view that the previous tap brought up, so the steps only work in this order.
 */
package com.sollevan.cafe.app.referal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonParser;
import com.sollevan.cafe.R;
import com.sollevan.cafe.TestApp;
import com.sollevan.cafe.app.main.view.MainActivity;
import com.sollevan.cafe.app.pre_order.view.PreOrderActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Share referral link, from Settings: the user's code shown, copied with a tap, shared by intent. */
@RunWith(RobolectricTestRunner.class)
public class ReferalLinkFragmentTest {

    @Test
    public void theReferralCodeIsShownCopiedAndShared() throws Exception {
        TestApp.server();
        // The phone signed in here must be the one passed to serverCode below, or the expected
        // code belongs to a different client.
        TestApp.signIn("5551230001", false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PreOrderActivityTest.tap(activity.findViewById(R.id.main_page_settings));
        PreOrderActivityTest.tap(activity.findViewById(R.id.tvReferral));
        // findViewById returns null until the referral fragment's view exists, so the wait checks
        // for null before checking isShown.
        TestApp.waitUntil(() -> activity.findViewById(R.id.referal_link) != null && activity.findViewById(R.id.referal_link).isShown());
        String code = "Your referal code is " + serverCode("5551230001");
        assertEquals(code, TestApp.visibleTexts(activity.findViewById(R.id.referal_link)).get(0));

        PreOrderActivityTest.tap(activity.findViewById(R.id.referal_link));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds the whole sentence with its prefix, the same text the view shows, not the
        // bare code.
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to the Clipboard", ShadowToast.getTextOfLatestToast());

        // Clearing the queue makes getNextStartedActivity return the activity the share tap
        // starts, not one queued by an earlier step.
        shadowOf(activity).clearNextStartedActivities();
        PreOrderActivityTest.tap(activity.findViewById(R.id.share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getCharSequenceExtra(Intent.EXTRA_TEXT).toString();
        // The text passed to assertTrue is the failure message, so a failed run prints the actual
        // shared text.
        assertTrue(text, text.contains(code) && text.contains("https://play.google.com/store/apps/details?id=com.sollevan.cafe"));
    }

    /**
     * Fetches the client's record with a plain GET and reads its referral_code field. The
     * cafe.api.url property must end in a slash, because the path is appended to it directly. If
     * the field is missing, get returns null and getAsString throws a NullPointerException.
     */
    private static String serverCode(String phone) throws Exception {
        try (InputStream in = new URL(System.getProperty("cafe.api.url") + "api/v1/clients/" + phone + "/").openStream()) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().get("referral_code").getAsString();
        }
    }
}
