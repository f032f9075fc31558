/*
 * Prices a pickup order, where no delivery cost applies. calculateTotalCostAtFirst gives the taxed
 * total after free items. The tip methods then add a tip on top of a totalCost passed in, so the
 * caller supplies the already-taxed total and tax is not recomputed there. The address lookup
 * joins the current cafe's address fields with commas.
 */
package com.sollevan.cafe.app.my_cart.presenter

import com.sollevan.cafe.app.my_cart.view.PickupFragmentView
import com.sollevan.cafe.core.BasePresenterImpl
import com.sollevan.cafe.model.Cafe
import com.sollevan.cafe.model.room.RoomRepository
import com.sollevan.cafe.util.ApiManager
import com.sollevan.cafe.util.ManagerUtil

import javax.inject.Inject
import javax.inject.Named

class PickupPresenterImpl @Inject constructor(
    view: PickupFragmentView,
    apiManager: ApiManager,
    managerUtil: ManagerUtil,
    roomRepository: RoomRepository,
    @Named("localBookmarks") localBookmarks : List<Cafe>,
    @Named("sentBookmarks") sentBookmarks : List<Cafe>,
    @Named("deletedBookmarks") deletedBookmarks : List<Long>
) : BasePresenterImpl<PickupFragmentView>(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks),
    PickupPresenter {

    override fun percentageTipSelected(
        tipPercent: Float,
        taxPercent: Double,
        subTotal: Double,
        totalCost: Double,
        freeItemCost: Double
    ) {
        // tipPercent is a fraction: subTotal 20 with 0.1 adds 2.0, so a totalCost of 19.44 becomes
        // 21.44.
        val tipAmount = (subTotal * tipPercent)
        val total = (totalCost + tipAmount)
        view?.onTotalCostChanged(total, tipAmount.toFloat())
    }

    override fun customTipSelected(
        customTipAmount: Float,
        taxPercent: Double,
        subTotal: Double,
        totalCost: Double,
        freeItemCost: Double
    ) {
        // The custom amount is added as given, with no tax.
        val total = (totalCost + customTipAmount)
        view?.onTotalCostChanged(total, customTipAmount)
    }

    override fun getCafeAddress(): String? {
        val currentCafe = managerUtil.getCurrentCafe()
        return currentCafe.address + ", " + currentCafe.secondAddress + ", " + currentCafe.city
    }

    fun calculateTaxAmount(taxPercent: Double, subTotal: Double, freeItemCost: Double) : Double {
        // Multiplying by 0.01 is the same as dividing by 100: subTotal 20, freeItemCost 2 and
        // taxPercent 8 give 1.44.
        return (subTotal - freeItemCost) * taxPercent * 0.01
    }

    fun calculateTotalCostAtFirst(taxPercent: Double, subTotal: Double, freeItemCost: Double) : Double {
        val salesTax = (subTotal - freeItemCost) * taxPercent * 0.01
        // The same figures give 18 + 1.44 = 19.44, the starting total before any tip.
        return (subTotal - freeItemCost + salesTax)
    }

}
