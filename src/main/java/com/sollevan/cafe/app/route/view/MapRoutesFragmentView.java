/*
 * Callback the route presenter uses to deliver a fetched route together with the destination
 * marker's position.
 */
package com.sollevan.cafe.app.route.view;

import com.google.android.gms.maps.model.LatLng;
import com.sollevan.cafe.core.BaseView;
import com.sollevan.cafe.model.routes.RoutesResponse;

public interface MapRoutesFragmentView extends BaseView {
    void setRoutes(RoutesResponse routesResponse, LatLng markerLocation);
}
