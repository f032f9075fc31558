/*
 * View callbacks a pickup cart screen implements to receive recalculated totals, with or without
 * subtotal and tax.
 */
package com.sollevan.cafe.app.my_cart.view

import com.sollevan.cafe.core.BaseView

interface PickupFragmentView: BaseView {
    fun onTotalCostChanged(totalCost: Double, tipAmount: Float)
    fun onTotalCostChanged(totalCost: Double, subTotalCost: Double, tipAmount: Float, taxAmount: Float)

}
