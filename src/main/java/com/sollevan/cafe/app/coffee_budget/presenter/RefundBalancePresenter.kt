/*
 * Contract for funding the budget: looking up the default card, charging by Google Pay token or
 * card id, and adding a card.
 */
package com.sollevan.cafe.app.coffee_budget.presenter

import com.sollevan.cafe.core.BasePresenter
import com.sollevan.cafe.model.CardObj
import com.stripe.android.model.Token

interface RefundBalancePresenter : BasePresenter {
    fun fetchUserDefaultCard(): CardObj?
    fun chargeBudgetGooglePay(token: Token, amount: Double)
    fun chargeBudgetStripe(cardID: String, amount: Float)
    fun addUserCard(token: Token, name: String)
}
