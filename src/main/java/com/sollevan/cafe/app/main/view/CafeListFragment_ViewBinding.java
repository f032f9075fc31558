/*
 * Finds rvList, swipe_refresh and layout in the inflated view and assigns them to
 * CafeListFragment's fields. unbind sets all three to null, which is what the fragment's null
 * checks in its delayed callback and loading methods guard against.
 */
package com.sollevan.cafe.app.main.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevan.cafe.R;

public class CafeListFragment_ViewBinding implements Unbinder {
  private CafeListFragment target;

  @UiThread
  public CafeListFragment_ViewBinding(CafeListFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has a different type, so the layout must contain all
    // three ids.
    target.rvCafeList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvCafeList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CafeListFragment target = this.target;
    // target is nulled below, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this is null, the pending callback from setCafeListData returns without touching the
    // list.
    target.rvCafeList = null;
    target.swipeRefreshLayout = null;
    target.layout = null;
  }
}
