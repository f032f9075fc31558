/*
 * Presenter contract for the order-again screen: load a past order's items.
 */
package com.sollevan.cafe.app.order_again.ui

import com.sollevan.cafe.core.BasePresenter

interface OrderAgainPresenter: BasePresenter {
    fun loadOrderItems(orderID: Long)
}
