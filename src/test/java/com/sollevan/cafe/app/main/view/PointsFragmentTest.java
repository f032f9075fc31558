/*
 * Drives the main screen under Robolectric against the test server and checks what the Points tile
 * opens. For a signed-in phone, it waits for the free-item text, checks the chain name and the
 * empty stamp cells, then reads the QR image's pixels back through ZXing and expects the phone
 * number. For a guest, with no signIn call, it expects a login toast and a hidden QR view.
 */
package com.sollevan.cafe.app.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sollevan.cafe.R;
import com.sollevan.cafe.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** My points: the main page's Points tile opens them, per cafe chain, with the QR code of my phone. */
@RunWith(RobolectricTestRunner.class)
public class PointsFragmentTest {

    @Test
    public void myPointsShowTheStampsPerChainAndTheQrCodeOfMyPhone() throws Exception {
        // The server is started and the phone signed in before the activity is built, so the
        // activity starts with both in place.
        TestApp.server();
        TestApp.signIn("5551230001", false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();

        activity.findViewById(R.id.main_page_points).performClick();
        // The click's result arrives later, so the test waits for the free-item text as the sign
        // that the points data is bound.
        TestApp.waitUntil(() -> TestApp.visibleTexts(root).contains("1 free item"));

        // 3 of the 5 stamps that make a free drink: 3 logos, then the cells 4 and 5.
        List<String> texts = TestApp.visibleTexts(root);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Points", "Sollevan Coffee", "4", "5")));
        // The QR drawable must be a BitmapDrawable, or the cast throws and fails the test.
        Bitmap qr = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.qrCodeImage)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        // getPixels fills the array row by row, with a stride equal to the width, in the ARGB
        // layout that RGBLuminanceSource takes.
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // HybridBinarizer turns luminance into black and white, then QRCodeReader decodes it;
        // decode throws when no code is found, which fails the test.
        String content = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals("5551230001", content);
    }

    @Test
    public void aGuestIsToldToLogInAndGetsNoQrCode() throws Exception {
        TestApp.server();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.findViewById(R.id.main_page_points).performClick();
        // A guest gets no points content to wait for, so the test waits only until the qrCode view
        // exists.
        TestApp.waitUntil(() -> activity.findViewById(R.id.qrCode) != null);

        assertEquals("First you should log in to get Points", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.qrCode).getVisibility());
    }
}
