/*
 * Prices a delivery order from the current cafe held by managerUtil and reports the results to the
 * delivery view. Each formula taxes one base, which is the subtotal plus delivery cost minus
 * free-item cost. Tips are added after tax, and percentage tips are figured on the subtotal alone.
 * calculateDeliveryCost is asynchronous: it shows loading, posts the location and amounts, and
 * answers through deliveryCostReceived, sending -1 when the response cannot be read.
 */
package com.sollevan.cafe.app.my_cart.presenter

import com.google.android.gms.maps.model.LatLng
import com.sollevan.cafe.app.my_cart.view.DeliveryFragmentView
import com.sollevan.cafe.core.BasePresenterImpl
import com.sollevan.cafe.model.Cafe
import com.sollevan.cafe.model.order_create.CalculateDeliveryCostRequest
import com.sollevan.cafe.model.room.RoomRepository
import com.sollevan.cafe.util.ApiManager
import com.sollevan.cafe.util.ManagerUtil

import io.reactivex.observers.DisposableSingleObserver

import javax.inject.Inject
import javax.inject.Named

import okhttp3.ResponseBody

import org.json.JSONObject

class DeliveryFragmentPresenterImpl @Inject constructor(
    view: DeliveryFragmentView,
    apiManager: ApiManager,
    managerUtil: ManagerUtil,
    roomRepository: RoomRepository,
    @Named("localBookmarks") localBookmarks : List<Cafe>,
    @Named("sentBookmarks") sentBookmarks : List<Cafe>,
    @Named("deletedBookmarks") deletedBookmarks : List<Long>
) : BasePresenterImpl<DeliveryFragmentView>(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks),
    DeliveryFragmentPresenter {

    /**
     * Returns the cafe's minimum order amount for delivery, not a fee. The stored string is parsed
     * on each call, and a non-numeric value throws NumberFormatException.
     */
    override fun getCafeDeliveryCost(): Double{
        return managerUtil.getCurrentCafe().delivery_min_amount.toDouble()
    }

    override fun percentageTipSelected(
        tipPercent: Float,
        taxPercent: Double,
        subTotal: Double,
        totalCost: Double,
        freeItemCost: Double,
        deliveryCost: Double
    ) {
        // This value is still scaled by the whole percent and is divided by 100 only where it is
        // used below. With subTotal 20, deliveryCost 5, freeItemCost 2 and taxPercent 8, it holds
        // 184, meaning 1.84.
        val salesTax = ((subTotal + deliveryCost - freeItemCost) * taxPercent)
        // tipPercent is a fraction, so 0.15 on a subtotal of 20 gives a tip of 3.0, and the total
        // below comes to 23 + 1.84 + 3.0 = 27.84.
        val tipAmount = (subTotal * tipPercent)
        val total = (subTotal + deliveryCost - freeItemCost + (salesTax / 100) + tipAmount)
        view?.onTotalCostChanged(total, subTotal, tipAmount.toFloat(), salesTax.toFloat() / 100)
    }

    override fun customTipSelected(
        customTipAmount: Float,
        taxPercent: Double,
        subTotal: Double,
        totalCost: Double,
        freeItemCost: Double,
        deliveryCost: Double
    ) {
        // Unlike the percentage path, tax is divided by 100 at once. The custom tip is an absolute
        // amount added without tax, so a tip of 2 on the same figures gives 26.84.
        val salesTax = ((subTotal + deliveryCost - freeItemCost) * taxPercent / 100)
        val total = (subTotal + deliveryCost - freeItemCost + (salesTax) + customTipAmount)
        view?.onTotalCostChanged(total, subTotal, customTipAmount, (salesTax).toFloat())
    }

    override fun calculateDeliveryCost(lat: Double, lng: Double, subTotal: Double, freeDrinkCost: Double) {
        if (apiManager.hasConnection()) {
            view?.showLoading()
            val companyId: Long = managerUtil.getCurrentCafe().companyId
            val body = CalculateDeliveryCostRequest(
                lat,
                lng,
                subTotal,
                freeDrinkCost,
                companyId
            )

            // Kept in the inherited disposable collection together with the presenter's other
            // subscriptions.
            disposable.add(
                apiManager.calculateDeliveryCost(
                    managerUtil.userPhoneNumber,
                    body
                )
                .subscribeWith(object : DisposableSingleObserver<ResponseBody>() {
                    override fun onSuccess(responseBody: ResponseBody) {
                        view?.hideLoading()
                        try {
                            // The body is read whole as text. A missing or non-integer
                            // delivery_price makes getInt throw, which reports -1 to the view as
                            // the marker for an unreadable price.
                            val response = responseBody.string()
                            val json = JSONObject(response)
                            val cost = json.getInt("delivery_price")
                            view?.deliveryCostReceived(cost)
                        } catch (ex: Exception) {
                            view?.deliveryCostReceived(-1)
                            ex.printStackTrace()
                        }
                    }

                    // Network or server failures only hide the loading state and show a toast;
                    // deliveryCostReceived is not called.
                    override fun onError(e: Throwable) {
                        view?.hideLoading()
                        view?.makeToast("Please check your connection and try again")
                    }
                }))
        } else {
            view!!.makeToast("Please check your connection and try again")
        }

    }

    // Location is stored as "lat,lng"; a missing location falls back to 0.0
    fun getCafeLocation() : LatLng {
        return LatLng(
            managerUtil.getCurrentCafe().location?.split(",")?.get(0)?.toDouble() ?: 0.0,
            managerUtil.getCurrentCafe().location?.split(",")?.get(1)?.toDouble() ?: 0.0
        )
    }

    fun getMaxDeliveryDistance() : Int {
        return managerUtil.getCurrentCafe().delivery_max_distance
    }

    /**
     * Delivery qualifies when the amount after free items reaches the cafe minimum, inclusive.
     * With a minimum of "15", subTotal 17 and freeItemCost 3 give 14, so the result is false.
     */
    fun checkForDeliveryPossibility(subTotal: Double, freeItemCost: Double) : Boolean {
        if (subTotal-freeItemCost >= managerUtil.getCurrentCafe().delivery_min_amount.toDouble())
            return true
        return false
    }

    fun minDeliveryCost() : String {
        return managerUtil.getCurrentCafe().delivery_min_amount
    }

    /**
     * Uses the same taxed base as the tip methods: 23 × 8 / 100 = 1.84 for the example figures.
     */
    override fun calculateTaxAmount(taxPercent: Double, subTotal: Double, freeItemCost: Double, deliveryCost: Double): Double{
        return (subTotal + deliveryCost - freeItemCost) * taxPercent / 100
    }

    /**
     * Gives the total before any tip; the example figures give 23 + 1.84 = 24.84.
     */
    override fun calculateTotalCost(taxPercent: Double, subTotal: Double, freeItemCost: Double, deliveryCost: Double): Double{
        val costBeforeTax = (subTotal + deliveryCost - freeItemCost)
        val salesTax = costBeforeTax * taxPercent / 100
        return (costBeforeTax + salesTax)
    }

    fun isCafeDeliveryEnabled() : Boolean {
        return managerUtil.getCurrentCafe().delivery_available
    }

    fun getMinimumCostForDelivery() : Double {
        return managerUtil.getCurrentCafe().delivery_min_amount.toDouble()
    }

}
