/*
 * Butter Knife binding for SelectionPaymentCardFragment. The constructor finds the list and the
 * four selection marks by id, and wires four click targets to the fragment's handler methods
 * through DebouncingOnClickListener, which suppresses rapid repeated clicks. The clickable views
 * are kept in fields so unbind can detach their listeners. unbind then nulls both the fragment's
 * fields and its own, and may run only once.
 */
package com.sollevan.cafe.app.my_cart.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollevan.cafe.R;

public class SelectionPaymentCardFragment_ViewBinding implements Unbinder {
  private SelectionPaymentCardFragment target;

  private View payFromBudgetView;

  private View llGooglePayView;

  private View llPayPalView;

  private View llAddNewCreditCardView;

  public SelectionPaymentCardFragment_ViewBinding(SelectionPaymentCardFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvPaymentCardList = Utils.findRequiredViewAsType(source, R.id.rvPaymentCardList, "field 'rvPaymentCardList'", RecyclerView.class);
    target.ivSelectGooglePay = Utils.findRequiredView(source, R.id.ivSelectGooglePay, "field 'ivSelectGooglePay'");
    target.ivSelectPayPal = Utils.findRequiredView(source, R.id.ivSelectPayPal, "field 'ivSelectPayPal'");
    target.ivSelectAddNewCard = Utils.findRequiredView(source, R.id.ivSelectAddNewCard, "field 'ivSelectAddNewCard'");
    target.ivSelectBudget = Utils.findRequiredView(source, R.id.ivSelectBudget, "field 'ivSelectBudget'");
    // The payFromBudget view is both the budgetPlaceHolder field and a click target, so it is
    // looked up once. castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.payFromBudget, "field 'budgetPlaceHolder' and method 'clickFromBudget'");
    target.budgetPlaceHolder = Utils.castView(view, R.id.payFromBudget, "field 'budgetPlaceHolder'", LinearLayout.class);
    payFromBudgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFromBudget();
      }
    });
    // The Google Pay, PayPal and new-card rows have click handlers only, with no matching fields
    // in the fragment.
    view = Utils.findRequiredView(source, R.id.llGooglePay, "method 'clickGooglePay'");
    llGooglePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGooglePay();
      }
    });
    view = Utils.findRequiredView(source, R.id.llPayPal, "method 'clickPayPal'");
    llPayPalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPayPal();
      }
    });
    view = Utils.findRequiredView(source, R.id.llAddNewCreditCard, "method 'clickAddNewCreditCard'");
    llAddNewCreditCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddNewCreditCard();
      }
    });
  }

  @Override
  public void unbind() {
    SelectionPaymentCardFragment target = this.target;
    // A second unbind call fails here, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPaymentCardList = null;
    target.ivSelectGooglePay = null;
    target.ivSelectPayPal = null;
    target.ivSelectAddNewCard = null;
    target.ivSelectBudget = null;
    target.budgetPlaceHolder = null;

    // Listeners are detached before the references are dropped, so these views can no longer call
    // into the fragment after unbinding.
    payFromBudgetView.setOnClickListener(null);
    payFromBudgetView = null;
    llGooglePayView.setOnClickListener(null);
    llGooglePayView = null;
    llPayPalView.setOnClickListener(null);
    llPayPalView = null;
    llAddNewCreditCardView.setOnClickListener(null);
    llAddNewCreditCardView = null;
  }
}
