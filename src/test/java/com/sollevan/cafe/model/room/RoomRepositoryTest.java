/*
 * Runs RoomRepository against an in-memory Room database built fresh for each test, observing the
 * repository's live cart list from setUp so database changes show up in cart. The test inserts a
 * product and, in the insert's callback, its modifiers with the new row id. It then runs the main
 * looper until the observed list shows the product with both modifiers, and checks the fields and
 * each modifier's link to the product's room id. Finally it removes the product and checks that
 * the cart list and the modifier table are empty.
 */
package com.sollevan.cafe.model.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Observer;
import androidx.room.Room;

import com.sollevan.cafe.model.ModifierItem;
import com.sollevan.cafe.model.Product;
import com.sollevan.cafe.model.room.entity.ProductModifier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * A product with its modifiers goes through RoomRepository into the database, comes back in the
 * live list the cart observes, and is removed together with its modifiers.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomRepositoryTest {

    private RoomManager db;
    private RoomRepository repository;
    /**
     * Written only by the observer; it stays null until the first emission, which awaitCart allows
     * for.
     */
    private List<ProductModifier> cart;

    @Before
    public void setUp() {
        // In-memory, so each test starts empty and the data is gone on close. Room refuses queries
        // on the main thread by default, hence the executor used for the direct read below.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomManager.class).build();
        repository = new RoomRepository(db);
        // observeForever needs no lifecycle owner. LiveData delivers on the main thread, so cart
        // only changes while the main looper runs.
        repository.getLiveCardProductList().observeForever((Observer<List<ProductModifier>>) list -> cart = list);
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void productWithModifiersComesBackAsTheCartReadsItAndIsDeletedWithThem() throws Exception {
        Product product = new Product();
        product.setId(7L);
        product.setTitle("Latte");
        product.setPrice(3.5);
        product.setCafeId(4L);
        product.setCount(2);
        product.getEditedModifiers().add(modifier(11, "Large", 0.5, true));
        product.getEditedModifiers().add(modifier(12, "Oat milk", 0.75, false));

        // as BasePresenterImpl.addProduct does
        repository.insertCardProduct(product, rowId -> repository.insertModifiers(product.getEditedModifiers(), rowId));
        // The modifiers are inserted after the product, in its callback, so the list may first
        // show the product with none; the wait asks for both.
        awaitCart(list -> list.size() == 1 && list.get(0).getModifierItemList().size() == 2);

        Product stored = cart.get(0).getProduct();
        assertEquals(Long.valueOf(7L), stored.getId());
        assertEquals("Latte", stored.getTitle());
        assertEquals(Long.valueOf(4L), stored.getCafeId());
        assertEquals(2, stored.getCount());
        assertEquals(3.5, stored.getPrice(), 0.0);
        List<ModifierItem> modifiers = cart.get(0).getModifierItemList();
        for (ModifierItem item : modifiers) {
            // Every modifier must point to the room row id the product got on insert, not to its
            // server id 7.
            assertEquals(stored.getRoomId(), item.getProductIdInRoom());
        }
        // Room's order of modifiers is not relied on; each one is told apart by its id, 11 for the
        // size.
        ModifierItem size = modifiers.get(0).getId() == 11 ? modifiers.get(0) : modifiers.get(1);
        ModifierItem milk = modifiers.get(0).getId() == 11 ? modifiers.get(1) : modifiers.get(0);
        assertEquals("Large", size.getTitle());
        assertTrue(size.isSize());
        assertEquals(0.5, size.getPrice(), 0.0);
        assertEquals("Oat milk", milk.getTitle());
        assertEquals(false, milk.isSize());

        // as MyCartActivity hands the product to its row, and the row's delete button removes it
        stored.setEditedModifiers(new ArrayList<>(modifiers));
        // The product's modifiers are the ones read back from the database, with their room links,
        // as the cart row would hand them over; afterwards none may remain in the modifier table.
        repository.removeProduct(stored);
        awaitCart(List::isEmpty);
        ExecutorService background = Executors.newSingleThreadExecutor();
        // The count runs on a background thread because of Room's main-thread rule; get blocks
        // until it is done.
        assertEquals(0, (int) background.submit(() -> db.getModifierItemDao().getAllModifierItems().size()).get());
        background.shutdown();
    }

    private static ModifierItem modifier(int id, String title, double price, boolean isSize) {
        ModifierItem item = new ModifierItem();
        item.setId(id);
        item.setTitle(title);
        item.setPrice(price);
        // Every test modifier is marked selected.
        item.setSelected(true);
        item.setSize(isSize);
        return item;
    }

    /** Runs the main looper until the observed cart matches, for at most ten seconds. */
    private void awaitCart(Predicate<List<ProductModifier>> done) throws InterruptedException {
        // Polls every 10 ms. Each round runs the main looper first so pending LiveData updates
        // reach cart, and the failure message shows the last list seen, or null if none arrived.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cart != null && done.test(cart)) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("cart did not reach the expected state: " + cart);
    }
}
