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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

/** Pre-order of a cafe as the main screen's cafe list opens it: the menu, the pickup time, a product into the cart. */
@RunWith(RobolectricTestRunner.class)
public class PreOrderActivityTest {

    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void theMenuHasItsCategoriesAsTabsThatFollowTheListAndAPullReloadsIt() throws Exception {
        PreOrderActivity activity = open(40.7411, -73.9897, 10); // Flatiron, first in the list there
        RecyclerView list = activity.findViewById(R.id.rvList);
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("Coffee", "Tea", "Bakery"), tabs(activity));
        assertTrue(TestApp.visibleTexts(list).containsAll(Arrays.asList("Coffee", "Espresso drinks", "Latte", "$3.50")));

        activity.tabLayout.getTabAt(2).select();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Bakery", firstRowText(list));

        drag(list, 300); // the user scrolls back up: the tab follows the category on top
        String top = firstRowCategory(activity);
        assertEquals(top, activity.tabLayout.getTabAt(activity.tabLayout.getSelectedTabPosition()).getText().toString());
        assertFalse("Bakery".equals(top));

        boolean[] reloaded = {false};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloaded[0] = true;
            }
        });
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_refresh);
        MainScreens.pull(swipe);
        assertTrue(swipe.isRefreshing());
        TestApp.waitUntil(() -> reloaded[0] && !swipe.isRefreshing());
        assertEquals(3, activity.tabLayout.getTabCount());
    }

    /** Signs in Alice, puts the device there at about that hour and taps the nearest cafe on the main screen. */
    static PreOrderActivity open(double lat, double lng, int hour) throws Exception {
        TestApp.server();
        TestOrders.signIn(TestOrders.CUSTOMER);
        TestOrders.clockAt(hour);
        MainScreens.locatedAt(lat, lng);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView cafes = main.findViewById(R.id.cafeListRV);
        TestApp.waitUntil(() -> cafes.getAdapter().getItemCount() > 0);
        MainScreens.row(cafes, 0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PreOrderActivity.class.getName(), next.getComponent().getClassName());
        PreOrderActivity activity = Robolectric.buildActivity(PreOrderActivity.class, next).setup().get();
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

    private static String firstRowText(RecyclerView list) {
        int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        return TestApp.visibleTexts(list.getLayoutManager().findViewByPosition(first)).get(0);
    }

    private static String firstRowCategory(PreOrderActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rvList);
        int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        for (int i = first; i >= 0; i--) {
            if (list.getAdapter().getItemViewType(i) == R.layout.item_product_header) {
                return ((TextView) PreOrderActivityTest.find(MainScreens.row(list, i), null)).getText().toString();
            }
        }
        return null;
    }

    /** The first text view under view with this text (any text when null). */
    static View find(View view, String text) {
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
