/*
 * Binds CashierPointsFragment's view fields from an inflated layout and undoes that on unbind. The
 * constructor looks up each id with Butter Knife's required-view helpers, which throw if a view is
 * missing or has another type. It also wires the get_points button to getPoints through a
 * debouncing listener. unbind sets the fields and that listener back to null and may be called
 * only once.
 */
package com.sollevan.cafe.app.main.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollevan.cafe.R;

public class CashierPointsFragment_ViewBinding implements Unbinder {
  private CashierPointsFragment target;

  /**
   * Kept so that unbind can detach the click listener from the button.
   */
  private View getPointsView;

  @UiThread
  public CashierPointsFragment_ViewBinding(CashierPointsFragment target, View source) {
    this.target = target;

    View view;
    target.rvPoints = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvPoints'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // Looked up as a plain view first because the same view serves both as a field and as the
    // click target. The error text names both uses, and castView then checks the type.
    view = Utils.findRequiredView(source, R.id.get_points, "field 'btn_create_points' and method 'getPoints'");
    target.btn_create_points = Utils.castView(view, R.id.get_points, "field 'btn_create_points'", AppCompatButton.class);
    getPointsView = view;
    // The debouncing listener filters rapid repeat clicks before getPoints runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPoints();
      }
    });
    target.main_layout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'main_layout'", CoordinatorLayout.class);
    target.rvListLayout = Utils.findRequiredViewAsType(source, R.id.rv_list_layout, "field 'rvListLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashierPointsFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPoints = null;
    target.swipeRefreshLayout = null;
    target.btn_create_points = null;
    target.main_layout = null;
    target.rvListLayout = null;

    // Detaches the listener so the button no longer calls into the fragment.
    getPointsView.setOnClickListener(null);
    getPointsView = null;
  }
}
