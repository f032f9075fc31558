/*
 * Connects a PaymentCardSelectionFragment to the views under a source view using ButterKnife. The
 * constructor looks up three required rows, stores the Google Pay row in the fragment's field, and
 * attaches debouncing click listeners that forward taps to clickGooglePay, clickPayPal and
 * clickAddNewCreditCard. The three views are kept in fields so that unbind can detach their
 * listeners. unbind may run only once, and afterwards the binding holds no views or fragment.
 */
package com.sollevan.cafe.app.coffee_budget.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollevan.cafe.R;

public final class PaymentCardSelectionFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value means the bindings were already cleared, so a second
   * unbind throws.
   */
  private PaymentCardSelectionFragment target;

  private View view7f0a0261;

  private View view7f0a0268;

  private View view7f0a0259;

  public PaymentCardSelectionFragment_ViewBinding(final PaymentCardSelectionFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is not under source, so a
    // layout missing any of the three rows fails here at bind time, not on a click.
    view = Utils.findRequiredView(source, R.id.llGooglePay, "field 'googlePayContainer' and method 'clickGooglePay'");
    target.googlePayContainer = Utils.castView(view, R.id.llGooglePay, "field 'googlePayContainer'", LinearLayout.class);
    view7f0a0261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickGooglePay();
      }
    });
    view = Utils.findRequiredView(source, R.id.llPayPal, "method 'clickPayPal'");
    view7f0a0268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickPayPal();
      }
    });
    view = Utils.findRequiredView(source, R.id.llAddNewCreditCard, "method 'clickAddNewCreditCard'");
    view7f0a0259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickAddNewCreditCard();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentCardSelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // googlePayContainer is the only fragment field cleared here. The PayPal and new-card rows are
    // bound only for their click listeners.
    target.googlePayContainer = null;

    view7f0a0261.setOnClickListener(null);
    view7f0a0261 = null;
    view7f0a0268.setOnClickListener(null);
    view7f0a0268 = null;
    view7f0a0259.setOnClickListener(null);
    view7f0a0259 = null;
  }
}
