/*
 * Binds PartCafeDetailFragment's review list and likes/dislikes row to views in its inflated
 * layout, and releases them on unbind.
 */
package com.sollevan.cafe.app.main.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevan.cafe.R;

public class PartCafeDetailFragment_ViewBinding implements Unbinder {
  private PartCafeDetailFragment target;

  @UiThread
  public PartCafeDetailFragment_ViewBinding(PartCafeDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type; the
    // quoted field name appears in that error.
    target.rvReviewList = Utils.findRequiredViewAsType(source, R.id.review_list, "field 'rvReviewList'", RecyclerView.class);
    target.likeDislikeLayout = Utils.findRequiredViewAsType(source, R.id.like_dislike_layout, "field 'likeDislikeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartCafeDetailFragment target = this.target;
    // Clearing target before the fields makes a second unbind fail here rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReviewList = null;
    target.likeDislikeLayout = null;
  }
}
