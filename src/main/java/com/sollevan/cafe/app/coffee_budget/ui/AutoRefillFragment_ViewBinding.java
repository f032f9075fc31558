/*
 * Connects the views of an auto-refill screen to an AutoRefillFragment. The constructor looks up
 * eleven required views by id under the source view and stores two of them in the fragment's
 * cardID and cardImage fields. It attaches a debounced click listener to each of the eleven, and
 * each listener calls one of six fragment methods. Three views lead to card selection, each option
 * view and its description view share one option method, and the last two lead to the status
 * methods. The binding keeps its own reference to every clicked view so that unbind can detach the
 * listeners, and unbind may run only once.
 */
package com.sollevan.cafe.app.coffee_budget.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollevan.cafe.R;

public final class AutoRefillFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the binding as already
   * released.
   */
  private AutoRefillFragment target;

  /**
   * Held only so unbind can remove the listener attached to this view. The other view fields below
   * serve the same purpose.
   */
  private View cardCodeView;

  private View cardImageView;

  private View paymentMethodSelectionView;

  private View firstOptionView;

  private View firstOptionDescriptionView;

  private View secondOptionView;

  private View secondOptionDescriptionView;

  private View thirdOptionView;

  private View thirdOptionDescriptionView;

  private View autoRefillStatusView;

  private View updateAutoRefillStatusView;

  public AutoRefillFragment_ViewBinding(final AutoRefillFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that quotes the description string if the layout has no
    // view with this id. A missing view therefore stops binding here instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.card_code, "field 'cardID' and method 'cardSelectionPressed'");
    // castView checks that the found view is a TextView before it is stored, and binding fails
    // here for any other type.
    target.cardID = Utils.castView(view, R.id.card_code, "field 'cardID'", TextView.class);
    cardCodeView = view;
    // The debouncing listener ignores further clicks for a short time after one is handled, so a
    // quick double tap calls cardSelectionPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardSelectionPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_image, "field 'cardImage' and method 'cardSelectionPressed'");
    target.cardImage = Utils.castView(view, R.id.card_image, "field 'cardImage'", ImageView.class);
    cardImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardSelectionPressed();
      }
    });
    // This view has no matching field in the fragment. It only routes clicks to the same
    // card-selection handler as the two views above.
    view = Utils.findRequiredView(source, R.id.payment_method_selection_field_auto_refill, "method 'cardSelectionPressed'");
    paymentMethodSelectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardSelectionPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_refill_option_25, "method 'firstOptionSelected'");
    firstOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.firstOptionSelected();
      }
    });
    // The description view calls the same method as its option view, so tapping either one selects
    // the first option. The second and third pairs below follow the same pattern.
    view = Utils.findRequiredView(source, R.id.auto_refill_option_25_des, "method 'firstOptionSelected'");
    firstOptionDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.firstOptionSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_refill_option_50, "method 'secondOptionSelected'");
    secondOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.secondOptionSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_refill_option_50_des, "method 'secondOptionSelected'");
    secondOptionDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.secondOptionSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_refill_option_100, "method 'thirdOptionSelected'");
    thirdOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thirdOptionSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_refill_option_100_des, "method 'thirdOptionSelected'");
    thirdOptionDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thirdOptionSelected();
      }
    });
    // Neither this view nor the next is stored in the fragment. They exist only to route clicks to
    // the status handlers.
    view = Utils.findRequiredView(source, R.id.auto_refill_status, "method 'statusOffSelected'");
    autoRefillStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.statusOffSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.updateAutoRefillStatus, "method 'updateAutoRefillStatus'");
    updateAutoRefillStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateAutoRefillStatus();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled before anything else. A second call
    // then hits the check and throws IllegalStateException instead of clearing the views again.
    AutoRefillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to views from a layout it no longer
    // shows.
    target.cardID = null;
    target.cardImage = null;

    // Removing each listener drops the anonymous listener's reference to the fragment, and then
    // the binding's own reference to the view is cleared.
    cardCodeView.setOnClickListener(null);
    cardCodeView = null;
    cardImageView.setOnClickListener(null);
    cardImageView = null;
    paymentMethodSelectionView.setOnClickListener(null);
    paymentMethodSelectionView = null;
    firstOptionView.setOnClickListener(null);
    firstOptionView = null;
    firstOptionDescriptionView.setOnClickListener(null);
    firstOptionDescriptionView = null;
    secondOptionView.setOnClickListener(null);
    secondOptionView = null;
    secondOptionDescriptionView.setOnClickListener(null);
    secondOptionDescriptionView = null;
    thirdOptionView.setOnClickListener(null);
    thirdOptionView = null;
    thirdOptionDescriptionView.setOnClickListener(null);
    thirdOptionDescriptionView = null;
    autoRefillStatusView.setOnClickListener(null);
    autoRefillStatusView = null;
    updateAutoRefillStatusView.setOnClickListener(null);
    updateAutoRefillStatusView = null;
  }
}
