/*
 * Binds a ReferalLinkFragment's views to its fields and routes share-button clicks to
 * shareReferalLink. The constructor looks up each id under the given root and throws if one is
 * missing or has the wrong type. unbind nulls the fields, detaches the listener and may run only
 * once.
 */
package com.sollevan.cafe.app.referal;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollevan.cafe.R;

public class ReferalLinkFragment_ViewBinding implements Unbinder {
  private ReferalLinkFragment target;

  /**
   * Held only so unbind can remove the share button's click listener.
   */
  private View view7f0a0395;

  public ReferalLinkFragment_ViewBinding(final ReferalLinkFragment target, View source) {
    this.target = target;

    View view;
    // The share view is looked up once and used both as the field and as the click target;
    // castView then checks that it is an AppCompatButton.
    view = Utils.findRequiredView(source, R.id.share, "field 'shareBtn' and method 'shareReferalLink'");
    target.shareBtn = Utils.castView(view, R.id.share, "field 'shareBtn'", AppCompatButton.class);
    view7f0a0395 = view;
    // Debouncing drops a tap that follows another right away, so a quick double tap opens the
    // chooser once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareReferalLink();
      }
    });
    target.referalLink = Utils.findRequiredViewAsType(source, R.id.referal_link, "field 'referalLink'", AppCompatTextView.class);
    target.termsAndConds = Utils.findRequiredViewAsType(source, R.id.terms, "field 'termsAndConds'", CardView.class);
    target.infoTxt = Utils.findRequiredViewAsType(source, R.id.info, "field 'infoTxt'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ReferalLinkFragment target = this.target;
    // Calling unbind a second time throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareBtn = null;
    target.referalLink = null;
    target.termsAndConds = null;
    target.infoTxt = null;

    // Removing the listener releases its reference to the fragment, so the view does not keep the
    // fragment reachable.
    view7f0a0395.setOnClickListener(null);
    view7f0a0395 = null;
  }
}
