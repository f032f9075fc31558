/*
 * Tests the cashier's side of orders. Orders are paid for and moved between states on the test
 * server. openOrders then signs the cashier in, opens the Orders tile of MainActivity, and keeps
 * the controller and the OrdersFragment in fields that every helper reads. tab pages the ViewPager
 * and waits for an order; tabView and statusFragment find the page for a position; card finds an
 * order's row by its id; click taps a card button and waits for the tab's spinner to stop. A
 * MediaPlayer create listener collects each player, so alert sounds can be counted. leave pauses
 * the screen and resets RxJava's scheduler hooks after each test.
 */
package com.sollevan.cafe.app.order_cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.job.JobScheduler;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.tabs.TabLayout;
import com.sollevan.cafe.R;
import com.sollevan.cafe.TestApp;
import com.sollevan.cafe.TestOrders;
import com.sollevan.cafe.app.main.view.MainActivity;
import com.sollevan.cafe.app.main.view.OrdersFragment;
import com.sollevan.cafe.app.order_cashier.view.DeliveryAddressMapFragmentDialog;
import com.sollevan.cafe.app.order_cashier.view.StatusOrderFragment;
import com.sollevan.cafe.stub.maps.ShadowMapView;
import com.sollevan.cafe.stub.print.ShadowPrintManager;
import com.sollevan.cafe.util.SettingsManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The cashier's orders: the main page's Orders tile, then the tabs of OrdersFragment. */
@RunWith(RobolectricTestRunner.class)
public class CashierOrdersTest {

    /**
     * Kept as a rule so TestOrders can act around each test that moves the clock with clockAt.
     */
    @Rule
    public final TestRule clock = TestOrders.clockRestored();
    /**
     * Filled by the create listener set in openOrders, with one entry per MediaPlayer the app
     * creates. Its size is the number of alert sounds.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    /**
     * Kept as a controller, not just the activity, so a test and leave can pause the screen.
     */
    private ActivityController<MainActivity> main;
    private OrdersFragment orders;

    /**
     * Pausing ends work the screen began during the test; the polling test shows that a pause
     * stops the New tab's poll. The reset removes any TestScheduler handler, so the next test runs
     * on real schedulers.
     */
    @After
    public void leave() {
        if (main != null) {
            main.pause();
        }
        RxJavaPlugins.reset();
    }

    @Test
    public void ordersTabsShowTheCafesOrdersByStateAndAlertOnANewOne() throws Exception {
        TestApp.server();
        TestOrders.clockAt(12);
        // paidOrder returns the order's id, which is the text of the card's order_id; tab and card
        // find orders by it.
        long sentOut = TestOrders.paidOrder(6, "[{size: 203, quantity: 4}]", "171 5th Ave");
        // moveOrder sets each order's state on the server before the screen opens. The orders land
        // in Delivery, Ready and New.
        TestOrders.moveOrder(sentOut, "sent_out");
        long ready = TestOrders.paidOrder(7, "[{size: 206, quantity: 1}]", null);
        TestOrders.moveOrder(ready, "ready");
        long fresh = TestOrders.paidOrder(6, "[{size: 201, quantity: 1}]", null);

        openOrders();
        TabLayout tabs = orders.requireView().findViewById(R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        // This order fixes the positions the helpers use: 0 New, 1 Kitchen, 2 Delivery, 3 Ready, 4
        // Refunded.
        assertEquals(Arrays.asList("New", "Kitchen", "Delivery", "Ready", "Refunded"), titles);

        List<String> newTab = tab(0, fresh);
        assertTrue(newTab.toString(), newTab.containsAll(Arrays.asList("Sollevan Coffee Flatiron", "Alice Morgan", "Pickup", "READY", "Acknowledge")));
        // An order waiting on the New tab brings up this dialog and starts one alert sound.
        assertEquals("You have new order. Please, acknowledge it.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvSuccessMessage)).getText().toString());
        assertEquals(1, players.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

        List<String> delivery = tab(2, sentOut);
        assertTrue(delivery.toString(), delivery.containsAll(Arrays.asList("SENT OUT", "171 5th Ave", "DELIVERED")));
        List<String> readyTab = tab(3, ready);
        // In the Ready tab the status text is lower-case "ready", and the upper-case READY of the
        // New cards is absent.
        assertTrue(readyTab.toString(), readyTab.contains("ready") && !readyTab.contains("READY"));
    }

    @Test
    public void newTabPollsEveryThirtySecondsWhileShown() throws Exception {
        // The computation scheduler is replaced before the screen is built, so the poll's timer
        // advances only when the test moves this scheduler.
        TestScheduler time = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        TestApp.server();
        TestOrders.clockAt(12);
        openOrders();
        // Runs the actions due at time zero, after which the New tab shows its empty state.
        time.triggerActions();
        TestApp.waitUntil(() -> tabView(0).findViewById(R.id.tvEmpty).isShown());

        long order = TestOrders.paidOrder(6, "[{size: 201, quantity: 1}]", null);
        // Thirty seconds of scheduler time fires the next poll, which fetches the order paid just
        // before.
        time.advanceTimeBy(30, TimeUnit.SECONDS);
        TestApp.waitUntil(() -> TestApp.visibleTexts(tabView(0)).contains(String.valueOf(order)));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, players.size());

        // Once the screen is left (paused), polling stops.
        main.pause();
        TestOrders.paidOrder(7, "[{size: 206, quantity: 1}]", null);
        time.advanceTimeBy(30, TimeUnit.SECONDS);
        // Idles the main looper for a second of wall time, so any late poll result would have
        // landed before the count is read.
        for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Still one row: the order paid after the pause was never fetched.
        assertEquals(1, ((RecyclerView) tabView(0).findViewById(R.id.rvList)).getAdapter().getItemCount());
    }

    @Test
    public void acknowledgedOrderGoesToTheKitchen() throws Exception {
        TestApp.server();
        TestOrders.clockAt(12);
        long order = TestOrders.paidOrder(6, "[{size: 201, quantity: 1}]", null);
        openOrders();
        tab(0, order);

        // Acknowledging does not take the card off the list at once; a refresh is needed to see it
        // leave.
        click(0, order, R.id.btnAcknowledge);
        // Shown again by a pull to refresh (or the next poll).
        TestApp.pullToRefresh(tabView(0).findViewById(R.id.swipe_refresh));
        TestApp.waitUntil(() -> !TestApp.visibleTexts(tabView(0)).contains(String.valueOf(order)));
        List<String> kitchen = tab(1, order);
        // In Kitchen the READY action stays, but Acknowledge is gone.
        assertTrue(kitchen.toString(), kitchen.contains("READY") && !kitchen.contains("Acknowledge"));
    }

    @Test
    public void ordersMoveOnToReadySentOutAndDelivered() throws Exception {
        TestApp.server();
        TestOrders.clockAt(12);
        long pickup = TestOrders.paidOrder(7, "[{size: 206, quantity: 1}]", null);
        long delivery = TestOrders.paidOrder(6, "[{size: 203, quantity: 4}]", "171 5th Ave");
        openOrders();
        tab(0, pickup);

        // One tap on a pickup order's status button moves it from New straight to Ready.
        click(0, pickup, R.id.change_status);
        assertTrue(tab(3, pickup).contains("ready"));
        tab(0, delivery);
        // A delivery order's button reads SENT OUT instead. After that tap the order sits in
        // Delivery, where one more tap marks it delivered.
        assertEquals("SENT OUT", ((TextView) card(0, delivery).findViewById(R.id.change_status)).getText().toString());
        click(0, delivery, R.id.change_status);
        TestApp.waitUntil(() -> !TestApp.visibleTexts(tabView(0)).contains(String.valueOf(delivery)));
        tab(2, delivery);
        click(2, delivery, R.id.change_status);
        TestApp.waitUntil(() -> !TestApp.visibleTexts(tabView(2)).contains(String.valueOf(delivery)));
        // No tab lists delivered orders, so the server's list is checked. The trailing comma keeps
        // id 12 from matching inside id 123.
        assertTrue(TestOrders.cashierOrders("delivered").contains("\"id\":" + delivery + ","));
    }

    @Test
    public void refundAsksFirstThenMovesTheOrderToRefunded() throws Exception {
        TestApp.server();
        TestOrders.clockAt(12);
        long order = TestOrders.paidOrder(6, "[{size: 203, quantity: 4}]", "171 5th Ave");
        openOrders();
        tab(0, order);

        card(0, order).findViewById(R.id.btnReject).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to refund order?", shadowOf(confirm).getMessage().toString());
        // Cancelling leaves the card in place, so the reject button is tapped again and confirmed
        // this time.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        card(0, order).findViewById(R.id.btnReject).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.waitUntil(() -> !TestApp.visibleTexts(tabView(0)).contains(String.valueOf(order)));
        assertTrue(tab(4, order).contains("REFUNDED"));
        // A refunded delivery order is finished: it is not offered SENT OUT again.
        assertEquals(View.GONE, card(4, order).findViewById(R.id.llChangeStatus).getVisibility());
    }

    @Test
    public void printSendsTheServersPdfReceiptToThePrintManager() throws Exception {
        TestApp.server();
        TestOrders.clockAt(12);
        long order = TestOrders.paidOrder(6, "[{size: 201, quantity: 1}]", null);
        openOrders();
        tab(0, order);
        // Cleared just before printing, so index 0 can only be this order's job.
        ShadowPrintManager.jobs().clear();

        card(0, order).findViewById(R.id.btnPrint).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to print order?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.waitUntil(() -> !ShadowPrintManager.jobs().isEmpty());
        // Each recorded job holds the job name in its first slot and the document's bytes in its
        // second.
        Object[] job = ShadowPrintManager.jobs().get(0);
        assertEquals("printing order orderCheque" + order + ".pdf", job[0]);
        // ISO-8859-1 maps every byte to one char, so the PDF's binary parts survive and its text
        // can be searched.
        String pdf = new String((byte[]) job[1], StandardCharsets.ISO_8859_1);
        assertTrue(pdf, pdf.startsWith("%PDF-") && pdf.contains("(Order #" + order + " ") && pdf.contains("Customer: Alice Morgan"));
    }

    @Test
    public void callTheCustomerAndSeeTheDeliveryAddressOnTheMap() throws Exception {
        TestApp.server();
        TestOrders.clockAt(12);
        long order = TestOrders.paidOrder(6, "[{size: 203, quantity: 4}]", "171 5th Ave");
        openOrders();
        tab(0, order);

        card(0, order).findViewById(R.id.userDataContainer).performClick();
        // Tapping the customer's details queues a dial intent for their phone, without placing a
        // call.
        Intent dial = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:" + TestOrders.CUSTOMER), dial.getData());

        card(0, order).findViewById(R.id.delivery_address).performClick();
        // The marker is added asynchronously. ShadowMapView records each call with its arguments,
        // so the marker and the camera target can be compared.
        TestApp.waitUntil(() -> !ShadowMapView.calls("addMarker").isEmpty());
        LatLng address = new LatLng(40.7425, -73.9880);
        assertEquals(address, ((MarkerOptions) ShadowMapView.calls("addMarker").get(0)[0]).getPosition());
        assertEquals(address, ShadowMapView.calls("newLatLngZoom").get(0)[0]);
        // The map dialog is a child of the New tab's page and is found there by its tag.
        DeliveryAddressMapFragmentDialog map = (DeliveryAddressMapFragmentDialog) statusFragment(0).getChildFragmentManager()
                .findFragmentByTag("deliveryAddress");
        map.requireView().findViewById(R.id.closeMap).performClick();
        // getDialog returns null once the close button has dismissed the fragment.
        TestApp.waitUntil(() -> map.getDialog() == null);
    }

    @Test
    public void reminderIsQueuedAtTheSettingsIntervalAndAlertsWhileTheOrderWaits() throws Exception {
        TestApp.server();
        TestOrders.clockAt(12);
        // The interval is stored before the order and the screen exist, so the first reminder is
        // queued with it.
        new SettingsManager(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()),
                RuntimeEnvironment.getApplication()).setOrderReminderInterval(120);
        long order = TestOrders.paidOrder(6, "[{size: 201, quantity: 1}]", null);
        openOrders();
        tab(0, order);

        TestApp.waitUntil(() -> waitingReminders().size() == 1);
        long delay = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class).getAllPendingJobs().get(0)
                .getMinLatencyMillis();
        // The pending job's latency is just under 120000 ms, so the stored 120 is in seconds. The
        // lower bound leaves 10 s for time spent between queuing and reading.
        assertTrue(String.valueOf(delay), delay > 110_000 && delay <= 120_000);
        WorkInfo first = waitingReminders().get(0);
        // WorkManager tags every request with its worker's class name, which identifies this as
        // the reminder work.
        assertTrue(first.getTags().contains("com.sollevan.cafe.service.OrderReminderWork"));

        // Its time come (the job scheduler starts it), it plays the alert, says so and queues the next one.
        int played = players.size();
        // The work is started through the processor, as the job scheduler would start it, instead
        // of waiting out the delay.
        WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication()).getProcessor().startWork(first.getId().toString());
        TestApp.waitUntil(() -> "You have new order!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(played + 1, players.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(played).getState());
        // A waiting reminder with a new id shows that the finished work queued its successor.
        TestApp.waitUntil(() -> waitingReminders().size() == 1 && !waitingReminders().get(0).getId().equals(first.getId()));
    }

    /** Signs the cashier in and opens the orders from the main page's Orders tile. */
    private void openOrders() throws Exception {
        // Every media source gets a 1000 ms duration so a player can be prepared and started under
        // Robolectric. Each player created is then recorded.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        TestOrders.signIn(TestOrders.CASHIER);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        // For a cashier, the main page's news tile is labelled Orders and opens OrdersFragment.
        assertEquals("Orders", ((TextView) activity.findViewById(R.id.tvNewsAndOrders)).getText().toString());
        activity.findViewById(R.id.main_page_news).performClick();
        TestApp.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(OrdersFragment.TAG) != null);
        orders = (OrdersFragment) activity.getSupportFragmentManager().findFragmentByTag(OrdersFragment.TAG);
    }

    /** Shows the tab and waits until it lists the order; returns what the tab shows. */
    private List<String> tab(int position, long order) {
        ((ViewPager) orders.requireView().findViewById(R.id.vpPreOrder)).setCurrentItem(position);
        // The test waits because the pager creates the page and loads its list asynchronously.
        TestApp.waitUntil(() -> TestApp.visibleTexts(tabView(position)).contains(String.valueOf(order)));
        return TestApp.visibleTexts(tabView(position));
    }

    /** The view of the tab's StatusOrderFragment (the pager keeps the tabs next to the shown one). */
    private View tabView(int position) {
        Fragment tab = statusFragment(position);
        // When the page has no live view yet, the whole orders view is returned. Searches for the
        // order then find nothing, and callers' waits keep trying.
        return tab != null ? tab.getView() : orders.requireView();
    }

    private Fragment statusFragment(int position) {
        for (Fragment fragment : orders.getChildFragmentManager().getFragments()) {
            // The page is chosen by the position in its arguments, not by its place in the
            // manager's list. Pages whose view has been destroyed are skipped.
            if (fragment instanceof StatusOrderFragment && fragment.requireArguments().getInt("statusTabPos") == position
                    && fragment.getView() != null) {
                return fragment;
            }
        }
        return null;
    }

    /** The order reminders waiting in WorkManager. */
    private static List<WorkInfo> waitingReminders() {
        List<WorkInfo> waiting = new ArrayList<>();
        try {
            // Only ENQUEUED work under the "WORKSJ" tag counts, so a reminder that is running or
            // done is left out.
            for (WorkInfo info : WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag("WORKSJ").get()) {
                if (info.getState() == WorkInfo.State.ENQUEUED) {
                    waiting.add(info);
                }
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return waiting;
    }

    /** The order's card in the tab. */
    private View card(int position, long order) {
        RecyclerView list = tabView(position).findViewById(R.id.rvList);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only rows already laid out are searched, so an order scrolled out of view ends in
            // the AssertionError below.
            if (((TextView) list.getChildAt(i).findViewById(R.id.order_id)).getText().toString().equals(String.valueOf(order))) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no card of order " + order);
    }

    /** Taps the button of the order's card in the tab and waits for the server's answer (the tab's spinner turns off). */
    private void click(int position, long order, int button) {
        card(position, order).findViewById(button).performClick();
        // The spinner stops once the server has answered the tap.
        TestApp.waitUntil(() -> !((SwipeRefreshLayout) tabView(position).findViewById(R.id.swipe_refresh)).isRefreshing());
    }
}
