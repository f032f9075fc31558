/*
 * Presenter for the order-again screen. It fetches a past order's items through ApiManager and
 * hands the response to the view, routing failures to toasts. It also checks whether the cafe and
 * each product is available at a chosen time. cafeTimeGraphics stores today's hours in two string
 * fields that isCafeOpenForSelectedTime then parses, so it must be called first. savedProductsOnDB
 * passes the chosen products to addProduct, stores the cafe with today's hours through managerUtil
 * and flags the cart as coming from a repeated order.
 */
package com.sollevan.cafe.app.order_again.ui

import com.sollevan.cafe.app.pre_order.view.dialog.CustomTimeUtils
import com.sollevan.cafe.core.BasePresenterImpl
import com.sollevan.cafe.model.Cafe
import com.sollevan.cafe.model.Product
import com.sollevan.cafe.model.TimeGraphicItem
import com.sollevan.cafe.model.order_again.OrderAgainResponse
import com.sollevan.cafe.model.room.RoomRepository
import com.sollevan.cafe.util.ApiManager
import com.sollevan.cafe.util.ManagerUtil

import io.reactivex.observers.DisposableSingleObserver

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject
import javax.inject.Named

import retrofit2.HttpException

class OrderAgainPresenterImpl @Inject constructor(orderAgainView: OrderAgainView, apiManager: ApiManager, managerUtil: ManagerUtil, roomRepository: RoomRepository, @Named("localBookmarks") localBookmarks: List<Cafe>, @Named("sentBookmarks") sentBookmarks: List<Cafe>, @Named("deletedBookmarks") deletedBookmarks: List<Long>) : BasePresenterImpl<OrderAgainView>(orderAgainView, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks), OrderAgainPresenter {

    /**
     * "HH:mm" strings for today's hours; they stay empty until cafeTimeGraphics runs.
     */
    var openingTime = ""
    var closingTime = ""

    /**
     * A null list leaves both hours as empty strings.
     */
    fun cafeTimeGraphics(timeGraphics: List<TimeGraphicItem>?) {
        val currentIndex = CustomTimeUtils.getTimeGraphicIndex(true)
        val todayTimeGraphic = timeGraphics?.get(currentIndex)
        openingTime = todayTimeGraphic?.openingTime ?: ""
        closingTime = todayTimeGraphic?.closingTime ?: ""
    }

    /**
     * Times are compared as HHMM integers, so 9:30 becomes 930. The opening bound is checked
     * against the selected time and the closing bound against the selected time and the selected
     * time plus addition. For example, open 800, close 2200, 21:30 plus 45 gives 2215, which is
     * closed.
     */
    fun isCafeOpenForSelectedTime(selectedDate: Calendar, addition: Int): Boolean {
        // One Calendar is reused for both parses; only its hour and minute fields are read.
        val myCalender = Calendar.getInstance()
        var openTime = 0
        var closingTime = 0
        var isOpen = false
        try {
            val timeFormat = SimpleDateFormat("HH:mm", Locale.US)
            // An empty or malformed openingTime makes parse throw, leaving openTime at 0.
            val date = timeFormat.parse(openingTime)
            if (date != null) {
                myCalender.time = date
            }
            openTime = myCalender.get(Calendar.HOUR_OF_DAY) * 100 + myCalender.get(Calendar.MINUTE)
        } catch (e: Exception) {

        }
        try {
            val timeFormat = SimpleDateFormat("HH:mm", Locale.US)
            // If this throws, closingTime stays 0, so any selected time after 00:00 counts as
            // closed.
            var d = timeFormat.parse(this.closingTime)
            if (d != null) {
                myCalender.time = d
            }
            // Midnight closing counts as the end of the day
            closingTime = (if (myCalender.get(Calendar.HOUR_OF_DAY) == 0) 24 else myCalender.get(Calendar.HOUR_OF_DAY)) * 100 + myCalender.get(Calendar.MINUTE)
        } catch (e: Exception) {

        }
        // Unshifted selected time, checked against both bounds; only the closing bound also sees
        // the shifted value.
        val time = selectedDate.get(Calendar.HOUR_OF_DAY)*100 + selectedDate.get(Calendar.MINUTE)

        val myCal = Calendar.getInstance()
        myCal.time = selectedDate.time
        // Calendar.add rolls the time over into the next day, so 23:50 plus 20 gives 10, not 2410.
        myCal.add(Calendar.MINUTE,addition)
        val timeSelected = myCal.get(Calendar.HOUR_OF_DAY)*100 + myCal.get(Calendar.MINUTE)
        // Debug output on standard out showing the four compared values.
        println("Open $openTime close $closingTime selected $time : $timeSelected")

        if (openTime <= time && closingTime >= time && closingTime >= timeSelected) {
            isOpen = true
        }
        return isOpen
    }

    /**
     * A start or end of "none" (any case) means no bound on that side, and with both set to "none"
     * the product is always active. The start is compared with the unshifted time and the end with
     * the time plus offset. For example, start 10:00:00, end 14:00:00, time 13:30 and offset 45
     * give 1330 and 1415; 1415 is past 1400, so the product is inactive.
     */
    fun isProductActive(product: Product, time: Calendar, offset: Int): Boolean {
        val isStart = !product.start.equals("none", ignoreCase = true)
        val isEnd = !product.end.equals("none", ignoreCase = true)
        var isActive = true
        if (!isStart && !isEnd) {
            return true
        }
        var startTime = 0
        var endTime = 0
        val myCalender = Calendar.getInstance()

        if (isStart) {
            try {
                // Product times carry seconds, unlike the cafe's "HH:mm" times.
                val s = SimpleDateFormat("HH:mm:ss", Locale.US)
                val dateOne = s.parse(product.start)
                if (dateOne != null) {
                    myCalender.time = dateOne
                }
                // A failed parse leaves startTime at 0, which never excludes the product.
                startTime = myCalender.get(Calendar.HOUR_OF_DAY) * 100 + myCalender.get(Calendar.MINUTE)
            } catch (e: Exception) {

            }
        }
        if (isEnd) {
            try {
                val format = SimpleDateFormat("HH:mm:ss", Locale.US)
                val d = format.parse(product.end)
                if (d != null) {
                    myCalender.time = d
                }
                endTime = myCalender.get(Calendar.HOUR_OF_DAY) * 100 + myCalender.get(Calendar.MINUTE)
            } catch (e: Exception) {

            }
        }
        val mTime = time.get(Calendar.HOUR_OF_DAY)*100 + time.get(Calendar.MINUTE)
        val myCal = Calendar.getInstance()
        myCal.time = time.time
        myCal.add(Calendar.MINUTE,offset)
        val timeSelected = myCal.get(Calendar.HOUR_OF_DAY)*100 + myCal.get(Calendar.MINUTE)
        // Only an end bound: the product stays active while the shifted time has not passed it.
        if (!isStart && isEnd) {
            if (endTime < timeSelected) isActive = false
        } else if (!isEnd && isStart) {
            if (startTime > mTime) isActive = false
        } else if (startTime > mTime || endTime < timeSelected) {
            isActive = false
        }
        return isActive
    }

    /**
     * Drops everything after the minutes, so "09:30:00" becomes "09:30". A string with no colon is
     * returned as is.
     */
    fun formatTime(rawTime: String): String {
        val splitTimeFormat = rawTime.split(":".toRegex()).toTypedArray()
        return if (splitTimeFormat.size >= 2) splitTimeFormat[0] + ":" + splitTimeFormat[1] else rawTime
    }

    override fun loadOrderItems(orderID: Long) {
        // Offline, no request is made and only a toast is shown.
        if (apiManager.hasConnection()) {
            view.showLoading()
            // The subscription is kept in the inherited disposable container. Loading is hidden on
            // both success and error.
            disposable.add(apiManager.loadOrderAgainItems(orderID).subscribeWith(object : DisposableSingleObserver<OrderAgainResponse>() {
                override fun onSuccess(loadOrderAgainResponse: OrderAgainResponse) {
                    view.hideLoading()
                    view.onOrderItemsLoaded(loadOrderAgainResponse)
                }

                override fun onError(e: Throwable) {
                    handleError(e)
                }
            }))
        } else {
            view.makeToast("Please check your connection and try again")
        }
    }

    /**
     * Unreachable host and timeouts get the connection message. HTTP errors pass their error body,
     * which may be null, to the inherited getErrorMessage. Anything else shows its localized
     * message.
     */
    private fun handleError(e: Throwable) {
        view.hideLoading()
        if (e is UnknownHostException || e is SocketTimeoutException) {
            view.makeToast("Please check your connection and try again")
        } else if (e is HttpException) {
            val response = e.response()
            getErrorMessage(response?.errorBody())
        } else {
            view.makeToast("Error: " + e.localizedMessage)
        }
    }

    fun savedProductsOnDB(cafe: Cafe, products: ArrayList<Product>) {
        view.showLoading()
        // The cafe's tax rate is stored under its companyId before its products are added.
        setCafeRate(cafe.companyId, cafe.taxRate)
        for (product in products) {
            addProduct(product)
        }

        val timeGraphics = cafe.timeGraphics
        val currentIndex = CustomTimeUtils.getTimeGraphicIndex(true)
        // Copies today's hours from the time graphics into the cafe, using the same index as
        // cafeTimeGraphics; a null list stores null hours.
        cafe.openingTime = timeGraphics?.get(currentIndex)?.openingTime
        cafe.closingTime = timeGraphics?.get(currentIndex)?.closingTime
        managerUtil.saveCurrentCafe(cafe)
        // Marks the cart contents as coming from a repeated order.
        managerUtil.setIsCartItemsFromOrderAgain(true)
        try {
            // Blocks the calling thread for 200 ms. Because hideLoading and onSavedSuccess sit in
            // finally, they run even if the sleep is interrupted.
            Thread.sleep(200)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } finally {
            view.hideLoading()
            view.onSavedSuccess()
        }
    }
}
