/*
 * Binds the list, the empty-state text and the refresh layout of CashierPointsStatusFragment from
 * its inflated layout, and nulls them on unbind. A missing id or a wrong view type throws, naming
 * the field.
 */
package com.sollevan.cafe.app.points_details_cashier;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevan.cafe.R;

public class CashierPointsStatusFragment_ViewBinding implements Unbinder {
  private CashierPointsStatusFragment target;

  public CashierPointsStatusFragment_ViewBinding(CashierPointsStatusFragment target,
      View source) {
    this.target = target;

    target.rvPoints = Utils.findRequiredViewAsType(source, R.id.rv_points, "field 'rvPoints'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", AppCompatTextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CashierPointsStatusFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled fields are why the loading methods of the fragment check swipeRefreshLayout for null.
    target.rvPoints = null;
    target.tvEmpty = null;
    target.swipeRefreshLayout = null;
  }
}
