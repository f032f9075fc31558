/*
 * Presenter contract that adds one call for updating a coffee budget auto-refill setting.
 */
package com.sollevan.cafe.app.coffee_budget.presenter

import com.sollevan.cafe.core.BasePresenter
import com.sollevan.cafe.model.coffee_budget.CoffeeBudgetAutoRefill

interface AutoRefillPresenter : BasePresenter {
    fun updateAutoRefillStatus(autoRefill: CoffeeBudgetAutoRefill)
}
