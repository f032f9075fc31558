/*
 * Connects the views of an add-funds screen to a ChargeBalanceFragment. The constructor finds
 * seven required views by id, stores the card image and card id views in fragment fields, and
 * gives every view a debounced click listener. The card image and card id both call
 * changeCardPaymentCard. The three amount radio buttons share radioBtnCheckedListener, and the
 * cancel and confirm buttons call their own handlers. unbind clears the fragment fields, detaches
 * every listener and may run only once.
 */
package com.sollevan.cafe.app.coffee_budget.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollevan.cafe.R;

public final class ChargeBalanceFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses null to detect a second call.
   */
  private ChargeBalanceFragment target;

  private View cardImageView;

  private View cardIdView;

  private View radio25FundsView;

  private View radio50FundsView;

  private View radio100FundsView;

  private View cancelButtonView;

  private View confirmButtonView;

  public ChargeBalanceFragment_ViewBinding(final ChargeBalanceFragment target, View source) {
    this.target = target;

    View view;
    // The card image is typed as AppCompatImageView, so a plain ImageView in the layout under this
    // id would make binding fail.
    view = Utils.findRequiredView(source, R.id.card_image, "field 'cardImage' and method 'changeCardPaymentCard'");
    target.cardImage = Utils.castView(view, R.id.card_image, "field 'cardImage'", AppCompatImageView.class);
    cardImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeCardPaymentCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_id, "field 'cardID' and method 'changeCardPaymentCard'");
    target.cardID = Utils.castView(view, R.id.card_id, "field 'cardID'", TextView.class);
    cardIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeCardPaymentCard();
      }
    });
    // All three radio buttons share one handler, and each passes the clicked view itself, which is
    // how one method tells the buttons apart.
    view = Utils.findRequiredView(source, R.id.radio_25_funds, "method 'radioBtnCheckedListener'");
    radio25FundsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is an AppCompatRadioButton. If it is not, the
        // click throws an exception instead of calling the handler.
        target.radioBtnCheckedListener(
          Utils.castParam(p0, "doClick", 0, "radioBtnCheckedListener", 0, AppCompatRadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_50_funds, "method 'radioBtnCheckedListener'");
    radio50FundsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.radioBtnCheckedListener(
          Utils.castParam(p0, "doClick", 0, "radioBtnCheckedListener", 0, AppCompatRadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_100_funds, "method 'radioBtnCheckedListener'");
    radio100FundsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.radioBtnCheckedListener(
          Utils.castParam(p0, "doClick", 0, "radioBtnCheckedListener", 0, AppCompatRadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_add_funds, "method 'cancelBtnClicked'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelBtnClicked();
      }
    });
    // The confirm and cancel buttons have no fragment fields and are kept here only so their
    // listeners can be detached.
    view = Utils.findRequiredView(source, R.id.btn_confirm_add_funds, "method 'confirmBtnClicked'");
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChargeBalanceFragment target = this.target;
    // A second unbind finds the target already null and throws, so the view fields below are
    // cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields keeps the fragment from holding views of a layout it no longer shows.
    target.cardImage = null;
    target.cardID = null;

    // Each listener holds the fragment, so it is removed before the binding drops the view.
    cardImageView.setOnClickListener(null);
    cardImageView = null;
    cardIdView.setOnClickListener(null);
    cardIdView = null;
    radio25FundsView.setOnClickListener(null);
    radio25FundsView = null;
    radio50FundsView.setOnClickListener(null);
    radio50FundsView = null;
    radio100FundsView.setOnClickListener(null);
    radio100FundsView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
