/*
 * Contract the route fragment calls to request directions between two locations.
 */
package com.sollevan.cafe.app.route.presenter;

import com.sollevan.cafe.core.BasePresenter;

public interface MapRoutesFragmentPresenter extends BasePresenter {
    void fetchRoutes(String currentLocation, String markerLocation);
}
