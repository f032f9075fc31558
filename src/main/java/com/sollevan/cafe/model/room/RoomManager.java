/*
 * Declares the Room database over four entity tables, and RoomManager_Impl implements its four
 * abstract DAO getters. getDatabase hands out a single instance using double-checked locking on
 * the class object. version is 1, and exportSchema is false, so no schema file is written at build
 * time.
 */
package com.sollevan.cafe.model.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.sollevan.cafe.model.ModifierItem;
import com.sollevan.cafe.model.Product;
import com.sollevan.cafe.model.room.dao.CardModifierItemDao;
import com.sollevan.cafe.model.room.dao.CardProductDao;
import com.sollevan.cafe.model.room.dao.ModifierItemDao;
import com.sollevan.cafe.model.room.dao.ProductDao;
import com.sollevan.cafe.model.room.entity.CardModifierItem;
import com.sollevan.cafe.model.room.entity.CardProduct;

/**
 * The app's Room database: the cart's products and their modifier items.
 */
@Database(entities = {Product.class, ModifierItem.class, CardProduct.class, CardModifierItem.class}, version = 1, exportSchema = false)
public abstract class RoomManager extends RoomDatabase {

    // volatile, so a thread that skips the lock never sees a half-built instance.
    private static volatile RoomManager INSTANCE;

    public abstract ProductDao getProductDao();

    public abstract ModifierItemDao getModifierItemDao();

    public abstract CardProductDao getCardProduct();

    public abstract CardModifierItemDao getModifierItem();

    /**
     * One database for the whole process, built on the application context at the first call.
     */
    public static RoomManager getDatabase(Context context) {
        // Unlocked fast path. The second check inside the lock stops two threads that both saw
        // null from building two databases.
        if (INSTANCE == null) {
            synchronized (RoomManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), RoomManager.class, "cafe_database")
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
