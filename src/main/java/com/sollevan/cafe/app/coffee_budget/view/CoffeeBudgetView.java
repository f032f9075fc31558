/*
 * Callbacks a coffee budget screen receives: a loaded balance, a failed balance load, or an
 * auto-refill status message.
 */
package com.sollevan.cafe.app.coffee_budget.view;

import com.sollevan.cafe.core.BaseView;
import com.sollevan.cafe.model.coffee_budget.CoffeeBudgetResponse;

public interface CoffeeBudgetView extends BaseView {

   void onBalanceReady(CoffeeBudgetResponse resource);

   void onLoadBalanceError();

   void onAutoRefillStatusReady(String message);
}
