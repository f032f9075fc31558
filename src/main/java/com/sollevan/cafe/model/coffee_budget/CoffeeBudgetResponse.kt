/*
 * Holds a coffee budget as returned, including its auto-fill settings.
 */
package com.sollevan.cafe.model.coffee_budget

/**
 * No defaults, and auto_fill_balance is Int, unlike Long in CoffeeBudgetAutoRefill.
 */
data class CoffeeBudgetResponse(
    val id: Int,
    val balance: Long,
    val last_filled_time: String,
    val auto_fill: Boolean,
    val auto_fill_amount: Int,
    val auto_fill_balance: Int,
    val stripe_card_id: String
)
