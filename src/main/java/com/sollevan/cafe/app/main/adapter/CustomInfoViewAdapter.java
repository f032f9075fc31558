/*
 * Builds the Google Maps info window for a cafe marker. It inflates a layout and finds the cafes
 * whose company name equals the marker's snippet. For each match it fills in category, hours, an
 * Open or Closed label based on the current hour, and the avatar. Because getInfoWindow always
 * returns a view, the map uses it for the whole window and never consults getInfoContents. A
 * spherical distance helper in miles is also kept here.
 */
package com.sollevan.cafe.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.sollevan.cafe.R;
import com.sollevan.cafe.model.Cafe;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CustomInfoViewAdapter implements GoogleMap.InfoWindowAdapter {

    private Context context;
    private List<Cafe> local_result;
    private final LayoutInflater mInflater;

    public CustomInfoViewAdapter(LayoutInflater inflater, List<Cafe> cafes, Context context) {
        mInflater = inflater;
        this.local_result = cafes;
        this.context = context;
    }

    /**
     * Takes hour strings and is true from the opening hour up to, but not including, the closing
     * hour. With "08" and "17", hours 8 to 16 count as open. A closing hour at or before the opening hour is
     * never open.
     */
    private static boolean compareTime(String firstTime, String secondTime) throws ParseException {
        // Parsing and then formatting with "HH" reads only the leading hour, so "08:30" gives 8
        // and "17:00" gives 17. Text without a leading hour throws ParseException.
        final SimpleDateFormat sdf = new SimpleDateFormat("HH", Locale.getDefault());

        final Date dateOne;
        final Date dateTwo;

        dateOne = new SimpleDateFormat("HH", Locale.getDefault()).parse(firstTime);
        dateTwo = new SimpleDateFormat("HH", Locale.getDefault()).parse(secondTime);

        int hourOfFirstTime = Integer.valueOf(sdf.format(dateOne));
        int hourOfSecondTime = Integer.valueOf(sdf.format(dateTwo));

        // The current hour uses the device's default time zone.
        Calendar mCalendar = Calendar.getInstance(Locale.getDefault());

        return (mCalendar.get(Calendar.HOUR_OF_DAY) >= hourOfFirstTime) && (mCalendar.get(Calendar.HOUR_OF_DAY) < hourOfSecondTime);
    }



    @Override
    public View getInfoWindow(Marker marker) {
        // No parent is given; the map takes the returned view as is.
        View v = mInflater.inflate(R.layout.marker_info_window_layout, null);

        ImageView imageView = v.findViewById(R.id.image);
        TextView companyName = v.findViewById(R.id.company_name);

        // The snippet is shown as the name even if no cafe matches it.
        companyName.setText(marker.getSnippet());
        for (int i = 0; i < local_result.size(); i++) {
            Cafe result = local_result.get(i);

            // The loop does not stop at a match, so if several cafes share the name, the last
            // one's values remain.
            if (marker.getSnippet().equals(result.getCompanyName())) {
                TextView type = v.findViewById(R.id.type);
                // Reads like "Bakery | 08:00 - 17:00", and the cafe needs at least one category.
                type.setText(String.format("%s | %s - %s", result.getCategory().get(0).getName(), result.getOpeningTime(), result.getClosingTime()));

                // Any exception is only logged, leaving the timings view as the layout defines it.
                try {
                    if (compareTime(result.getOpeningTime(), result.getClosingTime())) {
                        TextView timings = v.findViewById(R.id.timings);
                        timings.setTextColor(context.getResources().getColor(android.R.color.holo_green_dark));
                        timings.setText("Open");
                    } else {
                        TextView timings = v.findViewById(R.id.timings);
                        timings.setTextColor(context.getResources().getColor(android.R.color.holo_red_light));
                        timings.setText("Closed");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }




                if (local_result.get(i).getAvatar() != null) {
                    ImageView avatar = v.findViewById(R.id.image);

                    Glide.with(context)
                            .load(local_result.get(i).getAvatar())
                            .into(avatar);
                }

                if (result.getLocation() != null) {
                    // Location is "lat,lng" text, so "1.5,2.5" gives 1.5 and 2.5. This parsing is
                    // outside the try above, so a malformed value throws out of getInfoWindow.
                    String[] location = result.getLocation().split(",");

                    double lati = Double.parseDouble(location[0]);
                    double lng = Double.parseDouble(location[1]);

                }

            }

        }

        return v;
    }

    /**
     * Uses the spherical law of cosines. The central angle in degrees times 60 gives nautical
     * miles, and times 1.1515 gives statute miles. Two points one degree of longitude apart on the
     * equator give 60 × 1.1515 ≈ 69.1.
     */
    private double distance(double lat1, double lon1, double lat2, double lon2) {

        double theta = lon1 - lon2;
        double dist = Math.sin(degreesToRadians(lat1)) * Math.sin(degreesToRadians(lat2)) + Math.cos(degreesToRadians(lat1)) * Math.cos(degreesToRadians(lat2)) * Math.cos(degreesToRadians(theta));
        dist = radiansToDegrees(Math.acos(dist));

        dist = dist * 60 * 1.1515;
        return (dist);
    }

    private double degreesToRadians(double deg) {
        return (deg * Math.PI / 180);
    }

    private double radiansToDegrees(double rad) {
        return (rad * 180 / Math.PI);
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Only used when getInfoWindow returns null, which it never does here.
        return null;
    }
}
