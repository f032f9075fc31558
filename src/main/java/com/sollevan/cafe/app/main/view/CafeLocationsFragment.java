package com.sollevan.cafe.app.main.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.sollevan.cafe.R;
import com.sollevan.cafe.app.cafe_detail.CafeDetailPageActivity;
import com.sollevan.cafe.app.main.adapter.CustomInfoViewAdapter;
import com.sollevan.cafe.model.Cafe;

import java.util.ArrayList;
import java.util.List;

/**
 * The cafe locations tile's page: the cafes near the user as markers on a map, their info windows drawn by
 * CustomInfoViewAdapter (which finds a marker's cafe by the company name in its snippet); tapping an info window opens
 * the cafe's detail screen, tapping a marker its reviews (PartCafeDetailFragment) as a page of MainActivity, one page a
 * cafe. The cafe list (CafeListFragment) is below the map. MainActivity hands the page the cafes
 * nearest the user (setNearbyCafeList).
 */
public class CafeLocationsFragment extends Fragment implements OnMapReadyCallback {

    public static final String TAG = "CafeLocationsFragment";

    private final List<Cafe> cafes = new ArrayList<>();
    private MapView mapView;
    private GoogleMap map;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cafe_locations, container, false);
        mapView = view.findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().add(R.id.cafeList, CafeListFragment.getInstance(), CafeListFragment.TAG).commit();
        }
        return view;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.setInfoWindowAdapter(new CustomInfoViewAdapter(getLayoutInflater(), cafes, requireContext()));
        map.setOnInfoWindowClickListener(marker -> {
            Cafe cafe = cafeOf(marker);
            if (cafe != null) {
                CafeDetailPageActivity.start(requireContext(), cafe);
            }
        });
        map.setOnMarkerClickListener(marker -> {
            Cafe cafe = cafeOf(marker);
            if (cafe != null) {
                ((MainActivity) requireActivity()).showPage(PartCafeDetailFragment.getInstance(cafe), PartCafeDetailFragment.TAG + cafe.getCompanyId());
            }
            return false; // the marker's info window still shows
        });
        showCafes(new ArrayList<>(cafes));
    }

    /** The cafe of the marker, found by the company name in its snippet; null when none has it. */
    @Nullable
    private Cafe cafeOf(Marker marker) {
        for (Cafe cafe : cafes) {
            if (cafe.getCompanyName().equals(marker.getSnippet())) {
                return cafe;
            }
        }
        return null;
    }

    /** Puts a marker on each cafe that has a location ("lat,lng") and looks at the user's position. */
    void showCafes(List<Cafe> nearby) {
        cafes.clear();
        cafes.addAll(nearby);
        if (map == null) {
            return;
        }
        map.clear();
        for (Cafe cafe : cafes) {
            if (cafe.getLocation() != null) {
                String[] location = cafe.getLocation().split(",");
                map.addMarker(new MarkerOptions().position(new LatLng(Double.parseDouble(location[0]), Double.parseDouble(location[1])))
                        .title(cafe.getCompanyName()).snippet(cafe.getCompanyName()));
            }
        }
        if (MainActivityBase.MYPOS != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(MainActivityBase.MYPOS, 12));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        mapView.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        mapView.onDestroy();
        super.onDestroyView();
    }
}
