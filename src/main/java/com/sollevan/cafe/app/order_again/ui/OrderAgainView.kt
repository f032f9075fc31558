/*
 * Callbacks for receiving loaded order-again items and reporting a successful save.
 */
package com.sollevan.cafe.app.order_again.ui

import com.sollevan.cafe.core.BaseView
import com.sollevan.cafe.model.order_again.OrderAgainResponse

interface OrderAgainView : BaseView {

    fun onOrderItemsLoaded(orderItems: OrderAgainResponse)

    fun onSavedSuccess()
}
