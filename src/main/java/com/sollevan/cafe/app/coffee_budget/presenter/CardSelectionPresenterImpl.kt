/*
 * Loads the user's payment cards from the API for the card selection view and saves them when the
 * screen pauses. fetchUserCards checks connectivity and a stored phone number, shows a spinner,
 * then reports either the card list or an error toast through the view. The subscription is kept
 * in the inherited disposable, so onPauseCardSelectionView can save the cards the view hands back
 * and then dispose it.
 */
package com.sollevan.cafe.app.coffee_budget.presenter

import com.sollevan.cafe.app.coffee_budget.view.CardSelectionView
import com.sollevan.cafe.core.BasePresenterImpl
import com.sollevan.cafe.model.Cafe
import com.sollevan.cafe.model.CardObj
import com.sollevan.cafe.model.room.RoomRepository
import com.sollevan.cafe.util.ApiManager
import com.sollevan.cafe.util.ManagerUtil

import io.reactivex.observers.DisposableSingleObserver

import javax.inject.Inject
import javax.inject.Named

class CardSelectionPresenterImpl
@Inject constructor(
    cardSelectionView: CardSelectionView,
    apiManager: ApiManager,
    managerUtil: ManagerUtil,
    roomRepository: RoomRepository,
    @Named("localBookmarks") localBookmarks: List<Cafe>,
    @Named("sentBookmarks") sentBookmarks: List<Cafe>,
    @Named("deletedBookmarks") deletedBookmarks: List<Long>
) : BasePresenterImpl<CardSelectionView>(
    cardSelectionView,
    apiManager,
    managerUtil,
    roomRepository,
    localBookmarks,
    sentBookmarks,
    deletedBookmarks
), CardSelectionPresenter {

    override fun fetchUserCards() {
        // Offline, no request is made, but hideLoading is still called in case a spinner is
        // showing.
        if (apiManager.hasConnection()) {
            val phoneNumber = managerUtil.userPhoneNumber
            // Without a stored phone number the method returns silently, with no spinner, no toast
            // and no request.
            if (phoneNumber.isEmpty()) {
                return
            }

            view.showLoading()
            disposable.add(apiManager.fetchUserCards()
                .subscribeWith(object : DisposableSingleObserver<List<CardObj>>() {
                    override fun onSuccess(cards: List<CardObj>) {
                        view.hideLoading()
                        view.onCardsLoadedSuccess(cards)
                    }

                    // Failures clear the spinner and tell the user the cards could not be loaded.
                    override fun onError(e: Throwable) {
                        view.hideLoading()
                        view.makeToast("Could not load your cards, please try again")
                    }
                })
            )

        } else {
            view.hideLoading()
            view.makeToast("Please check your connection and try again")
        }
    }

    // Takes the cards the view currently holds and saves them through managerUtil, where
    // RefundBalancePresenterImpl reads them back, and then disposes pending requests.
    fun onPauseCardSelectionView(cards: List<CardObj>) {
        managerUtil.saveCards(cards)
        disposable.dispose()
    }
}
