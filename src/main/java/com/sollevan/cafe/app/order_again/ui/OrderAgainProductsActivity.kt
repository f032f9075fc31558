/*
 * Reloads the products of an earlier cafe order, lets the user choose pickup or delivery and a
 * preparation time, and saves the products so the cart can open with them. initUI reads the order
 * from the intent and asks the presenter to load it. The presenter answers through
 * onOrderItemsLoaded, which builds the list and the time controls. Each time choice writes
 * prepareOrderSelectedTime and prepareOrderAddition. These values go into the adapter and into
 * orderDetails, which is the object later handed to MyCartActivity. Proceed runs its checks, then
 * asks the presenter to save, and onSavedSuccess opens the cart.
 */
package com.sollevan.cafe.app.order_again.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ProgressBar
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.sollevan.cafe.R
import com.sollevan.cafe.app.my_cart.ui.MyCartActivity
import com.sollevan.cafe.app.order_again.ui.adapter.ProductListAdapter
import com.sollevan.cafe.app.pre_order.view.dialog.CustomTimeChooserFragment
import com.sollevan.cafe.app.pre_order.view.dialog.CustomTimeSelector
import com.sollevan.cafe.core.BaseActivity
import com.sollevan.cafe.custom_view.CenteredToolbar
import com.sollevan.cafe.model.Cafe
import com.sollevan.cafe.model.OrderDetails
import com.sollevan.cafe.model.Product
import com.sollevan.cafe.model.order_again.OrderAgainResponse
import com.sollevan.cafe.model.order_status.CafeOrdersItem
import info.hoang8f.android.segmented.SegmentedGroup
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class OrderAgainProductsActivity : BaseActivity(), OrderAgainView, CustomTimeSelector,
        OrderAgainProductDetailFragment.ProductDetailsContractor {
    /**
     * Created on first use and then kept for the activity's life. The time choices and the
     * order-type choice change this one instance, and it is the instance passed to the cart.
     */
    private val orderDetails by lazy(LazyThreadSafetyMode.NONE) { OrderDetails(-1, Calendar.getInstance(), false, 5, 30) }

    /**
     * Assigned only in setupRV. Any call to notifyDataSetChanged, onProductUpdated or the
     * back-stack listener before onOrderItemsLoaded runs would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ProductListAdapter
    private lateinit var orderItem: CafeOrdersItem
    private var products: ArrayList<Product> = arrayListOf()
    private var currentPrepareOrderTime: AppCompatButton? = null
    /**
     * Stays null until the quickest or normal button selects a time, or a custom time is chosen.
     * While it is null, proceed refuses to continue.
     */
    private var prepareOrderSelectedTime: Calendar? = null
    /**
     * The four offsets are computed once, when the object is created: pickup 5 and 15, delivery 35
     * and 45 minutes. Changing pickupQuickestOffset later does not change the other three.
     */
    private var pickupQuickestOffset = 5
    private var pickupNormalOffset = pickupQuickestOffset + 10
    private var deliveryQuickestOffset = pickupQuickestOffset + 30
    private var deliveryNormalOffset = (pickupQuickestOffset + 30) + 10
    /**
     * The minute offset sent to the adapter, to the open check and to orderDetails. It is the
     * preset offset for the quickest and normal buttons, and 0 for a custom time.
     */
    private var prepareOrderAddition = pickupQuickestOffset
    private var isDeliveryOrder = false
    /** The preset offsets of the order type that is chosen. */
    private val quickestOffset get() = if (isDeliveryOrder) deliveryQuickestOffset else pickupQuickestOffset
    private val normalOffset get() = if (isDeliveryOrder) deliveryNormalOffset else pickupNormalOffset
    private var cafe: Cafe? = null
    @Inject
    lateinit var presenter: OrderAgainPresenterImpl

    /**
     * The presenter calls this after savedProductsOnDB succeeds. The cart gets orderDetails with
     * the type, time and offset that were chosen last.
     */
    override fun onSavedSuccess() {
        MyCartActivity.startFromOrderAgain(this, orderDetails)
    }

    /**
     * Needs a ConstraintLayout with id rootLayout in the layout. The "Close" action only dismisses
     * the bar.
     */
    private fun showSnackBar(message: String) {
        val snackBar = Snackbar.make(findViewById<ConstraintLayout>(R.id.rootLayout), message, Snackbar.LENGTH_LONG)
        snackBar.setAction("Close") { snackBar.dismiss() }
        snackBar.setActionTextColor(Color.YELLOW)
        snackBar.show()
    }

    override fun initUI() {
        // If the extra is missing, the cast to a non-null type throws, and a null id throws at the
        // !! below.
        orderItem = intent.getSerializableExtra("orderItem") as CafeOrdersItem
        presenter.loadOrderItems(orderItem.id!!)
    }

    override fun withTitle(): Nothing? = null
    override fun getLayoutId(): Int = R.layout.activity_order_again

    override fun showLoading() {
        findViewById<ProgressBar>(R.id.loadingProgressBar)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        findViewById<ProgressBar>(R.id.loadingProgressBar)?.visibility = View.INVISIBLE
    }

    /**
     * Called by the custom time chooser. It highlights the custom button, shows the chosen text on
     * it, and turns that text into an absolute Calendar.
     */
    override fun onTimeChosen(day: String, time: String) {
        unSelectAllPrepareOptions()
        prepareOrderSelected(findViewById(R.id.prepareOrderOffsetCustom))
        findViewById<AppCompatButton>(R.id.prepareOrderOffsetCustom).text = String.format(Locale.ROOT, "%s %s", day, time)

        val calendar: Calendar = Calendar.getInstance()
        // Any day string other than exactly "Today" is taken as the next day.
        calendar.add(Calendar.DAY_OF_YEAR, if (day == "Today") 0 else 1)

        // time comes as "hh:mm AM/PM"
        val splitedTime = time.split(":").map { it.trim() }
        // Converts the 12-hour clock to HOUR_OF_DAY. With PM, 3 becomes 15 and 12 stays 12. With
        // AM, 12 becomes 0 and other hours are kept. Input that does not match "hh:mm AM/PM" makes toInt or
        // the index throw.
        val hour = splitedTime[0].toInt()
        // Example: "03:45 PM" splits into "03" and "45 PM", which gives hour 3, minute 45 and,
        // since it is PM, HOUR_OF_DAY 15. Seconds and milliseconds keep the current clock values.
        val minute = splitedTime[1].split(" ").first().toInt()
        calendar.set(Calendar.HOUR_OF_DAY,
                if (splitedTime[1].split(" ")[1] == "PM") {
                    if (hour != 12) {
                        hour + 12
                    } else {
                        hour
                    }
                } else {
                    if (hour == 12) 0 else hour
                })
        calendar.set(Calendar.MINUTE, minute)
        // A custom time is absolute, so the offset becomes 0.
        prepareOrderCustomSelected(calendar)
    }

    /**
     * The order of these steps matters. cafe must be set before the visibility and delivery checks
     * read it. The time graphics reach the presenter before any isCafeServeAt call. The pickup
     * labels are set before the pickup radio is checked. setupRV creates the adapter before
     * initPrepareOrderTime, which may reach notifyDataSetChanged.
     */
    override fun onOrderItemsLoaded(orderItems: OrderAgainResponse) {
        this.cafe = orderItems.cafe
        findViewById<HorizontalScrollView>(R.id.prepareOrderTimePlaceHolder).visibility = View.VISIBLE
        presenter.cafeTimeGraphics(orderItems.cafe.timeGraphics)
        updateOrderTimeButtons(false)
        setupOrderTypesHolderVisibility()
        setupOrderOptions()
        setupRV(orderItems.products)
        initPrepareOrderTime()
        showOrderTimePlaceHolder()
        setOnClickListeners()
        fragmentsBackStackObserver()
        updateProcessButton(orderItems.products.size)
    }

    /**
     * Runs the normal back handling and then also returns the framework's own result.
     */
    override fun onNavigateUp(): Boolean {
        onBackPressed()
        return super.onNavigateUp()
    }

    override fun initToolbar() {
        setSupportActionBar(findViewById<CenteredToolbar>(R.id.toolbar))
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<CenteredToolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * Prepares each product for the list. The cafe's companyId is overwritten with the order's
     * cafeId, and products with no cafeId take it. Each selected size is added to editedModifiers
     * as a "Size" entry. Each previously selected modifier item is added with its group's title.
     * Items already in editedModifiers stay, and the new ones are added after them. The price
     * becomes the first selected size's price, or 0.0 when there is none.
     */
    private fun setupRV(products: ArrayList<Product>) {
        this.products = products
        cafe?.companyId = orderItem.cafeId
        this.products.forEach { eachProduct ->
            if (eachProduct.cafeId == null) {
                eachProduct.cafeId = cafe?.companyId
            }
        }
        this.products.forEach { eachProduct ->
            eachProduct.sizeList?.filter { it.selected }?.forEach { sizeItem ->
                sizeItem.groupTitle = "Size"
                sizeItem.isSize = true
                if (eachProduct.editedModifiers == null) {
                    eachProduct.editedModifiers = arrayListOf()
                }
                eachProduct.editedModifiers?.add(sizeItem)
            }
            eachProduct.modifiers?.forEach { productItem ->
                productItem.modifierItems?.filter { it.isPreviouslySelected }?.forEach { modifierItem ->
                    run {
                        if (eachProduct.editedModifiers == null) {
                            eachProduct.editedModifiers = arrayListOf()
                        }
                        modifierItem.groupTitle = productItem.title
                        eachProduct.editedModifiers?.add(modifierItem)
                    }
                }
            }
            eachProduct.price =
                    eachProduct.sizeList?.find { it.selected }?.price ?: 0.0
        }
        // The adapter starts with the chosen time, or now, and the current offset. Tapping a
        // product puts its detail fragment on the back stack and sets the title to the product's
        // title. It also hides the time controls and the proceed button, which the back-stack
        // listener shows again.
        adapter = ProductListAdapter(presenter, this.products, prepareOrderSelectedTime
                ?: Calendar.getInstance(), prepareOrderAddition, {
            supportFragmentManager.beginTransaction()
                    .addToBackStack(null)
                    .replace(R.id.fragment_container, OrderAgainProductDetailFragment.instance(it))
                    .commit()
            title = it.title
            hideOrderTimePlaceHolder()
            findViewById<AppCompatButton>(R.id.proceedBtn).visibility = View.GONE
        })
        findViewById<RecyclerView>(R.id.productsList).adapter = adapter
    }

    /**
     * The count shown is the size of the loaded product list, not a count of available products.
     */
    private fun updateProcessButton(productsCount: Int) {
        findViewById<AppCompatButton>(R.id.proceedBtn).visibility = View.VISIBLE
        findViewById<AppCompatButton>(R.id.proceedBtn).text =
                String.format(Locale.ENGLISH, "Proceed ( %d )", productsCount)
    }

    /**
     * When the last detail fragment is popped, the list screen is shown again. The title, the time
     * controls and the proceed button come back, the availability flag is reset, and every row is
     * redrawn.
     */
    private fun fragmentsBackStackObserver() {
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) {
                title = "Order again"
                showOrderTimePlaceHolder()
                findViewById<AppCompatButton>(R.id.proceedBtn).visibility = View.VISIBLE
                adapter.isAllProductAvailable = true
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        title = "Order again"
    }

    /**
     * The flag is set first, because the quickestOffset and normalOffset getters read it. For
     * delivery the buttons then show 35 and 45 minutes, and for pickup 5 and 15.
     */
    private fun updateOrderTimeButtons(isDelivery: Boolean) {
        isDeliveryOrder = isDelivery
        orderDetails.isDelivery = isDelivery
        findViewById<AppCompatButton>(R.id.prepareOrderOffsetQuickest).text =
                String.format(Locale.ROOT, "Quickest time: %d min", quickestOffset)
        findViewById<AppCompatButton>(R.id.prepareOrderOffsetNormal).text =
                String.format(Locale.ROOT, " %d min", normalOffset)
    }

    /**
     * The selector is shown only when delivery_available is true. A null cafe hides it.
     */
    private fun setupOrderTypesHolderVisibility() {
        findViewById<SegmentedGroup>(R.id.orderOptionsSelector).visibility = if (cafe?.delivery_available == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun hideOrderTimePlaceHolder() {
        findViewById<HorizontalScrollView>(R.id.prepareOrderTimePlaceHolder).visibility =
                View.GONE
        findViewById<SegmentedGroup>(R.id.orderOptionsSelector).visibility = View.GONE
    }

    private fun setupOrderOptions() {
        // Pickup is checked before the listener is attached, so this first check does not run the
        // listener.
        findViewById<SegmentedGroup>(R.id.orderOptionsSelector).check(R.id.pickupOrder)
        findViewById<SegmentedGroup>(R.id.orderOptionsSelector)
                .setOnCheckedChangeListener(checkedChangeListener)
    }

    /**
     * Tries the pickup offsets against the current time: 5 minutes first, then 15. If the cafe
     * serves at neither, the custom button is highlighted but no time is set.
     * prepareOrderSelectedTime then stays null, and proceed refuses until a custom time is chosen.
     */
    private fun initPrepareOrderTime() {
        unSelectAllPrepareOptions()
        if (isCafeServeAt(pickupQuickestOffset)) {
            prepareOrderSelected(findViewById(R.id.prepareOrderOffsetQuickest))
        } else if (isCafeServeAt(pickupNormalOffset)) {
            prepareOrderSelected(findViewById(R.id.prepareOrderOffsetNormal))
        } else {
            prepareOrderSelected(findViewById(R.id.prepareOrderOffsetCustom))
        }
    }

    /**
     * By default the open check uses the current time. Proceed passes the time that was chosen
     * instead.
     */
    private fun isCafeServeAt(offset: Int, selectedTime: Calendar = Calendar.getInstance()): Boolean {
        return presenter.isCafeOpenForSelectedTime(selectedTime, offset)
    }

    /**
     * Highlights the button and records it as the current choice. Only the quickest and normal
     * buttons also set a time, each with the offset of the current order type. The custom button
     * only changes its look here.
     */
    private fun prepareOrderSelected(view: AppCompatButton) {
        view.setBackgroundResource(R.drawable.app_color_rounded_bg)
        view.setTextColor(ContextCompat.getColor(this, R.color.white))
        currentPrepareOrderTime = view
        when (view.id) {
            R.id.prepareOrderOffsetQuickest -> prepareOrderSelectedNotCustom(quickestOffset)
            R.id.prepareOrderOffsetNormal -> prepareOrderSelectedNotCustom(normalOffset)
        }
    }

    private fun prepareOrderUnselected(view: AppCompatButton) {
        view.setBackgroundResource(R.drawable.app_color_rounded_not_selected_btn_bg)
        view.setTextColor(ContextCompat.getColor(this, R.color.colorGrey))
    }

    private fun unSelectAllPrepareOptions() {
        prepareOrderUnselected(findViewById(R.id.prepareOrderOffsetQuickest))
        prepareOrderUnselected(findViewById(R.id.prepareOrderOffsetNormal))
        prepareOrderUnselected(findViewById(R.id.prepareOrderOffsetCustom))
    }

    /**
     * Sets the time to now with a preset offset, copies both into orderDetails and refreshes the
     * list.
     */
    private fun prepareOrderSelectedNotCustom(interval: Int) {
        prepareOrderSelectedTime = Calendar.getInstance()
        prepareOrderAddition = interval
        orderDetails.offset = prepareOrderAddition
        orderDetails.orderTime = prepareOrderSelectedTime!!
        notifyDataSetChanged()
    }

    private fun setOnClickListeners() {
        // quickest, normal & custom
        findViewById<AppCompatButton>(R.id.prepareOrderOffsetQuickest)
                .setOnClickListener(notCustomTimeSelectionListener)
        findViewById<AppCompatButton>(R.id.prepareOrderOffsetNormal)
                .setOnClickListener(notCustomTimeSelectionListener)

        findViewById<AppCompatButton>(R.id.prepareOrderOffsetCustom)
                .setOnClickListener(customTimeSelectionListener)

        // proceed
        findViewById<AppCompatButton>(R.id.proceedBtn).setOnClickListener(processButtonClickListener)
    }

    /**
     * Tapping the button that is already selected does nothing. Otherwise the cafe must serve at
     * the offset of the current order type. If it does not, a snackbar is shown and the current
     * selection stays.
     */
    private val notCustomTimeSelectionListener = View.OnClickListener { it ->
        val id = it.id
        if (null != currentPrepareOrderTime && currentPrepareOrderTime!!.id == id) {
            return@OnClickListener
        }
        if (it.id == R.id.prepareOrderOffsetQuickest) {
            if (!isCafeServeAt(quickestOffset)) {
                showSnackBar(getString(R.string.no_order_possible))
                return@OnClickListener
            }
        }
        if (it.id == R.id.prepareOrderOffsetNormal) {
            if (!isCafeServeAt(normalOffset)) {
                showSnackBar(getString(R.string.no_order_possible))
                return@OnClickListener
            }
        }
        unSelectAllPrepareOptions()
        prepareOrderSelected(it as AppCompatButton)
    }

    /**
     * Opens the time chooser with the cafe and the quickest offset of the current type. The chosen
     * time comes back through onTimeChosen.
     */
    private val customTimeSelectionListener = View.OnClickListener {
        val customTime = CustomTimeChooserFragment()
        // cafeInfo, quickestTimeForThisCafe
        customTime.arguments = Bundle().apply {
            putSerializable("cafe", cafe)
            putSerializable("quickest", quickestOffset)
        }
        customTime.show(supportFragmentManager, "CustomTimePicker")
    }

    private fun prepareOrderCustomSelected(calendar: Calendar) {
        prepareOrderSelectedTime = calendar
        prepareOrderAddition = 0
        orderDetails.offset = prepareOrderAddition
        orderDetails.orderTime = prepareOrderSelectedTime!!
        notifyDataSetChanged()
    }

    private fun showOrderTimePlaceHolder() {
        findViewById<HorizontalScrollView>(R.id.prepareOrderTimePlaceHolder).visibility =
                View.VISIBLE
        if (cafe?.delivery_available == true) {
            findViewById<SegmentedGroup>(R.id.orderOptionsSelector).visibility =
                    View.VISIBLE
        }
    }

    /**
     * Sets the availability flag to true, then gives the adapter the chosen time, or now when
     * there is none, and the offset.
     */
    private fun notifyDataSetChanged() {
        adapter.isAllProductAvailable = true
        adapter.update(prepareOrderSelectedTime ?: Calendar.getInstance(), prepareOrderAddition)
    }

    /**
     * The null check comes first, so the !! in the next branch cannot throw. After that come the
     * open check at the chosen time plus offset, the empty list and the adapter's availability
     * flag. Only when all of them pass is the save started.
     */
    private val processButtonClickListener = View.OnClickListener {
        when {
            prepareOrderSelectedTime == null -> {
                makeToast("Cafe is closed, select different time")
            }
            !isCafeServeAt(prepareOrderAddition, prepareOrderSelectedTime!!) -> {
                makeToast("Cafe is closed, select different time")
            }
            products.isEmpty() -> {
                makeToast("No product for proceeding")
            }
            !adapter.isAllProductAvailable -> {
                makeToast("Some products not available, Select different time")
            }
            else -> {
                presenter.savedProductsOnDB(cafe!!, products)
            }
        }
    }

    /**
     * The product argument is not used. The flag is reset and the whole list is redrawn.
     */
    override fun onProductUpdated(product: Product?) {
        adapter.isAllProductAvailable = true
        adapter.notifyDataSetChanged()
    }

    /**
     * Example: with quickest selected under pickup, switching to delivery reselects that button,
     * so the offset goes from 5 to 35 and orderDetails.isDelivery becomes true. A selected custom
     * time keeps its offset of 0.
     */
    private val checkedChangeListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        when (checkedId) {
            R.id.pickupOrder -> {
                updateOrderTimeButtons(false)
            }
            R.id.deliveryOrder -> {
                updateOrderTimeButtons(true)
            }
        }
        // A preset time keeps its button but takes the new offset.
        currentPrepareOrderTime?.let { prepareOrderSelected(it) }
    }
}
