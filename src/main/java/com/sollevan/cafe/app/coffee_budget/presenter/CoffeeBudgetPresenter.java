/*
 * Contract for a presenter that fetches the coffee budget and shows it.
 */
package com.sollevan.cafe.app.coffee_budget.presenter;

import com.sollevan.cafe.core.BasePresenter;

public interface CoffeeBudgetPresenter extends BasePresenter {

    void loadCoffeeBudget();
}
