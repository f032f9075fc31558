/*
 * Pairs a token id with a refund balance for Google Pay.
 */
package com.sollevan.cafe.model.coffee_budget

/**
 * Here balance is a Double.
 */
data class RefundBalanceRequestGooglePay(
    var token_id: String,
    var balance: Double
)
