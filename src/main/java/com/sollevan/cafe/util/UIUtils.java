/*
 * Stateless static helpers shared by screens: hiding the keyboard, toasts, dp conversion,
 * runtime-permission checks, a one-shot location lookup, Gson decoding of stored JSON lists, cafe
 * open/closed labels, date and time formatting, and a password rule. The permission helpers return
 * false and start a system request when a permission is missing. The outcome then reaches the
 * activity's permission-result callback tagged with one of the REQUEST_* codes. Each formatter and
 * Gson instance is created per call, so no object is shared between threads.
 */
package com.sollevan.cafe.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.text.format.DateFormat;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sollevan.cafe.R;
import com.sollevan.cafe.custom_view.ScrollChildSwipeRefreshLayout;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.CardObj;
import com.sollevan.cafe.model.Product;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class UIUtils {

    /**
     * Request codes passed to ActivityCompat.requestPermissions; the activity's result callback
     * receives them back to tell requests apart.
     */
    public static final int REQUEST_LOCATION = 12;
    public static final int REQUEST_CAMERA = 13;
    /**
     * The gallery and camera-plus-gallery requests both use this code, so a result handler cannot
     * tell those two apart by code alone.
     */
    public static final int REQUEST_GALLERY = 14;

    public static void closeKeyboard(View v, Context context) {
        // A null view is ignored, so this can be called when no view has focus.
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Toast make from strings
     *
     * @return toast instance
     */
    public static Toast makeToast(Context context, String message, int duration) {
        // The toast is shown at once; returning it lets the caller cancel it early.
        Toast toast = Toast.makeText(context, message, duration);
        toast.show();
        return toast;
    }

    /**
     * Toast make from string resource ID
     *
     * @return toast instance
     */
    public static Toast makeToast(Context context, int message, int duration) {
        // The message resource id is resolved to text before the toast is built.
        Toast toast = Toast.makeText(context, context.getResources().getString(message), duration);
        toast.show();
        return toast;
    }

    public static int dpToPx(Context context, int dp) {
        Resources r = context.getResources();
        // The cast truncates: 10 dp at density 2.625 is 26.25, which becomes 26 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    public static boolean hasLocationPermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity.getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // When Android says a rationale should be shown, no request is made here and the
            // method still returns false.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {

            } else {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
            }
            // Returning false does not mean denied for good; a request may now be pending.
            return false;
        }
        return true;
    }

    public static Location fn_getlocation(Context context, LocationListener locationListener) {
        Location location = null;
        // The application context is used so the LocationManager lookup does not depend on the
        // caller's lifetime.
        LocationManager lm = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return null;
        }

        boolean isGPSEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // With both providers off, control falls through to the final null return.
        if (!isGPSEnabled && !isNetworkEnabled) {
        } else {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // The cast requires the context to be an Activity whenever neither permission is
                // held; any other Context throws ClassCastException.
                hasLocationPermission((Activity) context);
                return null;
            }


            // The network provider is preferred when both are on. GPS is used only when network is
            // off and fine location is granted.
            if (isNetworkEnabled) {
                // Updates every 1000 ms with no minimum distance go to the listener; this method
                // never unregisters it.
                lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                        1000, 0, locationListener);
                // The returned value is only the cached last fix and may be null; fresh fixes
                // arrive through the listener.
                location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            } else if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                lm.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                        1000, 0, locationListener);
                location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }

            // Still null when network is off and only coarse location is granted, because GPS
            // needs fine location.
            return location;
        }
        return null;
    }

    public interface AlertDialogListener {
        void onPositiveButtonClicked();
        void onNegativeButtonClicked();
    }

    public static void showDialog(Context context, String message, String positiveText, String negativeText, AlertDialogListener listener) {
        // Not cancelable, so the dialog can only be closed through one of its two buttons; a null
        // listener just closes it.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(positiveText, (dialog, which) -> {
                    if (listener != null) {
                        listener.onPositiveButtonClicked();
                    }
                })
                .setNegativeButton(negativeText, (dialog, which) -> {
                    if (listener != null) {
                        listener.onNegativeButtonClicked();
                    }
                })
                .setCancelable(false)
                .create()
                .show();
    }


    public static boolean hasCameraGalleryPermission(Activity activity) {
        // Either permission missing triggers a request for both together.
        if (ContextCompat.checkSelfPermission(activity.getApplicationContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(activity.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_GALLERY);
            return false;
        }
        return true;
    }

    public static boolean hasCameraPermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity.getApplicationContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            return false;
        }
        return true;
    }


    public static boolean hasGalleryPermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_GALLERY);
            return false;
        }
        return true;
    }

    /**
     * Splits at the first comma into latitude and longitude: "12.5,-3.25" gives (12.5, -3.25).
     * Null or comma-free input returns null, and non-numeric parts throw NumberFormatException.
     */
    public static LatLng parseLocation(String locationStr) {
        if (locationStr != null) {
            for (int idx = 0; idx < locationStr.length(); idx++) {
                if (locationStr.charAt(idx) == ',') {
                    return new LatLng(Double.parseDouble(locationStr.substring(0, idx)), Double.parseDouble(locationStr.substring(idx + 1)));
                }
            }
        }
        return null;
    }

    public static List<Cafe> cafeBookmarksFromString(String bookmarksString) {
        // Null or blank input gives an empty mutable list instead of a Gson call.
        if (bookmarksString == null || bookmarksString.trim().isEmpty())
            return new ArrayList<>();
        Type listType = new TypeToken<List<Cafe>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(bookmarksString, listType);
    }

    public static List<Long> cafeDeletedBookmarksFromString(String deletedBookmarksString) {
        if (deletedBookmarksString == null || deletedBookmarksString.trim().isEmpty())
            return new ArrayList<>();
        Type listType = new TypeToken<List<Long>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(deletedBookmarksString, listType);
    }

    public static List<Product> cafeCartProductsFromString(String cartString) {
        if (cartString == null || cartString.trim().isEmpty())
            return new ArrayList<>();
        Gson gson = new Gson();
        // The array is decoded and then copied into an ArrayList, so the caller gets a list that
        // can grow.
        return new ArrayList<Product>(Arrays.asList(gson.fromJson(cartString, Product[].class)));
    }

    public static List<Integer> cafeCartProductsCountFromString(String cartString) {
        if (cartString == null || cartString.trim().isEmpty())
            return new ArrayList<>();
        Type listType = new TypeToken<List<Integer>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(cartString, listType);
    }

    public static List<CardObj> convertToCardObjFromString(String cardsString) throws Exception {
        if (cardsString == null || cardsString.trim().isEmpty())
            return new ArrayList<>();
        Type listType = new TypeToken<List<CardObj>>() {
        }.getType();
        Gson gson = new Gson();
        try {
            return gson.fromJson(cardsString, listType);
        } catch (Exception e) {
            // Any Gson failure is replaced by a plain Exception that carries no message or cause.
            throw new Exception();
        }

    }

    public static void renderCafeStatus(Context context, Cafe cafe, TextView CafeStatusView) throws ParseException {
        if (cafe.isOpen()) {
            CafeStatusView.setText(R.string.open_now);
            // Open uses the app's green color resource, while closed uses the framework red below.
            CafeStatusView.setTextColor(ContextCompat.getColor(context, R.color.green));
        } else {
            CafeStatusView.setText(R.string.closed_now);
            CafeStatusView.setTextColor(Color.RED);
        }
    }

    public static void renderCafeStatusWithBackground(Cafe cafe, AppCompatTextView CafeStatusView) {
        if (cafe.isOpen()) {
            CafeStatusView.setText(R.string.open_now);
            CafeStatusView.setBackgroundResource(R.drawable.cafe_open_text_bg);
        } else {
            CafeStatusView.setText(R.string.closed_now);
            CafeStatusView.setBackgroundResource(R.drawable.cafe_close_text_bg);
        }
    }

    public static String getFormattedOpenCloseTimes(String startTime, String endTime) {
        try {
            // Any failure, including null or malformed input, returns an empty string. In an
            // English locale "14:30" parses with HH:ss and formats as "02:30PM".
            SimpleDateFormat outputFormat = new SimpleDateFormat("hh:ssa", Locale.getDefault());
            SimpleDateFormat inputFormat = new SimpleDateFormat("HH:ss", Locale.getDefault());
            Date open = inputFormat.parse(startTime);
            Date close = inputFormat.parse(endTime);
            return outputFormat.format(open) + " - " + outputFormat.format(close);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String toDate(double time) {
        TimeZone tz = TimeZone.getDefault();
        // Adds the zone offset in seconds and then formats in UTC, which yields the local calendar
        // day. For example, a +2 h offset is 7,200,000 ms, or 7200 s.
        time = time + TimeUnit.SECONDS.convert(tz.getOffset((long) (time * 1000)), TimeUnit.MILLISECONDS);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(time * 1000);
    }

    public static String cutSecondsFromTime(String time) {
        if (time.isEmpty() || time.length() < 4)
            return time;
        return time.substring(0, time.length() - 3);
    }

    public static String toMMMddyyyy(double time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
        // The input is in seconds; format accepts a Number and reads it as milliseconds.
        return sdf.format(time * 1000);
    }

    public static String toMMMddyyyyFromTimeStamp(double time) {
        Calendar cal = Calendar.getInstance(Locale.ROOT);
        // Unlike the seconds-based formatters, this input is already in milliseconds and is only
        // truncated to long.
        cal.setTimeInMillis((long) time);
        return DateFormat.format("MMM dd, yyyy", cal).toString();
    }

    public static String toMMMddyyyyHHmm(double time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy - hh:mma", Locale.ENGLISH);
        return sdf.format(time * 1000);
    }

    public static String toMMMddyyyyHHmma(double time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy - hh:mm a", Locale.ENGLISH);
        // No scaling is applied here, so time must already be in milliseconds.
        return sdf.format(time);
    }

    /**
     * If parsing fails, the text is returned as it came.
     */
    public static String toMMMddyyyyHHmmCreatedTime(String createdTime) {
        // The parsed instant is shown in the Calendar's default zone, whatever zone the text
        // named.
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S z", Locale.ENGLISH);
        try {
            cal.setTime(sdf.parse(createdTime));
        } catch (ParseException e) {
            Log.e("UIUtils", e.getLocalizedMessage());
            e.printStackTrace();
            return createdTime;
        }

        return DateFormat.format("MMM dd, yyyy - hh:mma", cal).toString();
    }

    /**
     * Parse the string time format into a readable format
     */
    public static String toMMMddyyyyHHmm(String time) {
        // On any parse failure this placeholder is returned and the exception is swallowed.
        String outputTime = "00-00-0000 00:00";
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss a", Locale.US);
        try {
            Date dateTime = input.parse(time);
            SimpleDateFormat output = new SimpleDateFormat("MMM dd, yyyy - hh:mma", Locale.US);
            output.setTimeZone(TimeZone.getDefault());
            outputTime = output.format(dateTime);
        } catch (Exception ex) {
        }
        return outputTime;
    }

    public static String toHHmm(double time) {
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.US);
        return sdf.format(time * 1000);
    }

    public static String toHHmmFromTimeStamp(double time) {
        Calendar cal = Calendar.getInstance(Locale.ROOT);
        cal.setTimeInMillis((long) time);
        return DateFormat.format("hh:mm a", cal).toString();
    }

    public static String toHHmmFromTimeStampPlus15(double time) {
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis((long) time);
        // The time is shifted forward by ten minutes before it is formatted.
        cal.add(Calendar.MINUTE, 10);
        return DateFormat.format("hh:mm a", cal).toString();
    }

    /**
     * Converts an ISO8601 date string to the "MMM dd, yyyy - hh:mm a" format. A string that does
     * not parse is returned as it came.
     *
     * @param iso8601Date The ISO8601 date string to be converted
     * @return the formatted date
     */
    public static String ISO8601_ddMMyyyy(String iso8601Date) {
        // The pattern has no zone field, so the text is read in the device's default time zone.
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS",
                        Locale.getDefault());
        try {
            simpleDateFormat.parse(iso8601Date);
        } catch (ParseException e) {
            e.printStackTrace();
            return iso8601Date;
        }
        // The time is read back from the formatter's calendar, which parse fills, rather than from
        // parse's return value.
        return new SimpleDateFormat("MMM dd, yyyy - hh:mm a", Locale.getDefault())
                .format(simpleDateFormat.getCalendar().getTimeInMillis());
    }

    public static boolean isValidPassword(String password) {
        // Requires a digit, a lowercase and an uppercase letter, no whitespace, and at least six
        // characters. "Abc123" passes; "abc123" fails for lack of an uppercase letter.
        Pattern pattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+$).{6,}$");
        return pattern.matcher(password).matches();
    }

    public static void setupRefreshLayout(ScrollChildSwipeRefreshLayout refreshLayout, View scrollup) {
        // The refresh spinner cycles through these three colors.
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(refreshLayout.getContext(), R.color.colorPrimary),
                ContextCompat.getColor(refreshLayout.getContext(), R.color.colorAccent),
                ContextCompat.getColor(refreshLayout.getContext(), R.color.appColor));
        if (scrollup != null) {
            // The scroll-up child is set only when one is given; otherwise the layout keeps its
            // own scroll check.
            refreshLayout.setScrollUpChild(scrollup);
        }
    }
}
