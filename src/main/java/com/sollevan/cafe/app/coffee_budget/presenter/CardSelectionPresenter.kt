/*
 * Presenter contract that adds one call to fetch the user's cards.
 */
package com.sollevan.cafe.app.coffee_budget.presenter

import com.sollevan.cafe.core.BasePresenter

interface CardSelectionPresenter : BasePresenter {
    fun fetchUserCards()
}
