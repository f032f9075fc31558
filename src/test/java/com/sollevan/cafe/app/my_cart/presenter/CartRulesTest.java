/*
 * Checks cart rules by calling MyCartActivityPresenterImpl, DeliveryFragmentPresenterImpl and
 * NewMyCartAdapterInRoom directly instead of through screens. Both presenters get one ManagerUtil
 * over the default SharedPreferences, so a cafe stored with saveCurrentCafe in a test is the cafe
 * that the presenter then reads. Times come from at(), which moves today's Calendar to an hour and
 * minute. Cafes are parsed from short JSON with the app's own Gson, and money is compared with a
 * small tolerance because the sums are doubles.
 */
package com.sollevan.cafe.app.my_cart.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.google.gson.Gson;
import com.sollevan.cafe.R;
import com.sollevan.cafe.app.cafe_detail.adapter.ProductItemDetailListener;
import com.sollevan.cafe.app.my_cart.adapter.NewMyCartAdapterInRoom;
import com.sollevan.cafe.config.module.AppModule;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.FreeItemsResponse;
import com.sollevan.cafe.model.Product;
import com.sollevan.cafe.app.my_cart.view.DeliveryFragmentView;
import com.sollevan.cafe.model.room.RoomManager;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

/** The cart's rules: cafe and product hours at checkout, free items and tax in the sums, the delivery minimum. */
@RunWith(RobolectricTestRunner.class)
public class CartRulesTest {

    /**
     * It is built from the app's Gson and the default preferences, and the same instance goes into
     * both presenters, so a cafe saved through it is visible to isCafeOpenForSelectedTime and
     * checkForDeliveryPossibility.
     */
    private final ManagerUtil managerUtil = new ManagerUtil(new AppModule().provideGson(),
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()));

    @Test
    public void theCafeMustBeOpenFromTheOrderTimeToTheEndOfItsPreparationTime() {
        MyCartActivityPresenterImpl presenter = cartPresenter();
        assertTrue(presenter.isCafeOpenForSelectedTime(at(3, 0), 5)); // no cafe of the cart: no hours to keep
        managerUtil.saveCurrentCafe(cafe("{opening_time: '07:00:00', closing_time: '20:00:00'}"));
        assertTrue(presenter.isCafeOpenForSelectedTime(at(7, 0), 0));
        // 19:50 plus 10 minutes ends exactly at the 20:00 close and passes; 11 minutes ends at
        // 20:01 and fails, so the closing bound is inclusive.
        assertTrue(presenter.isCafeOpenForSelectedTime(at(19, 50), 10));
        assertFalse(presenter.isCafeOpenForSelectedTime(at(19, 50), 11));
        assertFalse(presenter.isCafeOpenForSelectedTime(at(6, 59), 5));
        assertFalse(presenter.isCafeOpenForSelectedTime(at(23, 50), 20)); // ends past midnight
        managerUtil.saveCurrentCafe(cafe("{opening_time: '07:00:00', closing_time: '00:00:00'}")); // until midnight
        // With a 00:00 close read as midnight, 23:30 plus 15 minutes ends at 23:45 and still fits
        // inside the day.
        assertTrue(presenter.isCafeOpenForSelectedTime(at(23, 30), 15));
        managerUtil.saveCurrentCafe(cafe("{opening_time: '12:30:00', closing_time: '20:00:00'}"));
        assertFalse(presenter.isCafeOpenForSelectedTime(at(9, 0), 5)); // opens after noon
    }

    @Test
    public void aProductIsAvailableWithinItsHoursEachBoundOptionalAndAPastTimeHasExpired() {
        MyCartActivityPresenterImpl presenter = cartPresenter();
        // "None" on both bounds means the product has no hours, so even 03:00 passes.
        assertTrue(presenter.isProductAvailableForSelectedTime("None", "None", at(3, 0)));
        // Both bounds are inclusive: 11:30 passes and 11:31 fails; each bound also works alone, as
        // the "None" cases below show.
        assertTrue(presenter.isProductAvailableForSelectedTime("06:00:00", "11:30:00", at(11, 30)));
        assertFalse(presenter.isProductAvailableForSelectedTime("06:00:00", "11:30:00", at(11, 31)));
        assertFalse(presenter.isProductAvailableForSelectedTime("06:00:00", "11:30:00", at(5, 59)));
        assertFalse(presenter.isProductAvailableForSelectedTime("None", "11:30:00", at(12, 0)));
        assertTrue(presenter.isProductAvailableForSelectedTime("17:00:00", "None", at(23, 0)));
        assertFalse(presenter.isProductAvailableForSelectedTime("17:00:00", "None", at(16, 59)));

        // One minute in the past counts as expired, while the current instant does not.
        Calendar minuteAgo = Calendar.getInstance();
        minuteAgo.add(Calendar.MINUTE, -1);
        assertTrue(presenter.hasScheduledTimeExpired(minuteAgo));
        assertFalse(presenter.hasScheduledTimeExpired(Calendar.getInstance()));
        // at(0, 1) alone would be 00:01 today, usually already past, so a day is added after the
        // time is set to keep the time in the future.
        Calendar tomorrowEarly = at(0, 1);
        tomorrowEarly.add(Calendar.DAY_OF_YEAR, 1);
        assertFalse(presenter.hasScheduledTimeExpired(tomorrowEarly));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Test
    public void freeItemsGoToTheCheapestEligibleUnitsAndTaxIsOnWhatIsLeftWithTheDelivery() {
        // Five units in cafe 6: two lattes at 6.45, one croissant at 3.75 that cannot be free, and
        // two drip coffees at 2.25, for a subtotal of 12.90 + 3.75 + 4.50 = 21.15.
        List<Product> products = new ArrayList<>(Arrays.asList(product("Latte", 6.45, 2, true),
                product("Croissant", 3.75, 1, false), product("Drip coffee", 2.25, 2, true)));
        // The cart is keyed by cafe id; 6L matches each product's cafe and the root_cafe of the
        // free-items entry.
        Map<Long, List<Product>> cart = new HashMap<>(Collections.singletonMap(6L, products));
        // The listener copies the adapter's last reported sums here as total, subtotal, free-item
        // cost and free items used.
        double[] sums = new double[4];
        NewMyCartAdapterInRoom adapter = new NewMyCartAdapterInRoom(cart, RuntimeEnvironment.getApplication(), new ProductItemDetailListener() {
            @Override
            public void onItemClick(Product product) {
            }

            @Override
            public void removeProduct(Product product) {
            }

            @Override
            public void onItemTotalPriceChanged(double total, double subTotal, double freeItemCost, int usedFreeItemCount) {
                sums[0] = total;
                sums[1] = subTotal;
                sums[2] = freeItemCost;
                sums[3] = usedFreeItemCount;
            }
        }, Collections.singletonList(new Gson().fromJson("{root_cafe: 6, count: 3}", FreeItemsResponse.class)));
        // The raw type lets createViewHolder and bindViewHolder be called without naming the
        // adapter's holder type; binding row 0 is expected to report the sums and fill the labels
        // checked below.
        RecyclerView.Adapter rows = adapter;
        RecyclerView.ViewHolder row = rows.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        rows.bindViewHolder(row, 0);
        // Both drip coffees (2.25) and one latte (6.45) are free; the croissant can't be.
        assertEquals(21.15, sums[1], 0.001);
        // The three free units are the cheapest eligible ones: 2.25 + 2.25 + 6.45 = 10.95, which
        // leaves 21.15 - 10.95 = 10.20 to pay.
        assertEquals(10.95, sums[2], 0.001);
        assertEquals(10.20, sums[0], 0.001);
        assertEquals(3, sums[3], 0);
        assertEquals("Free coffee (3)", ((TextView) row.itemView.findViewById(R.id.tvFreeCoffeeLabel)).getText().toString());
        assertEquals("US -$10.95", ((TextView) row.itemView.findViewById(R.id.tvFreeCoffee)).getText().toString());
        assertEquals("US $10.20", ((TextView) row.itemView.findViewById(R.id.tvTotalPrice)).getText().toString());

        DeliveryFragmentPresenterImpl delivery = deliveryPresenter();
        // Tax on subtotal + delivery - free items: (21.15 + 3.99 - 10.95) x 8.875 %.
        assertEquals(1.2594, delivery.calculateTaxAmount(8.875, 21.15, 10.95, 3.99), 0.0001);
        // The total is the taxable base plus its tax: 21.15 + 3.99 - 10.95 = 14.19, and 14.19 +
        // 1.2594 = 15.4494.
        assertEquals(15.4494, delivery.calculateTotalCost(8.875, 21.15, 10.95, 3.99), 0.0001);
    }

    @Test
    public void deliveryNeedsTheCafesMinimumAfterFreeItems() {
        managerUtil.saveCurrentCafe(cafe("{delivery_available: true, delivery_min_amount: '10.00'}"));
        DeliveryFragmentPresenterImpl delivery = deliveryPresenter();
        // The minimum is checked against subtotal minus free items: 21.15 - 10.95 = 10.20 meets
        // 10.00, and exactly 10.00 with nothing free also passes, so the bound is inclusive; 19.00
        // - 10.95 = 8.05 falls short.
        assertTrue(delivery.checkForDeliveryPossibility(21.15, 10.95));
        assertTrue(delivery.checkForDeliveryPossibility(10.0, 0));
        assertFalse(delivery.checkForDeliveryPossibility(19.0, 10.95));
    }

    /** The delivery tab's presenter as the app builds it (no call goes out here). */
    private DeliveryFragmentPresenterImpl deliveryPresenter() {
        // ApiManager takes two Retrofit instances, and this one local-address instance is passed
        // for both.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://127.0.0.1/").build();
        // A dynamic proxy implements DeliveryFragmentView, and each of its methods returns null,
        // so any view callback the presenter makes does nothing.
        DeliveryFragmentView view = (DeliveryFragmentView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {DeliveryFragmentView.class}, (proxy, method, args) -> null);
        // An in-memory Room database gives this presenter a repository separate from any stored
        // cart.
        return new DeliveryFragmentPresenterImpl(view, new ApiManager(RuntimeEnvironment.getApplication(), retrofit, retrofit,
                new Gson(), managerUtil), managerUtil, new RoomRepository(Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(),
                RoomManager.class).build()), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
    }

    private MyCartActivityPresenterImpl cartPresenter() {
        // Only the ManagerUtil is real here, so the cart tests call only methods that read the
        // current cafe or do time arithmetic.
        return new MyCartActivityPresenterImpl(null, null, managerUtil, null, new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
    }

    private static Cafe cafe(String json) {
        return new AppModule().provideGson().fromJson(json, Cafe.class);
    }

    /**
     * Each product sits in cafe 6 with an empty modifier list, so the sums above depend only on
     * price and count.
     */
    private static Product product(String title, double price, int count, boolean canFree) {
        Product product = new Product();
        product.setTitle(title);
        product.setNewPrice(price);
        product.setCount(count);
        product.setCanFree(canFree);
        product.setCafeId(6L);
        product.setRootCafeId(6L);
        product.setEditedModifiers(new ArrayList<>());
        return product;
    }

    /**
     * Today's date and the current seconds are kept; only the hour and minute are set.
     */
    private static Calendar at(int hour, int minute) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, minute);
        return time;
    }
}
