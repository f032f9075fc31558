/*
 * Shows a route between two places on a Google map inside a fragment. getInstance stores the
 * origin and destination strings as arguments. initUI sets up a location client and a location
 * request, connects, and asks the presenter to fetch routes for those strings. The presenter
 * answers through setRoutes, which decodes every step's encoded polyline into one path, drops a
 * marker, fits the camera and draws the path. Separately, the map callback styles the map and,
 * once location permission is held, centers on the last known position and records it for later
 * bounds.
 */
package com.sollevan.cafe.app.route;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.tasks.Task;
import com.google.maps.android.PolyUtil;
import com.google.maps.android.clustering.ClusterManager;
import com.sollevan.cafe.R;
import com.sollevan.cafe.app.route.presenter.MapRoutesFragmentPresenterImpl;
import com.sollevan.cafe.app.route.view.MapRoutesFragmentView;
import com.sollevan.cafe.core.BaseFragment;
import com.sollevan.cafe.model.MyMarkers;
import com.sollevan.cafe.model.routes.LegsItem;
import com.sollevan.cafe.model.routes.RoutesItem;
import com.sollevan.cafe.model.routes.RoutesResponse;
import com.sollevan.cafe.model.routes.StepsItem;
import com.sollevan.cafe.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MapRoutesFragment extends BaseFragment implements MapRoutesFragmentView, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    public static final String TAG = "MapRoutesFragment";

    @BindView(R.id.map)
    MapView mapView;
    /**
     * Set by the last-location callback. setRoutes includes it in the bounds only once it is set.
     */
    private LatLng MYPOS;
    /**
     * Null until onMapReady or the deferred callback in setRoutes assigns it; setRoutes checks for
     * this.
     */
    private GoogleMap map;
    /**
     * Created only once a last known location arrives; it then receives marker clicks and
     * camera-idle events.
     */
    private ClusterManager<MyMarkers> clusterManager;
    private LocationManager locationManager;
    private Task<Location> mylocation;
    private GoogleApiClient googleApiClient;
    /**
     * Built in initUI; setUpMap passes it to the location-settings check when no last location is
     * available.
     */
    private LocationRequest mLocationRequest;
    /**
     * The route currently drawn, kept so that a later setRoutes call can remove it before drawing
     * again.
     */
    private Polyline polyline;

    @Inject
    MapRoutesFragmentPresenterImpl presenter;

    /**
     * Origin and destination are stored under the ORIGIN and DEST keys, where initUI reads them
     * back and passes them to the presenter unchanged.
     */
    public static Fragment getInstance(String origin, String dest) {
        Fragment mapRoutesFragment = new MapRoutesFragment();
        Bundle args = new Bundle();
        args.putString("ORIGIN", origin);
        args.putString("DEST", dest);
        mapRoutesFragment.setArguments(args);
        return mapRoutesFragment;
    }

        @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The saved state is forwarded to the MapView before the map is requested, because MapView
        // relies on receiving its host's lifecycle calls.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
    }


    @Override
    protected void initUI() {
        googleApiClient = new GoogleApiClient.Builder(getContext())
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();

        // Updates every 10000 ms, at most every 5000 ms, with high accuracy; in this class the
        // request is used only for the settings check in setUpMap.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(5000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Connecting leads to onConnected on success, or to onConnectionFailed, which reconnects.
        googleApiClient.connect();


        // Without arguments no route is requested, so setRoutes is not reached from this path.
        if (getArguments() != null)
            presenter.fetchRoutes(getArguments().getString("ORIGIN"), getArguments().getString("DEST"));
    }

    @Override
    public void setRoutes(RoutesResponse routesResponse, LatLng latLng) {
        // Routes may arrive before the map is ready. In that case the call is replayed from the
        // map callback with the same arguments after map is set, so the second pass draws.
        if (map == null) {
            mapView.getMapAsync(googleMap -> {
                map = googleMap;
                setRoutes(routesResponse, latLng);
            });
            return;
        }
        if (!routesResponse.getRoutes().isEmpty()) {

            // Routes, their legs and their steps are walked in order, so the path is the
            // concatenation of every step's decoded points. For example, two steps of 3 and 4
            // points give a 7-point path.
            List<LatLng> path = new ArrayList<>();
            List<RoutesItem> routes = routesResponse.getRoutes();
            for (RoutesItem routesItem : routes) {
                List<LegsItem> legs = routesItem.getLegs();
                for (LegsItem leg : legs) {
                    List<StepsItem> steps = leg.getSteps();
                    for (StepsItem step : steps) {
                        List<LatLng> decode = PolyUtil.decode(step.getPolyline().getPoints());
                        for (int i = 0; i < decode.size(); ++i) {
                            // Each decoded point is copied into a new LatLng before it is
                            // appended.
                            LatLng latLng2 = new LatLng((decode.get(i)).latitude, (decode.get(i)).longitude);
                            path.add(latLng2);
                        }
                    }
                }
            }

            map.addMarker(new MarkerOptions().position(latLng).title("Hello"));

            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // If no last location has arrived yet, the bounds hold only latLng; the path points
            // themselves are never added to the bounds.
            if (MYPOS != null) {
                builder.include(MYPOS);
            }
            builder.include(latLng);
            LatLngBounds bounds = builder.build();


            // Padding is 12% of the screen width. For example, a 1080 px wide screen gives (int)
            // 129.6 = 129 px.
            int padding = (int) (getResources().getDisplayMetrics().widthPixels * 0.12);
            final CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(
                    bounds,
                    getResources().getDisplayMetrics().widthPixels,
                    getResources().getDisplayMetrics().heightPixels,
                    padding);
            map.animateCamera(cu);

            // Removing the previous line keeps only one route on the map across repeated calls.
            if (polyline != null) {
                polyline.remove();
            }
            polyline = map.addPolyline(new PolylineOptions()
                    .addAll(path)
                    .color(ContextCompat.getColor(getContext(), R.color.colorMapRoute)));
        } else {
            // An empty route list shows the response status as a toast and leaves the map
            // untouched.
            makeToast(routesResponse.getStatus());
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // A second map request; when the map is delivered, onMapReady runs again and repeats the
        // settings and the location setup.
        mapView.getMapAsync(this);
        locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Request code 1 is the one setUpMap uses. setUpMap is retried when two permission
            // entries come back, and it rechecks the grants itself before touching the map.
            case 1: {
                if (permissions.length == 2) {
                    setUpMap();
                }
            }
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Any connection failure triggers an immediate reconnect.
        googleApiClient.connect();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // Styling is applied first and the location setup second, each time a map is delivered.
        setUpMapsSettings();
        setUpMap();
    }

    private void setUpMapsSettings() {
        map.setIndoorEnabled(true);
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.hide_all_pois));

        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setIndoorLevelPickerEnabled(true);
        uiSettings.setMyLocationButtonEnabled(true);
        uiSettings.setMapToolbarEnabled(true);
        uiSettings.setCompassEnabled(false);
        uiSettings.setZoomControlsEnabled(false);

        // moves the my-location button to the bottom of the map
        View mapView = ((View) ((View) this.mapView.findViewById(Integer.parseInt("1"))
                .getParent()).findViewById(Integer.parseInt("2")));
        // The cast assumes the found view sits in a RelativeLayout. The top rule is cleared before
        // the bottom rule is added, so the two do not both apply.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mapView.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        layoutParams.setMargins(0, 0, 0, UIUtils.dpToPx(getContext(), 10));
    }

    private void setUpMap() {

        // Permission is requested only when both fine and coarse location are denied; holding
        // either one is enough to continue.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // Request code 1 is matched in onRequestPermissionsResult, which calls back into this
            // method.
            requestPermissions(
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);

            return;
        }

        map.setMyLocationEnabled(true);

        // The last known location can be null, for example when none has been recorded yet; the
        // two branches below handle both cases.
        mylocation = LocationServices.getFusedLocationProviderClient(getContext())
                .getLastLocation()
                .addOnSuccessListener(location -> {
                    if (location != null) {
                        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                        // The camera first jumps to the position, then animates to zoom level 10.
                        map.animateCamera(CameraUpdateFactory.zoomTo(10));
                        // Recorded so that later setRoutes calls include the user's position in
                        // the camera bounds.
                        MYPOS = latLng;

                        // A new ClusterManager is made on each successful lookup, and it replaces
                        // the map's marker-click and camera-idle listeners.
                        clusterManager = new ClusterManager<>(getContext(), map);
                        map.setOnMarkerClickListener(clusterManager);
                        map.setOnCameraIdleListener(clusterManager);
                    } else {
                        // With no location, a location-settings check is started using
                        // mLocationRequest.
                        LocationServices.getSettingsClient(getContext())
                                .checkLocationSettings(new LocationSettingsRequest.Builder()
                                        .addLocationRequest(mLocationRequest)
                                        .build());
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public void onPause() {
        // Unlike the other forwarded callbacks, the MapView is paused before super.onPause runs.
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // The client is null if initUI never ran, hence the check before disconnecting.
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_map_routes;
    }


}
