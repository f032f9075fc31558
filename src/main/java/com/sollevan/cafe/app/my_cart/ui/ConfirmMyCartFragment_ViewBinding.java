/*
 * Finds the views of a ConfirmMyCartFragment inside a given root view, stores them in the
 * fragment's fields, and sends clicks on the confirm-payment button and the change-card row to the
 * fragment's handlers. The constructor does every lookup at once. Any required view that is
 * absent, or has the wrong type, fails there. unbind undoes this by nulling the fields and
 * removing both listeners, and it can succeed only once.
 */
package com.sollevan.cafe.app.my_cart.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sollevan.cafe.R;

public class ConfirmMyCartFragment_ViewBinding implements Unbinder {
  private ConfirmMyCartFragment target;

  /**
   * Kept so that unbind can still remove the click listener after the fragment's button field has
   * been nulled.
   */
  private View btnConfirmPaymentView;

  /**
   * The change-card row has no fragment field, so this reference is the only handle unbind has on
   * its listener.
   */
  private View llChangePaymentCardView;

  public ConfirmMyCartFragment_ViewBinding(final ConfirmMyCartFragment target, View source) {
    this.target = target;

    View view;
    target.segmentedTabs = Utils.findRequiredViewAsType(source, R.id.segmented_tabs, "field 'segmentedTabs'", TabLayout.class);
    target.ivPaymentCard = Utils.findRequiredViewAsType(source, R.id.ivPaymentCard, "field 'ivPaymentCard'", ImageView.class);
    target.tvPaymentCard = Utils.findRequiredViewAsType(source, R.id.tvPaymentCard, "field 'tvPaymentCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnConfirmPayment, "field 'btnConfirmPayment' and method 'onConfirmPaymentClick'");
    target.btnConfirmPayment = Utils.castView(view, R.id.btnConfirmPayment, "field 'btnConfirmPayment'", AppCompatButton.class);
    btnConfirmPaymentView = view;
    // The debouncing listener drops a quick repeat tap, so a double tap runs onConfirmPaymentClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmPaymentClick();
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.confirmFragmentViewPager, "field 'viewPager'", ViewPager.class);
    // This view is bound only for its click handler; no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.llChangePaymentCard, "method 'clickChagePayCard'");
    llChangePaymentCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickChagePayCard();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmMyCartFragment target = this.target;
    // A second call finds target already null and throws, instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segmentedTabs = null;
    target.ivPaymentCard = null;
    target.tvPaymentCard = null;
    target.btnConfirmPayment = null;
    target.viewPager = null;

    btnConfirmPaymentView.setOnClickListener(null);
    btnConfirmPaymentView = null;
    llChangePaymentCardView.setOnClickListener(null);
    llChangePaymentCardView = null;
  }
}
