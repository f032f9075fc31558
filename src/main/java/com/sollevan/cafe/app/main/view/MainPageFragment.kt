package com.sollevan.cafe.app.main.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.OnFailureListener
import com.google.android.play.core.tasks.OnSuccessListener
import com.sollevan.cafe.R
import com.sollevan.cafe.app.main.adapter.MainPageCafeListAdapter
import com.sollevan.cafe.app.main.presenter.MainPagePresenterImpl
import com.sollevan.cafe.app.main.presenter.MainPageView
import com.sollevan.cafe.app.pre_order.view.PreOrderActivity
import com.sollevan.cafe.core.BaseFragment
import com.sollevan.cafe.model.Cafe
import javax.inject.Inject

/**
 * Home page showing the cafe list and three navigation tiles whose icons, labels and targets
 * switch on isCashier().
 */
class MainPageFragment : BaseFragment(), MainPageView {

    //MainPresenter
    @Inject
    lateinit var mainPagePresenter: MainPagePresenterImpl

    //Adapter
    private lateinit var cafeListAdapter: MainPageCafeListAdapter

    // update in app manager
    private var updateManager: AppUpdateManager? = null

    // navigation
    private lateinit var mainPageInteraction: MainPageInteraction

    companion object {
        const val TAG = "MainPageFragment"

        // update manager
        const val UPDATE_APP_REQUEST_CODE = 1

        // Main Page Destinations
        const val DESTINATION_USER_SETTINGS = 0
        const val DESTINATION_USER_POINTS = 1
        const val DESTINATION_USER_NEWS = 2
        const val DESTINATION_USER_CAFE_LOCATIONS_MAP = 3
        /**
         * Cashier counterparts of the settings, points and news tiles, chosen by the click
         * handlers when isCashier() is true. All destination values must stay distinct because
         * they are passed as-is to onDestinationSelected.
         */
        const val DESTINATION_CASHIER_SETTINGS = 4
        const val DESTINATION_CASHIER_ORDERS = 5
        const val DESTINATION_CASHIER_POINTS = 6

        /**
         * this function used to get a new instance of MainPage
         */
        fun getInstance(): MainPageFragment {
            return MainPageFragment()
        }
    }

    /***********************        Handle lifecycle methods of fragment           ****************************/

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Every click handler navigates through this host, so a host that does not implement
        // MainPageInteraction is rejected at attach time.
        if (context is MainPageInteraction){
            mainPageInteraction = context
        }else{
            throw ClassCastException("$context must extends MainPageInteraction")
        }
    }

    /**
     * Fragments are hidden and shown manually,
     * so hide and show events tell when the page goes to background or comes to front.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Only the first show event after a hide refreshes the page. The flag set here stops later
        // show events from running updateUI and the cart check again.
        if(!hidden) {
            if (!mainPagePresenter.isFirstTimeRendered) {
                mainPagePresenter.isFirstTimeRendered = true
                mainPagePresenter.checkCartItemsState()
                updateUI()
            }
        }
        else {
            // Clearing the flag on hide makes the next show refresh the page, so changes made
            // while it was hidden are picked up.
            mainPagePresenter.isFirstTimeRendered = false
        }
    }

    /**
     * function will call when screen created and we need to render view at the screen
     */
    override fun initUI() {
        updateUI()
        mainPagePresenter.checkCartItemsState()
        setupClickEvents()
        setupRV()
        if (mainPagePresenter.shouldCheckForUpdate())
            checkForUpdate()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The install listener is registered only after the user accepts the flexible update flow.
        // A cancelled flow registers nothing, so no restart prompt follows from it.
        if (requestCode == UPDATE_APP_REQUEST_CODE && resultCode == Activity.RESULT_OK)updateManager?.registerListener(appUpdateStateListener)
    }

    override fun onDestroyView() {
        updateManager?.unregisterListener(appUpdateStateListener)
        super.onDestroyView()
    }

    /**
     * check for an already downloaded update when fragment resumes
     */
    override fun onResume() {
        super.onResume()
        try {
            // updateManager stays null until checkForUpdate has run, so no downloaded-update check
            // happens here when shouldCheckForUpdate() returned false.
            updateManager?.appUpdateInfo?.addOnSuccessListener(object : OnSuccessListener<AppUpdateInfo>{
                override fun onSuccess(result: AppUpdateInfo?) {
                    result?.let {
                        // This catches an update that finished downloading while the page was not
                        // resumed, so the restart prompt is shown again.
                        if (it.installStatus() == InstallStatus.DOWNLOADED)
                            popupSnackBarForCompleteUpdate()
                    }
                }
            })
        }catch (exception:Exception){
            Log.e(
                "CafeListFragment ",
                exception.localizedMessage ?: "app update failed"
            )
        }

    }

    override fun getLayoutId(): Int = R.layout.main_page

    /**********************************************       Functions of Presenter          *************************************************************/
    override fun onCafeListReceived(cafes: ArrayList<Cafe>) {
        // update list
        cafeListAdapter.submitList(cafes)
    }

    /**********************************************      Helper functions           ******************************************************************/
    private fun updateUI() {
        hideToolBar()
        setupBackgroundImage()
        sendRequestToLoadCafes()
        setupIcons()
        setupTexts()
        setupCafesLocationVisibility()
    }

    private fun setupClickEvents() {
        requireView().findViewById<LinearLayout>(R.id.main_page_news)
            .setOnClickListener(newAndOrdersClickEvent)
        requireView().findViewById<LinearLayout>(R.id.main_page_points)
            .setOnClickListener(pointClickEvent)
        requireView().findViewById<LinearLayout>(R.id.main_page_settings)
            .setOnClickListener(settingsClickEvent)
        requireView().findViewById<LinearLayout>(R.id.cafeLocationsHolder)
            .setOnClickListener(cafesLocationsClickEvent)
    }

    /**
     * this function used to init recycler view adapter
     */
    private fun setupRV() {
        // Tapping a cafe opens pre-order for that cafe. The item position is not needed for that.
        cafeListAdapter = MainPageCafeListAdapter(mainPagePresenter) { position, cafe ->
            PreOrderActivity.start(requireContext(), cafe)
        }

        requireView().findViewById<RecyclerView>(R.id.cafeListRV).apply {
            adapter = cafeListAdapter
        }

    }

    /**
     * start process to load cafes, using user location for non cashier users
     */
    private fun sendRequestToLoadCafes() {
        // needReload() gates every request, so show events that rerun updateUI do not reload cafes
        // unless the presenter asks for it.
        if (!mainPagePresenter.needReload()) return
        // Non-cashier loading reads the location through userLocation(), which casts the host to
        // MainActivity. Any other host throws ClassCastException here, while hideToolBar just does
        // nothing.
        if (mainPagePresenter.isCashier()) {
            // load cashier cafes
            mainPagePresenter.loadCashierCafes()
        } else {
            // load cafes near user location
            mainPagePresenter.loadCafes(userLocation())
        }
    }

    /**
     * function used to get user location from activity
     */
    private fun userLocation(): LatLng = (requireActivity() as MainActivity).getUserLocation()

    /**
     * this function used to change background image
     * 1. get identifier of image
     * 2. set image object
     */
    private fun setupBackgroundImage() {
        requireView().findViewById<AppCompatImageView>(R.id.mainPageBgImage)
            .setImageResource(mainPagePresenter.loadMainPageBackgroundImageResource())
    }

    /**
     * This function used to change icon of cashier if use cashier app
     */
    private fun setupIcons() {
        val newAndOrderIcon = if (mainPagePresenter.isCashier())
            R.drawable.ic_orders
        else
            R.drawable.ic_hot_news

        // set new icon
        requireView().findViewById<AppCompatImageView>(R.id.ivNewsAndOrders)
            .setImageResource(newAndOrderIcon)
    }

    /**
     * this function used to change content of text view based on user type
     */
    private fun setupTexts() {
        // change news and orders title
        val newsAndOrdersTitle = if (mainPagePresenter.isCashier()) "Orders" else "News"

        requireView().findViewById<AppCompatTextView>(R.id.tvNewsAndOrders).text = newsAndOrdersTitle
        requireView().findViewById<AppCompatTextView>(R.id.greetingOfDay).text = mainPagePresenter.getWelcomeMessage()
    }

    /**
     * this function used to hide cafe locations for cashier and show them for other users
     */
    private fun setupCafesLocationVisibility() {
        // Cashiers never see the cafe locations tile. It is shown again for other users because
        // updateUI reruns this on later show events.
        if (mainPagePresenter.isCashier()) {
            requireView().findViewById<LinearLayout>(R.id.cafeLocationsHolder).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.cafeLocationsHolder).visibility = View.VISIBLE
        }
    }

    /**
     *  this function used to check for update and start process of update
     */
    private fun checkForUpdate() {
        // Creates instance of the manager.
        updateManager = AppUpdateManagerFactory.create(requireContext())

        // Returns a task that gives info about an available update.
        val appUpdateInfoTask = updateManager?.appUpdateInfo

        appUpdateInfoTask?.addOnSuccessListener(object : OnSuccessListener<AppUpdateInfo> {
            override fun onSuccess(result: AppUpdateInfo?) {
                result?.let {
                    // Only flexible updates are offered. An available update that allows only the
                    // immediate type is ignored.
                    if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && it.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                    ) {
                        try {
                            // The ask time is stored before the flow starts, so it is recorded
                            // even when sending the update intent fails below.
                            mainPagePresenter.setLastUpdateAskedTime()
                            updateManager?.startUpdateFlowForResult(
                                it,
                                AppUpdateType.FLEXIBLE,
                                requireActivity(),
                                UPDATE_APP_REQUEST_CODE
                            )
                        } catch (exception: IntentSender.SendIntentException) {
                            println("Check for update -> Cannot send update notification")
                        }
                    }
                }
            }
        })?.addOnFailureListener(object : OnFailureListener {
            override fun onFailure(exception: java.lang.Exception) {
                println(exception.localizedMessage)
            }
        })
    }

    // Shows the restart prompt once the update has been downloaded.
    private val appUpdateStateListener = InstallStateUpdatedListener {
        // Other install states, such as downloading or installing, are ignored. Only a finished
        // download asks for a restart.
        if (it.installStatus() == InstallStatus.DOWNLOADED) {
            popupSnackBarForCompleteUpdate()
        }
    }

    /**
     * this function used to show a snackbar telling that an update was downloaded,
     * with a restart action that completes the update
     */
    private fun popupSnackBarForCompleteUpdate() {
        requireView().findViewById<AppCompatImageView>(R.id.mainPageBgImage)?.let {
            // LENGTH_INDEFINITE keeps the prompt up until the user acts on it or it is dismissed.
            // RESTART calls completeUpdate to install the downloaded update.
            Snackbar.make(
                it,
                "An update has just been downloaded.",
                Snackbar.LENGTH_INDEFINITE
            ).apply {
                setAction("RESTART") { updateManager?.completeUpdate() }
                show()
            }
        }
    }

    /**
     * hide toolbar when shown main page
     */
    private fun hideToolBar() {
        (activity as? MainActivity)?.hideToolBar()
    }

    /**
     * click events of views
     */
    private val cafesLocationsClickEvent = object : View.OnClickListener {
        override fun onClick(v: View?) {
            mainPageInteraction.onDestinationSelected(DESTINATION_USER_CAFE_LOCATIONS_MAP)
        }
    }

    private val pointClickEvent = object : View.OnClickListener {
        override fun onClick(v: View?) {
            // check the user role
            // handle click event to open ui of user
            val destination =  if (mainPagePresenter.isCashier())
                DESTINATION_CASHIER_POINTS
            else
                DESTINATION_USER_POINTS

            mainPageInteraction.onDestinationSelected(destination)
        }
    }

    private val newAndOrdersClickEvent = object : View.OnClickListener {
        override fun onClick(v: View?) {

            // check the user role
            // handle click event to open ui of user
            val destination = if (mainPagePresenter.isCashier())
                DESTINATION_CASHIER_ORDERS
            else
                DESTINATION_USER_NEWS

            mainPageInteraction.onDestinationSelected(destination)
        }
    }

    private val settingsClickEvent = object : View.OnClickListener {
        override fun onClick(v: View?) {
            // check the user role
            // handle click event to open ui of user
            val destination = if (mainPagePresenter.isCashier())
                DESTINATION_CASHIER_SETTINGS
            else
                DESTINATION_USER_SETTINGS

            mainPageInteraction.onDestinationSelected(destination)
        }
    }

    interface MainPageInteraction{
        fun onDestinationSelected(destination:Int)
    }
}
