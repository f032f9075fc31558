package com.sollevan.cafe.app.main.view;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.android.gms.maps.model.LatLng;
import com.sollevan.cafe.core.BaseActivity;
import com.sollevan.cafe.util.UIUtils;

/**
 * Base of the main screen: the toolbar its fragments retitle or hide, and the user's position,
 * kept in MYPOS so that other screens (cafe routes) can read it.
 */
public abstract class MainActivityBase extends BaseActivity {

    /**
     * Last known position of the user, null until a location fix arrives.
     */
    public static LatLng MYPOS;

    /**
     * Receives fresh fixes after getUserLocation has registered it; the first fix is kept and the
     * updates stop.
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            stopLocationUpdates();
            MYPOS = new LatLng(location.getLatitude(), location.getLongitude());
            onUserLocationChanged(MYPOS);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * Shows the toolbar with the given title.
     */
    public void changeTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
            setTitle(title);
        }
    }

    public void hideToolBar() {
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
    }

    /**
     * The known position, else the last known fix of the device. Without either (no permission
     * yet, location off) the position is unknown and 0,0 is returned; a later fix arrives through
     * onUserLocationChanged.
     */
    public LatLng getUserLocation() {
        if (MYPOS == null) {
            Location location = UIUtils.fn_getlocation(this, locationListener);
            if (location != null) {
                MYPOS = new LatLng(location.getLatitude(), location.getLongitude());
            }
        }
        return MYPOS != null ? MYPOS : new LatLng(0, 0);
    }

    /**
     * Called once with the first fresh location fix.
     */
    protected void onUserLocationChanged(LatLng position) {
    }

    private void stopLocationUpdates() {
        LocationManager locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null)
            locationManager.removeUpdates(locationListener);
    }

    @Override
    protected void onDestroy() {
        stopLocationUpdates();
        super.onDestroy();
    }
}
