/*
 * Covers the cashier's points-giving screen in two ways. In the first test it is started for a
 * result from the main page's points list, and its result is passed back so the main activity
 * opens the customer's details. In the second it is built directly to look a customer up by phone
 * and by QR scan. Robolectric launches no activity by itself, so each screen is built from the
 * intent the previous one recorded, and results go through receiveResult. The second test also
 * checks that the stored favourite cafes survive the screen being destroyed.
 */
package com.sollevan.cafe.app.receive_point.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.sollevan.cafe.R;
import com.sollevan.cafe.TestApp;
import com.sollevan.cafe.app.main.view.MainActivity;
import com.sollevan.cafe.app.points_details_cashier.CashierPointsDetailsFragment;
import com.sollevan.cafe.config.module.AppModule;
import com.sollevan.cafe.util.ManagerUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The cashier gives points from the customers' points list; the customer comes back to the list's details. */
@RunWith(RobolectricTestRunner.class)
public class ReceivePointsActivityTest {

    @Test
    public void pointsGivenByPhoneMakeAFreeItemAndTheCustomerComesBack() throws Exception {
        TestApp.server();
        TestApp.signIn("5551230002", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.main_page_points).performClick();
        TestApp.waitUntil(() -> TestApp.visibleTexts(activity.getWindow().getDecorView()).contains("Alice Morgan"));

        activity.findViewById(R.id.get_points).performClick();
        // Get Points starts the screen for a result. The recorded intent both builds the screen
        // and later matches its result.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        ReceivePointsActivity give = Robolectric.buildActivity(ReceivePointsActivity.class, started.intent).setup().get();
        ((EditText) give.findViewById(R.id.phone_number)).setText("5551230001");
        // Entering the phone number alone is enough to start the lookup, so the test waits for the
        // customer view.
        TestApp.waitUntil(() -> give.findViewById(R.id.customer_view).isShown());
        assertTrue(TestApp.visibleTexts(give.getWindow().getDecorView()).contains("Alice Morgan"));
        // Alice has 3 of the 5 points that make a free drink; 2 more make her second free item.
        ((ViewGroup) give.findViewById(R.id.point_chooser)).getChildAt(1).performClick();
        give.findViewById(R.id.create_point).performClick();
        // The screen finishes itself once the points are given.
        TestApp.waitUntil(give::isFinishing);
        assertEquals("2 point(s) given to Alice Morgan", ShadowToast.getTextOfLatestToast());

        // Passes the screen's result code and intent back to MainActivity, matched by the original
        // request intent.
        shadowOf(activity).receiveResult(started.intent, shadowOf(give).getResultCode(), shadowOf(give).getResultIntent());
        TestApp.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(CashierPointsDetailsFragment.TAG) != null);
        View details = activity.getSupportFragmentManager().findFragmentByTag(CashierPointsDetailsFragment.TAG).requireView();
        // Two free items are expected in the details list once the adapter is set.
        TestApp.waitUntil(() -> ((RecyclerView) details.findViewById(R.id.rv_points)).getAdapter() != null
                && ((RecyclerView) details.findViewById(R.id.rv_points)).getAdapter().getItemCount() == 2);
        assertTrue(TestApp.visibleTexts(details).contains("5551230001"));
    }

    @Test
    public void theCustomerIsFoundByTheQrCodeOfHisPhoneAndAnUnknownPhoneIsSaidSo() throws Exception {
        TestApp.server();
        TestApp.signIn("5551230002", true);
        // Builds a ManagerUtil on the app's default SharedPreferences and the module's Gson, then
        // stores cafe 7 as the only favourite.
        ManagerUtil stored = new ManagerUtil(new AppModule().provideGson(), PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()));
        stored.saveCashierFavoriteCafes(Collections.singletonList(7L));
        // Built straight from an explicit intent, with no main page involved.
        ActivityController<ReceivePointsActivity> screen = Robolectric.buildActivity(ReceivePointsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReceivePointsActivity.class)).setup();
        ReceivePointsActivity give = screen.get();

        ((EditText) give.findViewById(R.id.phone_number)).setText("5559990000");
        // A number with no matching customer only produces this toast.
        TestApp.waitUntil(() -> "No customer with this phone number".equals(ShadowToast.getTextOfLatestToast()));

        give.findViewById(R.id.qr_code).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(give).getNextStartedActivityForResult();
        // The QR button starts the barcode scanner's CaptureActivity for a result.
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // Simulates a scan that returns the customer's phone number under Intents.Scan.RESULT.
        shadowOf(give).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "5551230001"));
        TestApp.waitUntil(() -> give.findViewById(R.id.customer_view).isShown());
        assertTrue(TestApp.visibleTexts(give.getWindow().getDecorView()).contains("Alice Morgan"));

        // The screen never loads the favourites; closing it keeps the cafe the cashier chose.
        screen.destroy();
        // After destroy, the stored list is still exactly [7].
        assertEquals(Collections.singletonList(7L), stored.getCashierFavoriteCafes());
    }
}
