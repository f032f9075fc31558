/*
 * Fills three fields of a RelatedCafesFragment, a RecyclerView, a Toolbar and a
 * SwipeRefreshLayout, by looking each one up by id in the source view and casting it to the
 * field's type. unbind nulls those fields and the held target, so it can run only once.
 */
package com.sollevan.cafe.app.cafe_detail;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevan.cafe.R;

public class RelatedCafesFragment_ViewBinding implements Unbinder {
  private RelatedCafesFragment target;

  public RelatedCafesFragment_ViewBinding(RelatedCafesFragment target, View source) {
    this.target = target;

    target.rvRelatedCafes = Utils.findRequiredViewAsType(source, R.id.rv_related_cafes, "field 'rvRelatedCafes'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RelatedCafesFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRelatedCafes = null;
    target.toolbar = null;
    target.swipeRefreshLayout = null;
  }
}
