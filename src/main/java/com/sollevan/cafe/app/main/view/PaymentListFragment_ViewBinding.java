/*
 * Connects a PaymentListFragment to its inflated layout: the constructor finds the card list, the
 * add-payment button and the empty-state text under the given root view, stores them in the
 * fragment's fields and routes button clicks to clickBtnAddPayment. unbind undoes this exactly
 * once, clearing the fields and detaching the click listener.
 */
package com.sollevan.cafe.app.main.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollevan.cafe.R;

public class PaymentListFragment_ViewBinding implements Unbinder {
  private PaymentListFragment target;

  /**
   * Kept apart from the fragment's btnAddPayment field so unbind can still detach the listener
   * after that field is nulled.
   */
  private View btnAddPaymentView;

  public PaymentListFragment_ViewBinding(final PaymentListFragment target, View source) {
    this.target = target;

    View view;
    target.rvPaymentCardList = Utils.findRequiredViewAsType(source, R.id.rvPaymentCardList, "field 'rvPaymentCardList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnAddPayment, "field 'btnAddPayment' and method 'clickBtnAddPayment'");
    target.btnAddPayment = Utils.castView(view, R.id.btnAddPayment, "field 'btnAddPayment'", Button.class);
    btnAddPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnAddPayment();
      }
    });
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentListFragment target = this.target;
    // A second call to unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPaymentCardList = null;
    target.btnAddPayment = null;
    target.tvEmpty = null;

    btnAddPaymentView.setOnClickListener(null);
    btnAddPaymentView = null;
  }
}
