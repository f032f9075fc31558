/*
 * Stand-in for the Google Play services map (play-services-maps MapView and its GoogleMap) under Robolectric, for
 * the app's tests. There are no Play services here, so the real MapView can't load its renderer. This shadow hands
 * the app a GoogleMap whose renderer only records what the app asks of it (lines, markers, camera moves) and where
 * the camera was last moved to, so a test can read what the map would show; it draws nothing. The map is handed over at once, as a map that is already
 * loaded is. Like the real map, it holds the map's own buttons, the
 * my-location button (id 2) beside the view with id 1. Registered in the app's src/test/resources/robolectric.properties.
 */
package com.sollevan.cafe.stub.maps;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.internal.maps.zze;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@Implements(MapView.class)
public class ShadowMapView extends ShadowViewGroup {

    private static final List<Object[]> CALLS = new ArrayList<>();
    /** Where the camera looks: the last place a camera update named. */
    private static CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0, 0, 0);

    @RealObject
    private MapView view;
    private GoogleMap map;

    /** The arguments of each call of this name that the app made on a map, in order, e.g. "addPolyline". */
    public static List<Object[]> calls(String method) {
        List<Object[]> found = new ArrayList<>();
        for (Object[] call : CALLS) {
            if (call[0].equals(method)) {
                found.add((Object[]) call[1]);
            }
        }
        return found;
    }

    @Implementation
    protected void onCreate(Bundle savedInstanceState) {
        CALLS.clear();
        RelativeLayout controls = new RelativeLayout(view.getContext());
        View anchor = new View(view.getContext());
        anchor.setId(1);
        View myLocation = new View(view.getContext());
        myLocation.setId(2);
        controls.addView(anchor, new RelativeLayout.LayoutParams(0, 0));
        controls.addView(myLocation, new RelativeLayout.LayoutParams(0, 0));
        view.addView(controls);
    }

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            CameraUpdateFactory.zza(recorder(ICameraUpdateFactoryDelegate.class));
            BitmapDescriptorFactory.zza(recorder(zze.class)); // the markers' icons
            map = new GoogleMap(recorder(IGoogleMapDelegate.class));
        }
        callback.onMapReady(map);
    }

    @Implementation
    protected void onStart() {
    }

    @Implementation
    protected void onResume() {
    }

    @Implementation
    protected void onPause() {
    }

    @Implementation
    protected void onStop() {
    }

    @Implementation
    protected void onDestroy() {
    }

    @Implementation
    protected void onLowMemory() {
    }

    @Implementation
    protected void onSaveInstanceState(Bundle outState) {
    }

    /** A renderer object that records each call; what it hands back is another recorder, or a zero value. */
    @SuppressWarnings("unchecked")
    static <T> T recorder(Class<T> type) {
        return (T) Proxy.newProxyInstance(ShadowMapView.class.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode")
                        ? System.identityHashCode(proxy) : type.getSimpleName();
            }
            CALLS.add(new Object[]{method.getName(), args == null ? new Object[0] : args});
            if (r == IObjectWrapper.class) { // a camera update: what it was made of
                return ObjectWrapper.wrap(args);
            }
            if (method.getName().endsWith("Camera") || method.getName().startsWith("animateCameraWith")) {
                Object[] update = ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                if (update != null && update.length > 0 && update[0] instanceof LatLng) {
                    camera = new CameraPosition((LatLng) update[0], update.length > 1 ? (Float) update[1] : camera.zoom, 0, 0);
                }
            }
            if (r == CameraPosition.class) {
                return camera;
            }
            if (r.isInterface()) {
                return recorder(r);
            }
            if (r == boolean.class) {
                return false;
            }
            if (r == int.class) {
                return 0;
            }
            if (r == float.class) {
                return 0f;
            }
            return r.isPrimitive() && r != void.class ? 0 : null;
        });
    }
}
