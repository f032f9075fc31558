/*
 * Connects CafeDetailPageActivity's view fields to views found by id under the activity's window,
 * and wires five views to click handlers on the activity. Each clickable view is also kept in a
 * field of this binder so that unbind can detach its listener. The constructor must run after the
 * content view exists. unbind nulls every bound field on the activity, then removes and drops the
 * listeners, and throws if it is called a second time.
 */
package com.sollevan.cafe.app.cafe_detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sollevan.cafe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CafeDetailPageActivity_ViewBinding implements Unbinder {
  private CafeDetailPageActivity target;

  /**
   * Views that received click listeners are kept here only so unbind can set their listeners back
   * to null; the bound activity fields do not serve that purpose.
   */
  private View view2131361998;

  private View view2131361999;

  private View view2131362000;

  private View view2131362042;

  private View view2131362344;

  @UiThread
  public CafeDetailPageActivity_ViewBinding(CafeDetailPageActivity target) {
    // Looks up from the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CafeDetailPageActivity_ViewBinding(final CafeDetailPageActivity target, View source) {
    this.target = target;

    View view;
    // Any missing id or mismatched view type throws here, naming the field, so this layout must
    // contain every id bound below.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vpCafeDetailPage, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TabLayout.class);
    target.tvCafeName = Utils.findRequiredViewAsType(source, R.id.tvCafeName, "field 'tvCafeName'", TextView.class);
    target.civCafeLogo = Utils.findRequiredViewAsType(source, R.id.civCafeLogo, "field 'civCafeLogo'", CircleImageView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tvLike, "field 'tvLike'", TextView.class);
    target.tvDislike = Utils.findRequiredViewAsType(source, R.id.tvDislike, "field 'tvDislike'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    target.tvFreeItemBadge = Utils.findRequiredViewAsType(source, R.id.tvFreeItemBadge, "field 'tvFreeItemBadge'", TextView.class);
    target.tvCafeDescription = Utils.findRequiredViewAsType(source, R.id.tv_cafe_description, "field 'tvCafeDescription'", AppCompatTextView.class);
    target.rvReviewList = Utils.findRequiredViewAsType(source, R.id.review_list, "field 'rvReviewList'", RecyclerView.class);
    // findRequiredView is used because this id needs both a field and a click handler; the type
    // cast happens separately on the next line.
    view = Utils.findRequiredView(source, R.id.llWriteReview, "field 'llWriteReview' and method 'clickWriteReview'");
    // castView throws if the view found under llWriteReview is not a TextView.
    target.llWriteReview = Utils.castView(view, R.id.llWriteReview, "field 'llWriteReview'", TextView.class);
    view2131362042 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click has been
    // released, so a quick double tap calls clickWriteReview once. The anonymous listener captures
    // target, which is why target is declared final in this constructor.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWriteReview();
      }
    });
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
    target.tvMoreReviews = Utils.findRequiredViewAsType(source, R.id.tvMoreReviews, "field 'tvMoreReviews'", TextView.class);
    target.rvRelatedCafes = Utils.findRequiredViewAsType(source, R.id.rv_related_cafes, "field 'rvRelatedCafes'", RecyclerView.class);
    target.tvRelatedCafes = Utils.findRequiredViewAsType(source, R.id.tv_related_cafes, "field 'tvRelatedCafes'", AppCompatTextView.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.commentsCardView = Utils.findRequiredViewAsType(source, R.id.cv_comments_cafe_datail, "field 'commentsCardView'", CardView.class);
    target.likeDislikeLayout = Utils.findRequiredViewAsType(source, R.id.like_dislike_layout, "field 'likeDislikeLayout'", LinearLayout.class);
    target.likeDislikeReviewLayout = Utils.findRequiredViewAsType(source, R.id.like_dislike_review_layout, "field 'likeDislikeReviewLayout'", LinearLayout.class);
    target.tvLikeReview = Utils.findRequiredViewAsType(source, R.id.tvLikeReview, "field 'tvLikeReview'", TextView.class);
    target.tvDislikeReview = Utils.findRequiredViewAsType(source, R.id.tvDislikeReview, "field 'tvDislikeReview'", TextView.class);
    // This view and the next three are bound only for clicks, so the activity has no field for
    // them; the view is kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.action_cafe_tel, "method 'actionTel'");
    view2131361998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionTel();
      }
    });
    // Same pattern: the points action goes to actionPoints.
    view = Utils.findRequiredView(source, R.id.action_cafe_points, "method 'actionPoints'");
    view2131361999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionPoints();
      }
    });
    // The routes action goes to actionRoutes.
    view = Utils.findRequiredView(source, R.id.action_cafe_routes, "method 'actionRoutes'");
    view2131362000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionRoutes();
      }
    });
    // The share action goes to clickShareCafe.
    view = Utils.findRequiredView(source, R.id.action_cafe_share, "method 'clickShareCafe'");
    view2131362344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShareCafe();
      }
    });
  }

  @Override
  public void unbind() {
    CafeDetailPageActivity target = this.target;
    // Clearing target before the fields are nulled makes any later unbind throw, even if the code
    // below fails partway.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected once the activity lets go of this binder;
    // using them afterwards raises a NullPointerException.
    target.toolbar = null;
    target.viewPager = null;
    target.indicator = null;
    target.tvCafeName = null;
    target.civCafeLogo = null;
    target.tvLike = null;
    target.tvDislike = null;
    target.tvAddress = null;
    target.tvCategory = null;
    target.tvDistance = null;
    target.tvFreeItemBadge = null;
    target.tvCafeDescription = null;
    target.rvReviewList = null;
    target.llWriteReview = null;
    target.rvCategory = null;
    target.tvMoreReviews = null;
    target.rvRelatedCafes = null;
    target.tvRelatedCafes = null;
    target.timeLayout = null;
    target.status = null;
    target.time = null;
    target.commentsCardView = null;
    target.likeDislikeLayout = null;
    target.likeDislikeReviewLayout = null;
    target.tvLikeReview = null;
    target.tvDislikeReview = null;

    // Removing each listener drops the anonymous class that captures target, so these views no
    // longer reference the activity; each is then nulled here as well.
    view2131362042.setOnClickListener(null);
    view2131362042 = null;
    view2131361998.setOnClickListener(null);
    view2131361998 = null;
    view2131361999.setOnClickListener(null);
    view2131361999 = null;
    view2131362000.setOnClickListener(null);
    view2131362000 = null;
    view2131362344.setOnClickListener(null);
    view2131362344 = null;
  }
}
