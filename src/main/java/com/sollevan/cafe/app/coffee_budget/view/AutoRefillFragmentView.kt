/*
 * Callbacks for an auto-refill screen: the loaded refill settings, the chosen amount index,
 * whether saving succeeded, and whether adding a card produced a Stripe token.
 */
package com.sollevan.cafe.app.coffee_budget.view

import com.sollevan.cafe.core.BaseView
import com.sollevan.cafe.model.coffee_budget.CoffeeBudgetAutoRefill
import com.stripe.android.model.Token

interface AutoRefillFragmentView : BaseView {
    fun onCoffeeBudgetAutoRefillUpdated(coffeeBudgetAutoRefill: CoffeeBudgetAutoRefill)
    fun onSelectedAmount(amountIndex: Int)
    fun updateAutoRefillError()
    fun updateAutoRefillSuccess()
    fun addUserCardSuccess(token: Token)
    fun addUserCardError()
}
