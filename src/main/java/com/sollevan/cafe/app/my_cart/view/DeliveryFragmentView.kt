/*
 * View callbacks a delivery cart screen implements to receive recalculated totals and the delivery
 * cost.
 */
package com.sollevan.cafe.app.my_cart.view

import com.sollevan.cafe.core.BaseView

interface DeliveryFragmentView: BaseView {
    fun onTotalCostChanged(totalCost: Double, subTotalCost: Double, tipAmount: Float, taxAmount: Float)
    fun deliveryCostReceived(deliveryCost: Int)

}
