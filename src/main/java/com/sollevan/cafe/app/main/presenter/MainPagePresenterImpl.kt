/*
 * Drives the main page: it fetches cafe lists through ApiManager and pushes them to MainPageView,
 * and it answers the fragment's questions about role, favourites, greeting, background image and
 * update prompts from the ManagerUtil store. Both loaders check connectivity, show loading, and
 * then add their subscription to the shared disposable. Success and error paths both hide loading,
 * with errors going through handleError. The cashier role comes from managerUtil.isCafeOwner and
 * selects which favourites list is used. needReload remembers the last seen role, so a role change
 * calls for a fresh load.
 */
package com.sollevan.cafe.app.main.presenter

import com.google.android.gms.maps.model.LatLng
import com.sollevan.cafe.BuildConfig
import com.sollevan.cafe.R
import com.sollevan.cafe.core.BasePresenterImpl
import com.sollevan.cafe.model.Cafe
import com.sollevan.cafe.model.SearchResult
import com.sollevan.cafe.model.UserResponse
import com.sollevan.cafe.model.room.RoomRepository
import com.sollevan.cafe.util.ApiManager
import com.sollevan.cafe.util.ManagerUtil
import io.reactivex.observers.DisposableSingleObserver
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import retrofit2.HttpException

class MainPagePresenterImpl @Inject constructor(
    mainPageView: MainPageView,
    apiManager: ApiManager,
    manager: ManagerUtil,
    repository: RoomRepository,
    @Named("localBookmarks") localBookmarks: MutableList<Cafe>,
    @Named("sentBookmarks") sentBookmarks: MutableList<Cafe>,
    @Named("deletedBookmarks") deletedBookmarks: MutableList<Long>
) : BasePresenterImpl<MainPageView>(mainPageView, apiManager, manager, repository, localBookmarks, sentBookmarks, deletedBookmarks),
    MainPagePresenter {

    /**
     * Last role seen by needReload: 0 for cashier, 1 otherwise, and null before the first call.
     */
    private var currentUserIntValue: Int? = null
    var isFirstTimeRendered = false
    /**
     * Returns true on the first call and whenever the role differs from the stored one, updating
     * the stored role. For example, customer then customer gives true then false, and a later
     * switch to cashier gives true again.
     */
    fun needReload(): Boolean {
        if (currentUserIntValue == null) {
            currentUserIntValue = if (isCashier()) 0 else 1
            return true
        } else {
            if (isCashier() && currentUserIntValue == 0) return false
            if (!isCashier() && currentUserIntValue == 1) return false
            currentUserIntValue = if (isCashier()) 0 else 1
            return true
        }
    }

    fun getFavoriteCafeList(): MutableList<Long> {
        return if (isCashier()) {
            managerUtil.cashierFavoriteCafes
        } else {
            managerUtil.favoriteCafes
        }
    }

    /**
     * Toggles the id, adding it if absent and removing it if present. The list from
     * getFavoriteCafeList is edited and then saved back under the current role's store.
     */
    fun saveFavCafe(cafeID: Long) {
        val list = getFavoriteCafeList()
        val index = list.indexOf(cafeID)
        if (index == -1) {
            list.add(cafeID)

        } else {
            list.remove(cafeID)
        }
        if (isCashier()) {
            managerUtil.saveCashierFavoriteCafes(list)
        } else {
            managerUtil.saveFavoriteCafes(list)
        }
    }

    fun setLastUpdateAskedTime() {
        managerUtil.saveLastUpdateAskedTime(Date().time)
    }

    fun loadMainPageBackgroundImageResource(): Int {
        // Hours 0 and 17 match no range and so get the teatime image; for example, 7 gives
        // breakfast_first and 20 gives lunch_second.
        val hourOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        return when (hourOfDay) {
            in 1..5 -> {
                R.drawable.main_page_bg_supper
            }
            in 6..9 -> {
                R.drawable.main_page_breakfast_first
            }
            in 10..11 -> {
                R.drawable.main_page_breakfast_second
            }
            in 12..16 -> {
                R.drawable.main_page_lunch_first
            }
            in 18..23 -> {
                R.drawable.main_page_lunch_second
            }
            else -> {
                R.drawable.main_page_bg_teatime
            }
        }
    }

    fun shouldCheckForUpdate(): Boolean {
        val lastUpdateTime = managerUtil.lastUpdateAskedTime
        // -1 marks that no prompt time has been saved yet, so the check is always due.
        if (lastUpdateTime == -1L) {
            return true
        } else {
            val lastUpdateTimeDate = Date(lastUpdateTime)
            // Otherwise the check is due again once at least 12 whole hours have passed since
            // setLastUpdateAskedTime.
            return getDateDiff(Date(), lastUpdateTimeDate) >= 12
        }
    }

    private fun getDateDiff(newDate: Date, oldDate: Date): Long {
        val diff = newDate.time - oldDate.time
        // The conversion truncates, so 11 h 59 min yields 11 and does not reach the 12-hour
        // threshold.
        return TimeUnit.HOURS.convert(diff, TimeUnit.MILLISECONDS)
    }

    fun isCashier(): Boolean {
        return managerUtil.isCafeOwner
    }

    fun getUser(): UserResponse? {
        return managerUtil.userData
    }

    private fun greetingOfDay(): String {
        val hourOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // Hour 0 and hours 19 to 23 fall to the evening greeting.
        return when (hourOfDay) {
            in 1..11 -> "Good morning"
            in 12..18 -> "Good afternoon"
            else -> "Good evening"
        }
    }

    /**
     * Puts the greeting, first name and last name on separate lines, adding a break only after a
     * non-empty part. At 9 o'clock with first name F and last name L it builds "Good
     * morning\nF\nL"; with only L it builds "Good morning\nL".
     */
    fun getWelcomeMessage(): String {
        val title = greetingOfDay()
        val firstName = getUser()?.firstName
        val lastName = getUser()?.lastName
        val welcome = StringBuilder()
        welcome.append(title)

        if (!firstName.isNullOrEmpty() || !lastName.isNullOrEmpty())
            welcome.append("\n")

        welcome.append(firstName ?: "")
        if (!firstName.isNullOrEmpty())
            welcome.append("\n")
        welcome.append(lastName ?: "")
        return welcome.toString()
    }

    override fun loadCafes(userLocation: LatLng) {
        // Without a connection only a toast is shown, and no loading state is entered.
        if (apiManager.hasConnection()) {
            view.showLoading()
            disposable.add(
                apiManager.fetchCafeList(userLocation)
                    .subscribeWith(object : DisposableSingleObserver<SearchResult>() {
                        override fun onSuccess(result: SearchResult) {
                            view.hideLoading()
                            // A missing result list is reported as an empty list, so the view
                            // always gets a callback; present results first go through the build
                            // filter.
                            if (result.results != null) {
                                val list = getFilteredCafe(result.results)
                                view.onCafeListReceived(list)
                            } else {
                                view.onCafeListReceived(arrayListOf())
                            }
                        }

                        override fun onError(e: Throwable) {
                            handleError(e)
                        }
                    })
            )
        } else {
            view.makeToast("Please check your connection and try again")
        }
    }

    override fun loadCashierCafes() {

        if (apiManager.hasConnection()) {
            view.showLoading()
            disposable.add(
                apiManager.getCashierCafes(getUser()?.phone)
                    .subscribeWith(object : DisposableSingleObserver<SearchResult>() {
                        override fun onSuccess(searchResult: SearchResult) {
                            view.hideLoading()
                            if (searchResult.results != null) {
                                view.onCafeListReceived(searchResult.results)
                            } else {
                                view.onCafeListReceived(arrayListOf())
                            }
                        }

                        override fun onError(e: Throwable) {
                            handleError(e)
                        }
                    })
            )
        } else {
            view.makeToast("Please check your connection and try again")
        }
    }

    fun checkCartItemsState(){
        println("It is checking point of calling checkItemsState ${managerUtil.isCartItemsFromOrderAgain}")
        // When the cart was filled by an order-again flow, it empties the cart and clears the
        // current cafe. The flag is reset last, so this runs once per such fill.
        if(managerUtil.isCartItemsFromOrderAgain){
            deleteAllProducts()
            managerUtil.saveCurrentCafe(null)
            managerUtil.isCartItemsFromOrderAgain = false
        }
    }

    // For these builds only cafes belonging to root cafe 6 are listed
    fun getFilteredCafe(allCafe: ArrayList<Cafe>): ArrayList<Cafe> {
        // The list is narrowed only for these two application ids, and there cafes with a null
        // rootCafeId are dropped too. Every other build gets the input list itself back.
        if (BuildConfig.APPLICATION_ID == "com.sollevan.cafe" || BuildConfig.APPLICATION_ID == "com.example.cafe") {
            val list = ArrayList<Cafe>()
            allCafe.forEach {
                if (it.rootCafeId != null)
                    if (it.rootCafeId == 6L)
                        list.add(it)
            }
            return list
        }
        return allCafe
    }

    private fun handleError(e: Throwable) {
        // Loading is hidden first so a failed request never leaves the spinner up. Host and
        // timeout failures share the connection message, HTTP failures pass their error body to
        // getErrorMessage, and anything else shows its localized message.
        view.hideLoading()
        when (e) {
            is UnknownHostException -> {
                view.makeToast("Please check your connection and try again")
            }
            is SocketTimeoutException -> {
                view.makeToast("Please check your connection and try again")
            }
            is HttpException -> {
                getErrorMessage(e.response()?.errorBody())
            }
            else -> {
                view.makeToast("Error: ${e.localizedMessage}")
            }
        }
    }
}
