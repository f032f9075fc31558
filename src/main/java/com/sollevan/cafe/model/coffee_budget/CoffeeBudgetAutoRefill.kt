/*
 * Carries mutable auto-fill settings for a coffee budget.
 */
package com.sollevan.cafe.model.coffee_budget

/**
 * Only stripe_card_id is optional.
 */
data class CoffeeBudgetAutoRefill(
    var auto_fill: Boolean,
    var auto_fill_amount: Int,
    var auto_fill_balance: Long,
    var stripe_card_id: String? = null
)
