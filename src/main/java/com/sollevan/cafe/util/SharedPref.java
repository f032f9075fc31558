/*
 * Static shortcuts for reading and writing strings, booleans and ints in the app's default
 * SharedPreferences, which is looked up from the given Context on every call. Writes use a
 * synchronous commit whose result is discarded. A null Context turns each write into a no-op and
 * makes each read return a fixed fallback. That fallback ignores any defValue the caller passed.
 */
package com.sollevan.cafe.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPref {

    public static void putSharedPrefString(Context context, String key, String value) {
        // With no Context the value is silently dropped, so callers get no sign that nothing was
        // stored.
        if (context == null) return;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // commit blocks the calling thread until the write finishes; its success flag is not
        // returned.
        editor.commit();
    }

    public static void putSharedPrefBoolean(Context context, String key, boolean value) {
        if (context == null) return;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void putSharedPrefInteger(Context context, String key, int value) {
        if (context == null) return;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static String getSharedPrefString(Context context, String key) {
        // With a null Context, and also when the key is absent, the result is the empty string.
        if (context == null) return "";
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(key, "");
    }

    public static String getSharedPrefString(Context context, String key, String defValue) {
        // The null-context fallback is "" rather than defValue: a null context with defValue "x"
        // returns "", not "x".
        if (context == null) return "";
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(key, defValue);
    }

    public static boolean getSharedPrefBoolean(Context context, String key) {
        // A missing key and a missing Context both yield false.
        if (context == null) return false;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(key, false);
    }

    public static boolean getSharedPrefBoolean(Context context, String key, boolean defValue) {
        // As with strings, a null Context returns false even if defValue is true.
        if (context == null) return false;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(key, defValue);
    }

    public static int getSharedPrefInteger(Context context, String key, int defValue) {
        // A null Context returns -1 regardless of defValue; a present Context with no stored value
        // returns defValue.
        if (context == null) return -1;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getInt(key, defValue);
    }

}
