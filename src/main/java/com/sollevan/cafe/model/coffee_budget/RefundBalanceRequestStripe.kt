/*
 * Pairs a card id with a refund balance for Stripe.
 */
package com.sollevan.cafe.model.coffee_budget

/**
 * Here balance is a Float.
 */
data class RefundBalanceRequestStripe(
    var card_id: String,
    var balance: Float
)
