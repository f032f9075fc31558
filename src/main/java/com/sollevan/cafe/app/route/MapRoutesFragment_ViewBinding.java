/*
 * Binds the map view of MapRoutesFragment from its layout and releases it on unbind.
 */
package com.sollevan.cafe.app.route;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.sollevan.cafe.R;

public class MapRoutesFragment_ViewBinding implements Unbinder {
  private MapRoutesFragment target;

  public MapRoutesFragment_ViewBinding(MapRoutesFragment target, View source) {
    this.target = target;

    // Fails with an exception if the layout has no view with R.id.map or if that view is not a
    // MapView.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    MapRoutesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of clearing the fields twice.
    this.target = null;

    target.mapView = null;
  }
}
