/*
 * Connects a PointsFragment to its inflated layout. The constructor finds the list, refresh
 * layout, points button, QR container and image, empty text and toolbar under the root view and
 * stores each in the fragment's field. It also routes button clicks to getPoints. unbind clears
 * all of those fields and the listener exactly once, after which the fragment's null checks on
 * these views stop late callbacks.
 */
package com.sollevan.cafe.app.main.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollevan.cafe.R;

public class PointsFragment_ViewBinding implements Unbinder {
  private PointsFragment target;

  /**
   * Kept apart from btn_get_points so the click listener can still be detached after that field is
   * cleared.
   */
  private View getPointsView;

  public PointsFragment_ViewBinding(final PointsFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is not found
    // under source; castView also throws if the view has a different type.
    target.rvPoints = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvPoints'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.get_points, "field 'btn_get_points' and method 'getPoints'");
    target.btn_get_points = Utils.castView(view, R.id.get_points, "field 'btn_get_points'", AppCompatButton.class);
    getPointsView = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a fast double tap
    // calls getPoints once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPoints();
      }
    });
    target.qrCodeContainer = Utils.findRequiredViewAsType(source, R.id.qrCode, "field 'qrCodeContainer'", LinearLayout.class);
    target.qrCodeImage = Utils.findRequiredViewAsType(source, R.id.qrCodeImage, "field 'qrCodeImage'", AppCompatImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    PointsFragment target = this.target;
    // Calling unbind twice throws here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPoints = null;
    target.swipeRefreshLayout = null;
    target.btn_get_points = null;
    target.qrCodeContainer = null;
    target.qrCodeImage = null;
    target.tvEmpty = null;
    target.toolbar = null;

    getPointsView.setOnClickListener(null);
    getPointsView = null;
  }
}
