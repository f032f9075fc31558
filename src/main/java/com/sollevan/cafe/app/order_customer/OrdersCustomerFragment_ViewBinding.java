/*
 * Binds the fragment's three view fields to views found by id in a given root view, and clears
 * them again on unbind.
 */
package com.sollevan.cafe.app.order_customer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevan.cafe.R;

public class OrdersCustomerFragment_ViewBinding implements Unbinder {
  private OrdersCustomerFragment target;

  /**
   * Each lookup throws if the id is missing from source or the view has another type, so the
   * layout must contain all three ids.
   */
  public OrdersCustomerFragment_ViewBinding(OrdersCustomerFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'recyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  /**
   * Unbinding twice throws, because the first call nulls target; after it, the fragment's view
   * fields are null.
   */
  @Override
  public void unbind() {
    OrdersCustomerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.tvEmpty = null;
  }
}
