/*
 * Looks up MoreReviewsActivity's five view fields by id when constructed and sets them back to
 * null on unbind.
 */
package com.sollevan.cafe.app.review;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevan.cafe.R;

public class MoreReviewsActivity_ViewBinding implements Unbinder {
  private MoreReviewsActivity target;

  @UiThread
  public MoreReviewsActivity_ViewBinding(MoreReviewsActivity target) {
    // Without an explicit root, the views are searched under the window's decor view, so the
    // content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreReviewsActivity_ViewBinding(MoreReviewsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name goes into that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvReviews = Utils.findRequiredViewAsType(source, R.id.rvReviews, "field 'rvReviews'", RecyclerView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tvLike, "field 'tvLike'", TextView.class);
    target.tvDislike = Utils.findRequiredViewAsType(source, R.id.tvDislike, "field 'tvDislike'", TextView.class);
    target.likeDislikeLayout = Utils.findRequiredViewAsType(source, R.id.llLikeUnlikes, "field 'likeDislikeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreReviewsActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvReviews = null;
    target.tvLike = null;
    target.tvDislike = null;
    target.likeDislikeLayout = null;
  }
}
