/*
 * Callbacks for a refund-balance screen: payment success with a customer ID or failure with a
 * message, plus the card-adding results.
 */
package com.sollevan.cafe.app.coffee_budget.view

import com.sollevan.cafe.core.BaseView
import com.stripe.android.model.Token

interface RefundBalanceView : BaseView {
    fun onPaymentFinishedSuccess(customerId: String)
    fun onPaymentError(message: String)
    fun addUserCardSuccess(token: Token)
    fun addUserCardError()
}
