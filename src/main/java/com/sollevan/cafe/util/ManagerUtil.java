/*
 * Reads and writes the app's per-user state through one SharedPreferences, with each value under
 * its own string key. Objects and lists go through putJson and getJson as Gson JSON strings: a
 * null value removes the key, and a missing or unparseable string reads back as null, which
 * getList turns into a new empty ArrayList. Flags, times and rates are stored directly with the
 * typed getters and their defaults. Writes use apply(), so later reads in the same process see
 * them at once while the disk write finishes in the background. cleanUpAll relies on ALL_KEYS plus
 * the CAFE_RATE_ prefix to know which keys belong here.
 */
package com.sollevan.cafe.util;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.CardObj;
import com.sollevan.cafe.model.FreeItemsResponse;
import com.sollevan.cafe.model.OrderDetails;
import com.sollevan.cafe.model.Product;
import com.sollevan.cafe.model.TimeGraphicItem;
import com.sollevan.cafe.model.UserResponse;
import com.sollevan.cafe.model.coffee_budget.CoffeeBudgetAutoRefill;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Local state of the app: the signed-in user, favourites, bookmarks, the cafe the cart belongs to,
 * cards and free items. Everything lives in the injected SharedPreferences; objects are stored as
 * JSON written by the injected Gson.
 */
@Singleton
public class ManagerUtil {
    // Same key PreferenceHelper reads for the signed-in phone number.
    private static final String PHONE_NUMBER = "PHONE_NUMBER";
    private static final String USER_TOKEN = "USER_TOKEN";
    private static final String USER_DATA = "USER_DATA";
    /**
     * The key text comes from Constants.IS_OWNER rather than being written here, so code that
     * reads these preferences under that constant sees the same role flag.
     */
    private static final String IS_CAFE_OWNER = Constants.IS_OWNER;
    private static final String NO_NEED_BIRTHDAY = "NO_NEED_BIRTHDAY";
    private static final String BIRTHDAY = "BIRTHDAY";
    private static final String LAST_UPDATE_ASKED_TIME = "LAST_UPDATE_ASKED_TIME";
    private static final String FAVORITE_CAFES = "FAVORITE_CAFES";
    private static final String CASHIER_FAVORITE_CAFES = "CASHIER_FAVORITE_CAFES";
    private static final String LOCAL_BOOKMARKS = "LOCAL_BOOKMARKS";
    private static final String SENT_BOOKMARKS = "SENT_BOOKMARKS";
    private static final String DELETED_BOOKMARKS = "DELETED_BOOKMARKS";
    private static final String CURRENT_CAFE = "CURRENT_CAFE";
    private static final String CURRENT_CAFE_ID = "CURRENT_CAFE_ID";
    private static final String CURRENT_CAFE_OPENING_TIME = "CURRENT_CAFE_OPENING_TIME";
    private static final String CURRENT_CAFE_CLOSING_TIME = "CURRENT_CAFE_CLOSING_TIME";
    private static final String SELECTED_CAFE_OPENING_TIME = "SELECTED_CAFE_OPENING_TIME";
    private static final String SELECTED_CAFE_CLOSING_TIME = "SELECTED_CAFE_CLOSING_TIME";
    private static final String CURRENT_CAFE_TIME_SCHEDULE = "CURRENT_CAFE_TIME_SCHEDULE";
    // One key per cafe: CAFE_RATE_<cafe id>.
    private static final String CAFE_RATE_PREFIX = "CAFE_RATE_";
    private static final String ORDER_DETAILS = "ORDER_DETAILS";
    private static final String CART_ITEMS_FROM_ORDER_AGAIN = "CART_ITEMS_FROM_ORDER_AGAIN";
    private static final String FREE_ITEMS = "FREE_ITEMS";
    private static final String CARDS = "CARDS";
    private static final String AUTO_REFILL_STATUS = "AUTO_REFILL_STATUS";
    private static final String AUTO_REFILL_CARD = "AUTO_REFILL_CARD";

    /**
     * cleanUpAll removes exactly these keys, so a new key left out of this array survives a
     * cleanup. The per-cafe CAFE_RATE_ keys are not listed because their names depend on the cafe
     * id, and cleanUpAll finds them by prefix instead.
     */
    private static final String[] ALL_KEYS = {PHONE_NUMBER, USER_TOKEN, USER_DATA, IS_CAFE_OWNER,
            NO_NEED_BIRTHDAY, BIRTHDAY, LAST_UPDATE_ASKED_TIME, FAVORITE_CAFES, CASHIER_FAVORITE_CAFES,
            LOCAL_BOOKMARKS, SENT_BOOKMARKS, DELETED_BOOKMARKS, CURRENT_CAFE, CURRENT_CAFE_ID,
            CURRENT_CAFE_OPENING_TIME, CURRENT_CAFE_CLOSING_TIME, SELECTED_CAFE_OPENING_TIME,
            SELECTED_CAFE_CLOSING_TIME, CURRENT_CAFE_TIME_SCHEDULE, ORDER_DETAILS,
            CART_ITEMS_FROM_ORDER_AGAIN, FREE_ITEMS, CARDS, AUTO_REFILL_STATUS, AUTO_REFILL_CARD};

    /**
     * TypeTokens keep the element type that erasure would drop. With a raw ArrayList, Gson would
     * fill the list with its own map and number objects instead of Long, Cafe and so on. They are
     * ArrayList types so getList can return the parsed list as it is.
     */
    private static final Type LONG_LIST = new TypeToken<ArrayList<Long>>() {}.getType();
    private static final Type CAFE_LIST = new TypeToken<ArrayList<Cafe>>() {}.getType();
    private static final Type CARD_LIST = new TypeToken<ArrayList<CardObj>>() {}.getType();
    private static final Type FREE_ITEM_LIST = new TypeToken<ArrayList<FreeItemsResponse>>() {}.getType();
    private static final Type TIME_GRAPHIC_LIST = new TypeToken<ArrayList<TimeGraphicItem>>() {}.getType();

    private final Gson gson;
    private final SharedPreferences preferences;

    @Inject
    public ManagerUtil(Gson gson, SharedPreferences preferences) {
        this.gson = gson;
        this.preferences = preferences;
    }

    /**
     * A null value removes the key instead of writing the JSON text null, so getJson then finds
     * nothing and returns null. apply() updates the in-memory preferences at once and writes to
     * disk in the background, so a read right after sees the new value.
     */
    private void putJson(String key, @Nullable Object value) {
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, gson.toJson(value)).apply();
        }
    }

    /**
     * The result is cast to whatever T the caller expects, with no check against type. Pairing a
     * key with the wrong Type or T shows up as a ClassCastException where the caller uses the
     * value, not here.
     */
    @Nullable
    private <T> T getJson(String key, Type type) {
        String json = preferences.getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            // Unreadable data counts as nothing stored.
            return null;
        }
    }

    /**
     * Always a fresh mutable list; an empty one when nothing is stored.
     */
    @NonNull
    private <T> ArrayList<T> getList(String key, Type type) {
        // getJson gives null both when the key is missing and when its JSON can't be parsed, so
        // both cases come out as an empty list. The caller may add to it without touching the
        // stored value until it saves.
        ArrayList<T> list = getJson(key, type);
        return list != null ? list : new ArrayList<>();
    }

    // ---- signed-in user ----

    /**
     * Never null. When no number was saved (the phone sign-in only saves the user data), the phone
     * of the saved user is used; "" means nobody is signed in.
     */
    @NonNull
    public String getUserPhoneNumber() {
        // The empty-string default sends a missing key and a saved "" down the same fallback path
        // to the user data.
        String phone = preferences.getString(PHONE_NUMBER, "");
        if (phone != null && !phone.isEmpty()) {
            return phone;
        }
        UserResponse userData = getUserData();
        if (userData != null && userData.getPhone() != null) {
            return userData.getPhone();
        }
        return "";
    }

    public void saveUserPhoneNumber(String phoneNumber) {
        preferences.edit().putString(PHONE_NUMBER, phoneNumber).apply();
    }

    /**
     * Null when no token was saved.
     */
    public String getUserToken() {
        return preferences.getString(USER_TOKEN, null);
    }

    public void saveUserToken(String token) {
        preferences.edit().putString(USER_TOKEN, token).apply();
    }

    public UserResponse getUserData() {
        return getJson(USER_DATA, UserResponse.class);
    }

    /**
     * Also keeps the role (isCafeOwner) when the user data tells it.
     */
    public void saveUserData(UserResponse userData) {
        // Passing null removes USER_DATA but leaves IS_CAFE_OWNER as it was. Likewise, a user
        // whose isCafeOwner() is null keeps whatever role was stored before.
        putJson(USER_DATA, userData);
        if (userData != null && userData.isCafeOwner() != null) {
            setIsCafeOwner(userData.isCafeOwner());
        }
    }

    /**
     * Forgets the signed-in user: phone, token, user data and role.
     */
    public void clearUserData() {
        // One editor and one apply() make the four removals land together. Favourites, bookmarks,
        // the cart's cafe and the other keys are kept.
        preferences.edit()
                .remove(PHONE_NUMBER)
                .remove(USER_TOKEN)
                .remove(USER_DATA)
                .remove(IS_CAFE_OWNER)
                .apply();
    }

    /**
     * Removes everything stored here (other settings in the same preferences stay) and returns
     * whether the user was a cafe owner (cashier).
     */
    public boolean cleanUpAll() {
        // This read must come before editor.apply(), because IS_CAFE_OWNER is in ALL_KEYS and
        // reads false afterwards.
        boolean wasCafeOwner = isCafeOwner();
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : ALL_KEYS) {
            editor.remove(key);
        }
        // Rate keys carry the cafe id: setCafeRate(42, …) writes CAFE_RATE_42, so these keys are
        // found by prefix among all stored keys.
        for (String key : preferences.getAll().keySet()) {
            if (key.startsWith(CAFE_RATE_PREFIX)) {
                editor.remove(key);
            }
        }
        editor.apply();
        return wasCafeOwner;
    }

    public boolean isCafeOwner() {
        // False when the flag was never stored, or after clearUserData or cleanUpAll removed it.
        return preferences.getBoolean(IS_CAFE_OWNER, false);
    }

    public void setIsCafeOwner(boolean isCafeOwner) {
        preferences.edit().putBoolean(IS_CAFE_OWNER, isCafeOwner).apply();
    }

    public boolean noNeedBirthday() {
        return preferences.getBoolean(NO_NEED_BIRTHDAY, false);
    }

    public void saveNoNeedBirthday(boolean noNeedBirthday) {
        preferences.edit().putBoolean(NO_NEED_BIRTHDAY, noNeedBirthday).apply();
    }

    /**
     * The birthday as epoch milliseconds.
     */
    public void setBirthDay(long birthDay) {
        preferences.edit().putLong(BIRTHDAY, birthDay).apply();
    }

    /**
     * Epoch milliseconds of the last in-app update prompt, -1 when never asked.
     */
    public long getLastUpdateAskedTime() {
        return preferences.getLong(LAST_UPDATE_ASKED_TIME, -1L);
    }

    public void saveLastUpdateAskedTime(long time) {
        preferences.edit().putLong(LAST_UPDATE_ASKED_TIME, time).apply();
    }

    // ---- favourites and bookmarks ----

    @NonNull
    public List<Long> getFavoriteCafes() {
        // Each call parses a new list, so changes to it are not stored until saveFavoriteCafes is
        // called with it.
        return getList(FAVORITE_CAFES, LONG_LIST);
    }

    public void saveFavoriteCafes(List<Long> favoriteCafes) {
        // A null list removes the key, after which getFavoriteCafes returns an empty list.
        putJson(FAVORITE_CAFES, favoriteCafes);
    }

    @NonNull
    public List<Long> getCashierFavoriteCafes() {
        return getList(CASHIER_FAVORITE_CAFES, LONG_LIST);
    }

    public void saveCashierFavoriteCafes(List<Long> favoriteCafes) {
        putJson(CASHIER_FAVORITE_CAFES, favoriteCafes);
    }

    @NonNull
    public List<Cafe> getLocalBookmarks() {
        return getList(LOCAL_BOOKMARKS, CAFE_LIST);
    }

    public void saveLocalBookmarks(List<Cafe> bookmarks) {
        putJson(LOCAL_BOOKMARKS, bookmarks);
    }

    /**
     * Same effect as saveLocalBookmarks(null): the next getLocalBookmarks returns an empty list.
     */
    public void removeLocalBookmarks() {
        preferences.edit().remove(LOCAL_BOOKMARKS).apply();
    }

    @NonNull
    public List<Cafe> getSentBookmarks() {
        return getList(SENT_BOOKMARKS, CAFE_LIST);
    }

    public void saveSentBookmarks(List<Cafe> bookmarks) {
        putJson(SENT_BOOKMARKS, bookmarks);
    }

    @NonNull
    public List<Long> getDeletedBookmarks() {
        return getList(DELETED_BOOKMARKS, LONG_LIST);
    }

    public void saveDeletedBookmarks(List<Long> bookmarks) {
        putJson(DELETED_BOOKMARKS, bookmarks);
    }

    public void removeDeletedBookmarks() {
        preferences.edit().remove(DELETED_BOOKMARKS).apply();
    }

    /**
     * Nothing writes these, so this is always a new empty map.
     */
    @NonNull
    public Map<Long, Map<Product, Integer>> getBuyProducts() {
        return new HashMap<>();
    }

    // ---- the cafe the cart belongs to ----

    /**
     * -1 when the cart belongs to no cafe.
     */
    public long getCurrentCafeId() {
        // A missing key reads as -1, the same value setCurrentCafeId stores for null.
        return preferences.getLong(CURRENT_CAFE_ID, -1L);
    }

    public void setCurrentCafeId(Long cafeId) {
        // A null id is stored as -1, so after setCurrentCafeId(null), getCurrentCafeId reads
        // exactly as if no cafe had ever been set.
        preferences.edit().putLong(CURRENT_CAFE_ID, cafeId != null ? cafeId : -1L).apply();
    }

    public Cafe getCurrentCafe() {
        return getJson(CURRENT_CAFE, Cafe.class);
    }

    /**
     * Null forgets the current cafe.
     */
    public void saveCurrentCafe(Cafe cafe) {
        putJson(CURRENT_CAFE, cafe);
    }

    public void setCurrentCafeOpeningTime(String openingTime) {
        preferences.edit().putString(CURRENT_CAFE_OPENING_TIME, openingTime).apply();
    }

    public String getCurrentCafeClosingTime() {
        // Empty string when no closing time was saved; the selected cafe's times below behave the
        // same way.
        return preferences.getString(CURRENT_CAFE_CLOSING_TIME, "");
    }

    public void setCurrentCafeClosingTime(String closingTime) {
        preferences.edit().putString(CURRENT_CAFE_CLOSING_TIME, closingTime).apply();
    }

    public String getSelectedCafeOpeningTime() {
        return preferences.getString(SELECTED_CAFE_OPENING_TIME, "");
    }

    public void setSelectedCafeOpeningTime(String openingTime) {
        preferences.edit().putString(SELECTED_CAFE_OPENING_TIME, openingTime).apply();
    }

    public String getSelectedCafeClosingTime() {
        return preferences.getString(SELECTED_CAFE_CLOSING_TIME, "");
    }

    public void setSelectedCafeClosingTime(String closingTime) {
        preferences.edit().putString(SELECTED_CAFE_CLOSING_TIME, closingTime).apply();
    }

    /**
     * Null when no schedule was saved.
     */
    public List<TimeGraphicItem> getCurrentCafeTimeSchedule() {
        // Unlike the list getters, this uses getJson directly, so callers get null rather than an
        // empty list when nothing is stored or the stored JSON is unreadable.
        return getJson(CURRENT_CAFE_TIME_SCHEDULE, TIME_GRAPHIC_LIST);
    }

    public void setCurrentCafeTimeSchedule(List<TimeGraphicItem> timeSchedule) {
        putJson(CURRENT_CAFE_TIME_SCHEDULE, timeSchedule);
    }

    public void setCafeRate(long cafeId, double rate) {
        // SharedPreferences keeps no doubles, so the rate is narrowed to float: 4.7 is stored as
        // about 4.6999998. These per-cafe keys are not in ALL_KEYS; cleanUpAll removes them by
        // prefix.
        preferences.edit().putFloat(CAFE_RATE_PREFIX + cafeId, (float) rate).apply();
    }

    /**
     * 0 when no rate was saved for the cafe.
     */
    public float getCafeRate(long cafeId) {
        return preferences.getFloat(CAFE_RATE_PREFIX + cafeId, 0f);
    }

    /**
     * Null when no order details were saved.
     */
    public OrderDetails getOrderDetails() {
        return getJson(ORDER_DETAILS, OrderDetails.class);
    }

    public void setOrderDetails(OrderDetails orderDetails) {
        putJson(ORDER_DETAILS, orderDetails);
    }

    public boolean isCartItemsFromOrderAgain() {
        // Both setters below write this one key.
        return preferences.getBoolean(CART_ITEMS_FROM_ORDER_AGAIN, false);
    }

    /**
     * Setter of the Kotlin property isCartItemsFromOrderAgain.
     */
    public void setCartItemsFromOrderAgain(boolean fromOrderAgain) {
        preferences.edit().putBoolean(CART_ITEMS_FROM_ORDER_AGAIN, fromOrderAgain).apply();
    }

    /**
     * Makes the same write as setCartItemsFromOrderAgain, so either name can be called.
     */
    public void setIsCartItemsFromOrderAgain(boolean fromOrderAgain) {
        setCartItemsFromOrderAgain(fromOrderAgain);
    }

    // ---- points and payments ----

    @NonNull
    public List<FreeItemsResponse> getFreeItems() {
        return getList(FREE_ITEMS, FREE_ITEM_LIST);
    }

    public void saveFreeItems(List<FreeItemsResponse> freeItems) {
        putJson(FREE_ITEMS, freeItems);
    }

    /**
     * A mutable ArrayList; callers cast it and add to it.
     */
    @NonNull
    public List<CardObj> getCards() {
        return getList(CARDS, CARD_LIST);
    }

    public void saveCards(List<CardObj> cards) {
        // Replaces the whole stored list. Adding one card means reading with getCards, adding to
        // that list, then saving it back.
        putJson(CARDS, cards);
    }

    /**
     * Null until a budget status was saved.
     */
    public CoffeeBudgetAutoRefill getAutoRefillStatus() {
        // Also null when the stored JSON can't be parsed, since getJson treats that as nothing
        // stored.
        return getJson(AUTO_REFILL_STATUS, CoffeeBudgetAutoRefill.class);
    }

    public void saveAutoRefillStatus(CoffeeBudgetAutoRefill autoRefill) {
        putJson(AUTO_REFILL_STATUS, autoRefill);
    }

    public CardObj getDefaultAutoRefillCard() {
        // Null when no card was saved or its JSON can't be parsed; saveAutoRefillCard(null) clears
        // it.
        return getJson(AUTO_REFILL_CARD, CardObj.class);
    }

    public void saveAutoRefillCard(CardObj card) {
        putJson(AUTO_REFILL_CARD, card);
    }
}
