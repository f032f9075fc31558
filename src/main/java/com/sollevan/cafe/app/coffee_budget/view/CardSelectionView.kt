/*
 * Callback for a screen that receives the user's loaded payment cards.
 */
package com.sollevan.cafe.app.coffee_budget.view

import com.sollevan.cafe.core.BaseView
import com.sollevan.cafe.model.CardObj

interface CardSelectionView : BaseView {
    fun onCardsLoadedSuccess(cards: List<CardObj>)
}
