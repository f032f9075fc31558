/*
 * Drives the screen that adds funds to the coffee budget. A radio selection sets chargeAmount, and
 * the default card comes from the cards saved in managerUtil. Each network call first checks
 * connectivity and a stored phone number, then subscribes through the inherited disposable and
 * reports back through RefundBalanceView. Both charge paths handle results the same way: success
 * passes the server's customer_id to the view, and failure reports the message plus a connection
 * toast.
 */
package com.sollevan.cafe.app.coffee_budget.presenter

import com.sollevan.cafe.R
import com.sollevan.cafe.app.coffee_budget.view.RefundBalanceView
import com.sollevan.cafe.core.BasePresenterImpl
import com.sollevan.cafe.model.Cafe
import com.sollevan.cafe.model.CardCreateResponse
import com.sollevan.cafe.model.CardObj
import com.sollevan.cafe.model.room.RoomRepository
import com.sollevan.cafe.util.ApiManager
import com.sollevan.cafe.util.ManagerUtil
import com.stripe.android.model.Token

import io.reactivex.observers.DisposableSingleObserver

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.inject.Inject
import javax.inject.Named

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.HttpException

class RefundBalancePresenterImpl
@Inject constructor(
    refundBalanceView: RefundBalanceView,
    apiManager: ApiManager,
    managerUtil: ManagerUtil,
    roomRepository: RoomRepository,
    @Named("localBookmarks") localBookmarks: List<Cafe>,
    @Named("sentBookmarks") sentBookmarks: List<Cafe>,
    @Named("deletedBookmarks") deletedBookmarks: List<Long>
) : BasePresenterImpl<RefundBalanceView>(
    refundBalanceView,
    apiManager,
    managerUtil,
    roomRepository,
    localBookmarks,
    sentBookmarks,
    deletedBookmarks
), RefundBalancePresenter {

    // Starts at 5000, matching the radio_50_funds choice; only radioButtonClicked changes it.
    var chargeAmount = 5000
        private set

    fun radioButtonClicked(radioID: Int) {
        // Each id maps to 100 times the figure in its name, so radio_25_funds gives 2500; any
        // other id leaves the amount unchanged.
        when (radioID) {
            R.id.radio_25_funds -> this.chargeAmount = 2500
            R.id.radio_50_funds -> this.chargeAmount = 5000
            R.id.radio_100_funds -> this.chargeAmount = 10000
        }
    }

    fun canProcessToConfirm(): Boolean {
        // The comparison is strict, so 2000 itself is refused, while every amount
        // radioButtonClicked can set (2500, 5000, 10000) passes.
        return this.chargeAmount > 2000
    }

    override fun fetchUserDefaultCard(): CardObj? {
        val cards = managerUtil.cards
        // Takes the first card flagged as default in saved order, so [A, B*, C*] yields B; an
        // empty list or one with no flagged card gives null.
        val defaultCard = cards.filter { it.isDefaultPaymentCard }
        return if (defaultCard.isEmpty()) null else defaultCard[0]
    }

    override fun chargeBudgetGooglePay(token: Token, amount: Double) {
        if (apiManager.hasConnection()) {
            val phoneNumber = managerUtil.userPhoneNumber
            // A missing phone number ends the call with no request, no toast and no change to the
            // loading state.
            if (phoneNumber.isEmpty()) {
                return
            }

            disposable.add(apiManager.chargeBudgetGooglePay(token, amount)
                .subscribeWith(object : DisposableSingleObserver<ResponseBody>() {
                    override fun onSuccess(responseBody: ResponseBody) {
                        // The spinner is cleared before parsing, so it goes away even if the body
                        // is not valid JSON. A body without customer_id reaches no view callback,
                        // and read or parse failures are only printed.
                        view.hideLoading()
                        try {
                            val response = responseBody.string()
                            val jsonObj = JSONObject(response)
                            if (jsonObj.has("customer_id")) {
                                view.onPaymentFinishedSuccess(jsonObj.getString("customer_id"))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Concatenating with an empty string turns a null message into the text
                        // "null" instead of passing null.
                        view.onPaymentError(""+e.message)
                        view.makeToast("Please check your connection and try again")
                        view.hideLoading()
                    }
                })
            )
        } else {
            view.hideLoading()
            view.makeToast("Please check your connection and try again")
        }
    }

    override fun chargeBudgetStripe(cardID: String, amount: Float) {
        if (apiManager.hasConnection()) {
            val phoneNumber = managerUtil.userPhoneNumber
            if (phoneNumber.isEmpty()) {
                return
            }

            disposable.add(apiManager.chargeBudgetStripe(cardID, amount)
                .subscribeWith(object : DisposableSingleObserver<ResponseBody>() {
                    // Response handling matches the Google Pay charge: the view is told only when
                    // the JSON carries customer_id.
                    override fun onSuccess(responseBody: ResponseBody) {
                        view.hideLoading()
                        try {
                            val response = responseBody.string()
                            val jsonObj = JSONObject(response)
                            if (jsonObj.has("customer_id")) {
                                view.onPaymentFinishedSuccess(jsonObj.getString("customer_id"))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(e: Throwable) {
                        view.onPaymentError(""+e.message)
                        view.makeToast("Please check your connection and try again")
                        view.hideLoading()
                    }
                })
            )
        } else {
            view.hideLoading()
            view.makeToast("Please check your connection and try again")
        }
    }

    override fun addUserCard(token: Token, name: String) {
        if (apiManager.hasConnection()) {
            val phoneNumber = managerUtil.userPhoneNumber
            if (phoneNumber.isEmpty()) {
                return
            }

            // Only the token's id is sent along with the name; on success the view gets the
            // original token back, not the server's CardCreateResponse.
            disposable.add(apiManager.addUserCard(token.id, name)
                .subscribeWith(object : DisposableSingleObserver<CardCreateResponse>() {
                    override fun onSuccess(responseBody: CardCreateResponse) {
                        view.addUserCardSuccess(token)
                    }

                    override fun onError(e: Throwable) {
                        // The view is told of the failure first, and the message then depends on
                        // the error type. Host lookup failures and timeouts get the connection
                        // toast, HTTP errors pass their error body to getErrorMessage, and
                        // anything else falls back to the same toast.
                        view.addUserCardError()
                        if (e is UnknownHostException || e is SocketTimeoutException) {
                            view.makeToast("Please check your connection and try again")
                        } else if (e is HttpException) {
                            getErrorMessage(e.response()!!.errorBody())
                        } else {
                            view.makeToast("Please check your connection and try again")
                        }
                    }
                })
            )

        } else {
            // Unlike the charge methods, this offline branch leaves the loading state untouched.
            view.makeToast("Please check your connection and try again")
        }
    }

    fun addToUserCards(card: CardObj) {
        // The saved list is cast to ArrayList so it can be appended to in place, and the whole
        // list, with the new card last, is saved back through managerUtil.
        val cards: ArrayList<CardObj> = managerUtil.cards as ArrayList<CardObj>
        cards.add(card)
        managerUtil.saveCards(cards)
    }
}
