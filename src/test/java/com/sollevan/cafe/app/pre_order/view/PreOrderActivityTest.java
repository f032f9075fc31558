/*
 * Drives the pre-order screen the way a customer reaches it. open signs in, sets the clock hour,
 * places the device near a cafe and taps the first cafe on the main screen. PreOrderActivity is
 * then built from the intent that tap recorded. The tests cover the menu tabs and pull-to-refresh,
 * the three pickup-time buttons, the custom time dialog and its wheels, a closed cafe, and the
 * product details page. That page's add button writes to the Room cart, which cart reads back on a
 * worker thread. The static helpers tap, find, scroll and read views.
 */
package com.sollevan.cafe.app.pre_order.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sollevan.cafe.R;
import com.sollevan.cafe.TestApp;
import com.sollevan.cafe.TestOrders;
import com.sollevan.cafe.app.main.view.MainActivity;
import com.sollevan.cafe.app.main.view.MainScreens;
import com.sollevan.cafe.custom_view.WheelView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Pre-order of a cafe as the main screen's cafe list opens it: the menu, the pickup time, a product into the cart. */
@RunWith(RobolectricTestRunner.class)
public class PreOrderActivityTest {

    /**
     * Pairs with the TestOrders.clockAt call in open, so each test's clock hour is undone around
     * it.
     */
    @Rule
    public final TestRule clock = TestOrders.clockRestored();

    @Test
    public void theMenuHasItsCategoriesAsTabsThatFollowTheListAndAPullReloadsIt() throws Exception {
        PreOrderActivity activity = open(40.7411, -73.9897, 10); // Flatiron, first in the list there
        RecyclerView list = activity.findViewById(R.id.rvList);
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // Tabs follow the menu's category order.
        assertEquals(Arrays.asList("Coffee", "Tea", "Bakery"), tabs(activity));
        assertTrue(TestApp.visibleTexts(list).containsAll(Arrays.asList("Coffee", "Espresso drinks", "Latte", "$3.50")));

        // Selecting a tab scrolls the list. Idling the main looper runs the posted scroll, so the
        // first fully visible row is then the Bakery header.
        activity.tabLayout.getTabAt(2).select();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Bakery", firstRowText(list));

        // With dy = 300, the finger moves 300 px down, which scrolls the list back toward the top.
        drag(list, 300); // the user scrolls back up: the tab follows the category on top
        String top = firstRowCategory(activity);
        assertEquals(top, activity.tabLayout.getTabAt(activity.tabLayout.getSelectedTabPosition()).getText().toString());
        assertFalse("Bakery".equals(top));

        // A one-element array lets the anonymous observer set a flag, because captured locals must
        // be effectively final.
        boolean[] reloaded = {false};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloaded[0] = true;
            }
        });
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_refresh);
        TestApp.pullToRefresh(swipe);
        // Right after the pull the layout is refreshing. The wait then needs both a data change
        // and the spinner to stop.
        assertTrue(swipe.isRefreshing());
        TestApp.waitUntil(() -> reloaded[0] && !swipe.isRefreshing());
        // Still three tabs after the reload, so the reload rebuilds the tabs rather than adding to
        // them.
        assertEquals(3, activity.tabLayout.getTabCount());
    }

    @Test
    public void thePickupTimeIsQuickestNormalOrACustomTimeAndTheMenuFollowsIt() throws Exception {
        PreOrderActivity activity = open(40.7411, -73.9897, 10); // Flatiron: open around the clock
        RecyclerView list = activity.findViewById(R.id.rvList);
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // At 10:00 the sandwich is within its hours, so its row hides the availability line.
        assertTrue(selected(activity.prepareOrderQuickest));
        assertEquals(View.GONE, sandwichTime(list).getVisibility()); // served until 11:30

        tap(activity.prepareOrderNormal);
        // Choosing one pickup button deselects the others, judged by text colour.
        assertTrue(selected(activity.prepareOrderNormal) && !selected(activity.prepareOrderQuickest));

        tap(activity.prepareOrderCustom);
        View dialog = timeChooser(activity);
        assertEquals(Arrays.asList("Today", "Tomorrow"), wheel(dialog.findViewById(R.id.dayPicker)));
        // Picks 02:00 PM on the time wheel. Today is kept on the day wheel.
        spin(dialog.findViewById(R.id.timePicker), "02:00 PM");
        tap(dialog.findViewById(R.id.btnSelectCustomTime));
        assertEquals("Today 02:00 PM", activity.prepareOrderCustom.getText().toString());
        assertTrue(selected(activity.prepareOrderCustom) && !selected(activity.prepareOrderNormal));
        // At 14:00 the sandwich is past 11:30, so its row now shows its hours.
        assertEquals("Availability: 06:00-11:30", sandwichTime(list).getText().toString());
    }

    @Test
    public void aCafeClosedAtThatTimeSaysSoAndOffersTomorrow() throws Exception {
        PreOrderActivity activity = open(40.7233, -74.0030, 22); // SoHo: closed after 21:00 every day
        View root = activity.getWindow().getDecorView();
        // At 22:00 the cafe is closed, so the screen starts on the custom choice and not on
        // Quickest.
        assertTrue(selected(activity.prepareOrderCustom) && !selected(activity.prepareOrderQuickest));
        tap(activity.prepareOrderQuickest);
        TestApp.waitUntil(() -> TestApp.visibleTexts(root).contains("The cafe is closed at that time. Please choose another time."));
        // The refused choice is not selected.
        assertFalse(selected(activity.prepareOrderQuickest));

        tap(activity.prepareOrderCustom);
        View dialog = timeChooser(activity);
        // Only Tomorrow is offered, because today has no open time left after 22:00.
        assertEquals(Arrays.asList("Tomorrow"), wheel(dialog.findViewById(R.id.dayPicker)));
        String opening = wheel(dialog.findViewById(R.id.timePicker)).get(0);
        // The first time on the wheel is the earliest one offered tomorrow. Either of the two
        // hours is accepted.
        assertTrue(opening, opening.equals("07:00 AM") || opening.equals("08:00 AM"));
        tap(dialog.findViewById(R.id.btnSelectCustomTime));
        assertEquals("Tomorrow " + opening, activity.prepareOrderCustom.getText().toString());
    }

    @Test
    public void aCustomisedProductGoesIntoTheCartAndAnotherCafesProductEmptiesItFirst() throws Exception {
        PreOrderActivity activity = open(40.7411, -73.9897, 10); // Flatiron
        View details = details(activity, "Latte");
        TextView total = details.findViewById(R.id.totalCost);
        // With only the default choices selected, the total is the base price.
        assertEquals("$ 3.50", total.getText().toString()); // Small and whole milk are the defaults
        for (String choice : new String[] {"Large", "Oat milk", "Extra shot"}) {
            tap(((View) find(details, choice).getParent()));
        }
        assertEquals("$ 6.45", total.getText().toString()); // 4.95 + 0.60 + 0.90
        // At a count of 1, decrease only toasts and the total stays the same.
        tap(details.findViewById(R.id.decrease));
        assertEquals("Min is 1", ShadowToast.getTextOfLatestToast());
        // 98 taps raise the count from 1 to 99, and 99 × 6.45 = 638.55.
        for (int i = 1; i < 99; i++) {
            tap(details.findViewById(R.id.increase));
        }
        assertEquals("$ 638.55", total.getText().toString());
        // A 100th tap only toasts, so the count stays at 99.
        tap(details.findViewById(R.id.increase));
        assertEquals("Max is 99", ShadowToast.getTextOfLatestToast());
        assertEquals("99", ((TextView) details.findViewById(R.id.tvNumber)).getText().toString());
        // 97 taps lower the count from 99 to 2, and 2 × 6.45 = 12.90.
        for (int i = 99; i > 2; i--) {
            tap(details.findViewById(R.id.decrease));
        }
        assertEquals("$ 12.90", total.getText().toString());
        ((TextView) details.findViewById(R.id.instruction)).setText("  Extra hot ");
        tap(details.findViewById(R.id.addToCard));
        // The add is written asynchronously, so the test waits for the cart button's count.
        TestApp.waitUntil(() -> "Go to cart (1)".contentEquals(activity.goMyCart.getText()));
        // After the add, the action bar shows the cafe's name.
        assertEquals("Sollevan Coffee Flatiron", activity.getSupportActionBar().getTitle().toString());
        List<String> latte = Arrays.asList("Latte x2 at 6.45 (Extra hot) of 6: Large, Oat milk, Extra shot");
        TestApp.waitUntil(() -> latte.equals(cart())); // the modifiers go in after the product

        // Another cafe's product: the cart is emptied before it goes in.
        activity.finish();
        // preOrder reuses the server, sign-in and clock that open set up. It only moves the device
        // to SoHo.
        PreOrderActivity soho = preOrder(40.7233, -74.0030);
        tap(details(soho, "Espresso").findViewById(R.id.addToCard));
        // The cart holds only this line, so the Flatiron latte added before it is gone.
        List<String> espresso = Arrays.asList("Espresso x1 at 2.50 () of 7: Single");
        TestApp.waitUntil(() -> cart().equals(espresso)); // its modifiers go in after the product
        // Asserts again so that any difference is reported with both lists.
        assertEquals(espresso, cart());
        TestApp.waitUntil(() -> "Go to cart (1)".contentEquals(soho.goMyCart.getText()));
    }

    /** Taps the product on the menu and returns its details page. */
    public static View details(PreOrderActivity activity, String title) {
        // The menu must have rows before it is searched.
        RecyclerView list = activity.findViewById(R.id.rvList);
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        tap(rowOf(list, title).findViewById(R.id.item_product));
        // The details page is found by fragment type among the activity's fragments. If none is
        // there, the helper fails with the product's title.
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProductDetailsFragment) {
                return fragment.requireView();
            }
        }
        throw new AssertionError("no details of " + title);
    }

    /** The Room cart as "title xCount at unit price (instruction) of cafe: modifiers". */
    public static List<String> cart() {
        try {
            // Runs the Room query on a new single-thread executor rather than the test's main
            // thread, and blocks on get for the lines.
            return java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> {
                List<String> lines = new ArrayList<>();
                for (com.sollevan.cafe.model.room.entity.ProductModifier line : com.sollevan.cafe.model.room.RoomManager
                        .getDatabase(org.robolectric.RuntimeEnvironment.getApplication()).getProductDao().getProductWithModifiers()) {
                    List<String> modifiers = new ArrayList<>();
                    for (com.sollevan.cafe.model.ModifierItem item : line.getModifierItemList()) {
                        modifiers.add(item.getTitle());
                    }
                    com.sollevan.cafe.model.Product p = line.getProduct();
                    // Locale.US keeps the decimal point as ".", and %.2f rounds the price to
                    // cents, so 6.45 prints as "6.45".
                    lines.add(String.format(java.util.Locale.US, "%s x%d at %.2f (%s) of %d: %s", p.getTitle(), p.getCount(),
                            p.getNewPrice(), p.getSpecialInstruction(), p.getCafeId(), String.join(", ", modifiers)));
                }
                return lines;
            }).get();
        } catch (Exception e) {
            // Wraps the checked exceptions from submit and get so callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    /** Signs in Alice, puts the device there at about that hour and taps the nearest cafe on the main screen. */
    public static PreOrderActivity open(double lat, double lng, int hour) throws Exception {
        // Order matters: the server starts first, then sign-in and the clock hour, before any
        // activity is built.
        TestApp.server();
        TestOrders.signIn(TestOrders.CUSTOMER);
        TestOrders.clockAt(hour);
        return preOrder(lat, lng);
    }

    public static PreOrderActivity preOrder(double lat, double lng) {
        // The location must be set before MainActivity is built, so the cafe list is ordered from
        // it.
        MainScreens.locatedAt(lat, lng);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView cafes = main.findViewById(R.id.cafeListRV);
        TestApp.waitUntil(() -> cafes.getAdapter().getItemCount() > 0);
        MainScreens.row(cafes, 0).performClick();
        // Robolectric records the started intent rather than launching it. The next screen is
        // built from that intent, after checking it targets PreOrderActivity.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PreOrderActivity.class.getName(), next.getComponent().getClassName());
        PreOrderActivity activity = Robolectric.buildActivity(PreOrderActivity.class, next).setup().get();
        // Returns only once the menu has tabs, so callers can use the menu right away.
        TestApp.waitUntil(() -> activity.tabLayout.getTabCount() > 0);
        return activity;
    }

    static List<String> tabs(PreOrderActivity activity) {
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < activity.tabLayout.getTabCount(); i++) {
            tabs.add(activity.tabLayout.getTabAt(i).getText().toString());
        }
        return tabs;
    }

    /** A tap, then what it posted (ButterKnife takes one click per frame). */
    public static void tap(View view) {
        // Fails when the view has no click listener.
        assertTrue(view.performClick());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static boolean selected(TextView button) {
        // A button counts as selected when its text colour equals the white colour resource.
        return button.getCurrentTextColor() == button.getResources().getColor(R.color.white);
    }

    /** The availability line of the breakfast sandwich's row (served 06:00-11:30). */
    private static TextView sandwichTime(RecyclerView list) {
        return rowOf(list, "Breakfast sandwich").findViewById(R.id.time_tv);
    }

    /** The menu's row of this product, bound as the list binds it. */
    public static View rowOf(RecyclerView list, String title) {
        // Binds rows one by one through MainScreens.row, including rows that are off screen. It
        // returns the first row that contains a text view with exactly this title, and fails if no
        // row does.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = MainScreens.row(list, i);
            if (find(row, title) != null) {
                return row;
            }
        }
        throw new AssertionError(title + " is not on the menu");
    }

    private static View timeChooser(PreOrderActivity activity) {
        // Idles first so the dialog fragment's transaction has committed before it is looked up by
        // tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ((androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("CustomTimePicker")).requireView();
    }

    /** The items of a wheel, top to bottom. */
    private static List<String> wheel(WheelView wheel) {
        List<String> items = new ArrayList<>();
        // The wheel's first child holds one text view per row. Rows with empty text are skipped.
        ViewGroup rows = (ViewGroup) wheel.getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            String text = ((TextView) rows.getChildAt(i)).getText().toString();
            if (!text.isEmpty()) {
                items.add(text);
            }
        }
        return items;
    }

    /** Turns the wheel until the item is in the middle and lets go. */
    private static void spin(WheelView wheel, String item) {
        // Scrolls by index × row height. For example, item 3 with 40 px rows scrolls 120 px. An
        // ACTION_UP then lets the wheel settle, and after 200 ms the centred item must be the one
        // asked for.
        int index = wheel(wheel).indexOf(item);
        assertTrue(item, index >= 0);
        int rowHeight = ((ViewGroup) wheel.getChildAt(0)).getChildAt(0).getMeasuredHeight();
        wheel.scrollTo(0, index * rowHeight);
        long t = SystemClock.uptimeMillis();
        wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
        MainScreens.later(200);
        assertEquals(item, wheel.getSelectedItem());
    }

    private static String firstRowText(RecyclerView list) {
        // Reads the first text of the first fully visible row.
        int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        return TestApp.visibleTexts(list.getLayoutManager().findViewByPosition(first)).get(0);
    }

    private static String firstRowCategory(PreOrderActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rvList);
        int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        // Walks back from the first fully visible row to the nearest header. find with null
        // returns the header's first text view. The result is null when there is no header above.
        for (int i = first; i >= 0; i--) {
            if (list.getAdapter().getItemViewType(i) == R.layout.item_product_header) {
                return ((TextView) PreOrderActivityTest.find(MainScreens.row(list, i), null)).getText().toString();
            }
        }
        return null;
    }

    /** The first text view under view with this text (any text when null). */
    public static View find(View view, String text) {
        // Searches depth-first, checking a view before its children. contentEquals compares the
        // CharSequence without converting it to a String.
        if (view instanceof TextView && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger moving down the view by dy pixels. */
    static void drag(View view, int dy) {
        // Puts the finger down at half the width and a quarter of the height. Ten moves follow, 10
        // ms apart, each a tenth further; for dy = 300 the moves run y+30, y+60 … y+300. The
        // finger lifts at 120 ms, then posted work runs.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 4f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
