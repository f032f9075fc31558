/*
 * Binds the fragment's three layout views by id and clears them again on unbind. The constructor
 * throws when a required view is missing or has the wrong type. unbind may run only once, because
 * a second call finds target null and throws.
 */
package com.sollevan.cafe.app.order_cashier.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevan.cafe.R;
import com.sollevan.cafe.custom_view.ScrollChildSwipeRefreshLayout;

public class StatusOrderFragment_ViewBinding implements Unbinder {
  private StatusOrderFragment target;

  public StatusOrderFragment_ViewBinding(StatusOrderFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", ScrollChildSwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'recyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    StatusOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's fields are null, which its own null checks on swipeRefreshLayout
    // and tvEmpty expect.
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.tvEmpty = null;
  }
}
