/*
 * Looks up BuyProductListActivity's toolbar, list and swipe-refresh views by id and stores them in
 * the activity's fields; unbind clears them again. The binding must be created after the
 * activity's content view is set, and it can be unbound only once.
 */
package com.sollevan.cafe.app.buy_product.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevan.cafe.R;

public class BuyProductListActivity_ViewBinding implements Unbinder {
  private BuyProductListActivity target;

  @UiThread
  public BuyProductListActivity_ViewBinding(BuyProductListActivity target) {
    // Searches from the window's decor view, so the layout must already be inflated, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyProductListActivity_ViewBinding(BuyProductListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted text names the field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BuyProductListActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvList = null;
    target.swipeRefreshLayout = null;
  }
}
