/*
 * Covers the options page reached through the main page's Settings tile, for a signed-in customer
 * and for someone who has not signed in. Items that show a page are checked by the fragment in the
 * child container flOptionsContent of the options fragment, and back must bring the option list
 * back. Items that open another screen are checked through Robolectric's queue of started
 * activities, which options() empties first. The logout test sets up a favourite and a cart
 * product, then reads the shared preferences and the product table directly to confirm that logout
 * cleared them.
 */
package com.sollevan.cafe.app.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.sollevan.cafe.R;
import com.sollevan.cafe.TestApp;
import com.sollevan.cafe.app.coffee_budget.ui.activity.CoffeeBudgetActivity;
import com.sollevan.cafe.app.edit_profile.EditProfileActivity;
import com.sollevan.cafe.app.login.view.LoginActivity;
import com.sollevan.cafe.app.notification.view.NotificationFragment;
import com.sollevan.cafe.app.order_customer.OrdersCustomerFragment;
import com.sollevan.cafe.app.pre_order.view.PreOrderActivityTest;
import com.sollevan.cafe.app.referal.ReferalLinkFragment;
import com.sollevan.cafe.app.settings.SettingsActivity;
import com.sollevan.cafe.config.module.AppModule;
import com.sollevan.cafe.model.Product;
import com.sollevan.cafe.model.room.RoomManager;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ManagerUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.concurrent.Executors;

/** Settings (the profile and options page): the user, the pages and screens it leads to, logging out. */
@RunWith(RobolectricTestRunner.class)
public class OptionsFragmentTest {

    @Test
    public void theOptionsShowTheUserAndLeadToHisPages() throws Exception {
        TestApp.server();
        TestApp.signIn("5551230001", false);
        MainActivity activity = options();
        // For a signed-in customer, only the name and the phone number are visible inside the
        // profile block.
        assertEquals(Arrays.asList("Alice Morgan", "5551230001"), TestApp.visibleTexts(activity.findViewById(R.id.llProfile)));

        // The two arrays are parallel: the item at index i must open the page class at the same
        // index.
        int[] items = {R.id.tvPaymentMethods, R.id.tvMyOrders, R.id.tvFavorites, R.id.tvNotifications, R.id.tvReferral, R.id.tvAbout};
        Class<?>[] pages = {PaymentListFragment.class, OrdersCustomerFragment.class, FavoritesFragment.class,
                NotificationFragment.class, ReferalLinkFragment.class, AboutUsFragment.class};
        // Looked up once, outside the loop; each page is then read from this fragment's child
        // fragment manager, not from the activity's.
        Fragment options = activity.getSupportFragmentManager().findFragmentByTag(OptionsFragment.TAG);
        for (int i = 0; i < items.length; i++) {
            PreOrderActivityTest.tap(activity.findViewById(items[i]));
            // The option list hides while a page is shown, so its disappearance signals that the
            // new page is in place.
            TestApp.waitUntil(() -> !activity.findViewById(R.id.llOptions).isShown());
            assertEquals(pages[i], options.getChildFragmentManager().findFragmentById(R.id.flOptionsContent).getClass());
            if (pages[i] == AboutUsFragment.class) {
                assertTrue(TestApp.visibleTexts(activity.findViewById(R.id.flOptionsContent)).contains("Version 1.5.3"));
            }
            // Back returns to the options.
            activity.onBackPressed();
            TestApp.waitUntil(() -> activity.findViewById(R.id.llOptions).isShown());
        }

        int[] screens = {R.id.llProfile, R.id.tvSettings, R.id.tvCoffeeBudget};
        Class<?>[] activities = {EditProfileActivity.class, SettingsActivity.class, CoffeeBudgetActivity.class};
        for (int i = 0; i < screens.length; i++) {
            PreOrderActivityTest.tap(activity.findViewById(screens[i]));
            // getNextStartedActivity takes the oldest recorded start off the queue, so each
            // iteration reads the start that its own tap caused.
            assertEquals(activities[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aGuestGetsNoAccountOptionsAndLogsInFromThere() throws Exception {
        TestApp.server();
        MainActivity activity = options();
        // Without a sign-in only these four entries show, in this order, and the logout item reads
        // Log in.
        assertEquals(Arrays.asList("Guest", "Settings", "About us", "Log in"), TestApp.visibleTexts(activity.findViewById(R.id.llOptions)));

        // Without a sign-in the profile block starts nothing, while the logout item leads to the
        // login screen.
        PreOrderActivityTest.tap(activity.findViewById(R.id.llProfile));
        assertNull(shadowOf(activity).getNextStartedActivity());
        PreOrderActivityTest.tap(activity.findViewById(R.id.tvLogOut));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggingOutForgetsTheUserHisFavouritesAndCartAndOpensLogin() throws Exception {
        TestApp.server();
        TestApp.signIn("5551230001", false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView cafes = activity.findViewById(R.id.cafeListRV);
        TestApp.waitUntil(() -> cafes.getAdapter().getItemCount() > 0);
        // Favouriting the first cafe is what gives getFavoriteCafes its one entry below.
        MainScreens.row(cafes, 0).findViewById(R.id.ivFavorite).performClick();
        Product latte = new Product();
        latte.setId(1L);
        latte.setTitle("Latte");
        latte.setCafeId(6L);
        latte.setCount(1);
        RoomManager database = RoomManager.getDatabase(RuntimeEnvironment.getApplication());
        // The insert callback does nothing; the wait below instead polls the product table until
        // the row is there.
        new RoomRepository(database).insertCardProduct(latte, rowId -> { });
        TestApp.waitUntil(() -> cart(database) == 1);
        // Built with the app's Gson and the default shared preferences, this reader sees what the
        // app itself stored, both before and after logout.
        ManagerUtil stored = new ManagerUtil(new AppModule().provideGson(),
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()));
        assertEquals(1, stored.getFavoriteCafes().size());

        PreOrderActivityTest.tap(activity.findViewById(R.id.main_page_settings));
        TestApp.waitUntil(() -> activity.findViewById(R.id.tvLogOut) != null && activity.findViewById(R.id.tvLogOut).isShown());
        // Android starts Firebase from the manifest's provider; Robolectric leaves it to the test.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        PreOrderActivityTest.tap(activity.findViewById(R.id.tvLogOut));
        // An empty cart is the signal that logout has run; only after it are the stored values
        // checked.
        TestApp.waitUntil(() -> cart(database) == 0);

        assertEquals("", stored.getUserPhoneNumber());
        assertNull(stored.getUserData());
        assertTrue(stored.getFavoriteCafes().isEmpty());
        assertTrue(stored.getSentBookmarks().isEmpty());
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen starts with CLEAR_TASK and the main activity is finishing, so no
        // signed-in screen stays behind it.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(activity.isFinishing());
    }

    private static int cart(RoomManager database) {
        try {
            // The count query runs on a separate thread and get() blocks until it returns; any
            // failure there, including an interrupt, is rethrown as an AssertionError, so the test
            // fails with its cause.
            return Executors.newSingleThreadExecutor().submit(() -> database.getProductDao().getAll().size()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static MainActivity options() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PreOrderActivityTest.tap(activity.findViewById(R.id.main_page_settings));
        // findViewById returns null until the options page is inflated, hence the null check
        // before isShown.
        TestApp.waitUntil(() -> activity.findViewById(R.id.llOptions) != null && activity.findViewById(R.id.llOptions).isShown());
        shadowOf(activity).clearNextStartedActivities(); // the location permission asked at the start
        return activity;
    }
}
