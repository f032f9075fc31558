/*
 * Connects a CoffeeBudgetFragment to its layout. The balance text view is only stored in a field.
 * The auto-refill field is stored in a field and also calls onAutoRefillClicked on click, and the
 * add-funds button only calls onAddFundsClicked. unbind clears both fragment fields and detaches
 * both listeners, and throws if called a second time.
 */
package com.sollevan.cafe.app.coffee_budget.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollevan.cafe.R;

public class CoffeeBudgetFragment_ViewBinding implements Unbinder {
  private CoffeeBudgetFragment target;

  /**
   * Only views with listeners are kept here. The balance view has none, so it needs no reference
   * for unbind.
   */
  private View autoRefillFieldView;

  private View addFundsView;

  public CoffeeBudgetFragment_ViewBinding(final CoffeeBudgetFragment target, View source) {
    this.target = target;

    View view;
    // Finds and type-checks the view in one step. Binding fails with an exception if the id is
    // missing or the view is not an AppCompatTextView.
    target.coffeeBalance = Utils.findRequiredViewAsType(source, R.id.coffee_balance, "field 'coffeeBalance'", AppCompatTextView.class);
    // This view is both a field and a click target, so it is found once and then cast and wired
    // separately.
    view = Utils.findRequiredView(source, R.id.coffee_budget_auto_refill_field, "field 'autoRefillField' and method 'onAutoRefillClicked'");
    target.autoRefillField = Utils.castView(view, R.id.coffee_budget_auto_refill_field, "field 'autoRefillField'", AppCompatTextView.class);
    autoRefillFieldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAutoRefillClicked();
      }
    });
    // Clicks here reach onAddFundsClicked, which passes them on to the hosting activity.
    view = Utils.findRequiredView(source, R.id.btn_add_funds, "method 'onAddFundsClicked'");
    addFundsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddFundsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CoffeeBudgetFragment target = this.target;
    // The target is nulled before the views are cleared, so a repeated unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coffeeBalance = null;
    target.autoRefillField = null;

    // Removing the listeners drops their references to the fragment before the binding's own view
    // references are cleared.
    autoRefillFieldView.setOnClickListener(null);
    autoRefillFieldView = null;
    addFundsView.setOnClickListener(null);
    addFundsView = null;
  }
}
