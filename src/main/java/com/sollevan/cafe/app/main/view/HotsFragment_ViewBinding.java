/*
 * Binds HotsFragment's three views from its inflated layout when constructed, and sets them back
 * to null in unbind. The target is kept only between these two calls.
 */
package com.sollevan.cafe.app.main.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevan.cafe.R;

/**
 * Looks up the news list, its refresh layout and the empty label. It has no click bindings.
 */
public class HotsFragment_ViewBinding implements Unbinder {
  private HotsFragment target;

  @UiThread
  public HotsFragment_ViewBinding(HotsFragment target, View source) {
    this.target = target;

    // Throws if a view id is missing or has the wrong type. The quoted field name appears in the
    // error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvEmptyList = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmptyList'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotsFragment target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first stops the binding from holding on to the fragment.
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tvEmptyList = null;
  }
}
