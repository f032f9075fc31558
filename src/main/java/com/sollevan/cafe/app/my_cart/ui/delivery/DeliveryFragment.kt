/*
 * Drives the delivery step of checkout: it shows the order's price breakdown, takes a percentage
 * or custom tip, and collects a delivery address and instructions through two dialogs. It also
 * tells the parent fragment whether an order can be placed. initUI first asks the presenter
 * whether the cafe delivers, and only then loads the figures from the arguments, fills the views
 * and wires the listeners. Address and instruction dialogs report back through onActivityResult. A
 * chosen address goes to the presenter, and the cost returns through deliveryCostReceived. Tip
 * choices go to the presenter, and the view callbacks rewrite the stored totals and redraw them.
 * placeOrder hands everything to the parent, and delivery cost is held in cents with -1 meaning
 * not yet known.
 */
package com.sollevan.cafe.app.my_cart.ui.delivery

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.sollevan.cafe.R
import com.sollevan.cafe.app.my_cart.presenter.DeliveryFragmentPresenterImpl
import com.sollevan.cafe.app.my_cart.ui.PlaceOrderChildToParentInteraction
import com.sollevan.cafe.app.my_cart.view.DeliveryFragmentView
import com.sollevan.cafe.core.BaseFragment
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * Implements DeliveryFragmentView, so the presenter can push delivery cost and recalculated totals
 * back into the stored fields through deliveryCostReceived and onTotalCostChanged.
 */
class DeliveryFragment : BaseFragment(), DeliveryFragmentView {

    companion object {

        const val TAG = "DeliveryFragment"
        /**
         * The two request codes let onActivityResult tell a map dialog result from an instruction
         * dialog result, since both dialogs target this fragment.
         */
        const val DELIVERY_MAP_FRAGMENT_REQUEST_CODE = 1236
        const val DELIVERY_INSTRUCTION_FRAGMENT_REQUEST_CODE = 1237

        /**
         * Builds the fragment with its order figures in the arguments bundle. Each key here must
         * match the one read back in initVariables. The interval is stored under
         * "bearingInterval", not under its parameter name, and the Calendar travels as a
         * Serializable.
         */
        fun getInstance(
            pickupTime: Calendar,
            totalCost: Double,
            subTotal: Double,
            taxRate: Double,
            totalTax: Double,
            freeItemCost: Double,
            freeItemCount: Int,
            selectTimeBearingInterval: Int
        ): DeliveryFragment {
            val bundle = bundleOf(
                "pickupTime" to pickupTime,
                "totalCost" to totalCost,
                "subTotal" to subTotal,
                "taxRate" to taxRate,
                "totalTax" to totalTax,
                "freeItemCost" to freeItemCost,
                "freeItemCount" to freeItemCount,
                "bearingInterval" to selectTimeBearingInterval
            )
            val fragment = DeliveryFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned in onAttach only when the parent fragment implements the interface. It is used to
     * report whether ordering is possible, to re-enable the order button and to hand over the
     * finished order.
     */
    private lateinit var interaction: PlaceOrderChildToParentInteraction
    @Inject
    lateinit var presenter: DeliveryFragmentPresenterImpl

    private var pickupTime: Calendar? = null
    /**
     * These notNull delegates throw IllegalStateException if read before initVariables assigns
     * them, which happens only when delivery is enabled.
     */
    private var totalCost: Double by Delegates.notNull()
    private var subTotal: Double by Delegates.notNull()
    private var taxRate: Double by Delegates.notNull()
    private var totalTax: Double by Delegates.notNull()
    private var freeItemCost: Double by Delegates.notNull()
    private var freeItemCount: Int by Delegates.notNull()
    /**
     * Tip and tax are dollar amounts that are replaced whenever the presenter reports new totals.
     * tipPercent is a fraction (0.1, 0.15 or 0.2) and is 0 when no percentage button is active.
     */
    private var tipAmount: Float = 0.0f
    private var taxAmount: Float = 0.0f
    private var tipPercent: Float = 0.0f
    /**
     * The default of 10 is overwritten from the "bearingInterval" argument in initVariables.
     */
    private var selectTimeBearingInterval: Int = 10
    /**
     * Set first thing in initUI from the presenter, and read again in every
     * checkDeliveryPossibility.
     */
    private var isDeliveryEnabled: Boolean by Delegates.notNull()

    /**
     * Assigned only when the map dialog returns an address. placeOrder checks deliveryCost before
     * reading them, and that cost is requested only after these are set.
     */
    private var deliveryAddressLat: Double by Delegates.notNull()
    private var deliveryAddressLng: Double by Delegates.notNull()
    private var deliveryAddressText = ""
    private var additionalInstruction = ""
    /**
     * Holds the delivery cost in cents, with -1 meaning no address has been priced yet. For
     * example, 350 is shown as "US $3.50" and counts as 3.5 in getDeliveryCost.
     */
    private var deliveryCost = -1


    /**
     * Back press first unwinds this fragment's own child stack, and only when that is empty pops
     * the activity's fragment stack.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (childFragmentManager.backStackEntryCount != 0) {
                childFragmentManager.popBackStack()
            } else {
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Without this check, interaction stays uninitialized when the parent does not implement
        // the interface.
        if (parentFragment is PlaceOrderChildToParentInteraction) {
            interaction = parentFragment as PlaceOrderChildToParentInteraction
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_delivery


    /**
     * When the cafe has no delivery, this returns before arguments are read or listeners wired.
     * checkDeliveryPossibility still reads only isDeliveryEnabled and then reports false to the
     * parent.
     */
    override fun initUI() {
        isDeliveryEnabled = presenter.isCafeDeliveryEnabled()
        if (!isDeliveryEnabled) return
        initVariables()
        setupUI()
        setClickListeners()
    }


    override fun onResume() {
        super.onResume()
        // Re-runs the availability check each time the fragment resumes, so the parent's order
        // button state follows the current subtotal.
        checkDeliveryPossibility()
    }

    private fun initVariables() {
        with(requireArguments()) {
            // The cast is non-null, so the "pickupTime" argument must be present and be a
            // Calendar.
            pickupTime = getSerializable("pickupTime") as Calendar
            totalCost = getDouble("totalCost")
            subTotal = getDouble("subTotal")
            taxRate = getDouble("taxRate")
            totalTax = getDouble("totalTax")
            freeItemCost = getDouble("freeItemCost")
            freeItemCount = getInt("freeItemCount")
            selectTimeBearingInterval = getInt("bearingInterval")
        }
    }

    /**
     * Fills every price row for the first time. Tax here uses getDeliveryCost, which gives 0.0
     * until an address has been priced.
     */
    private fun setupUI() {
        setupDeliveryCost()
        requireView().findViewById<TextView>(R.id.tvSubtotal).apply {
            text = String.format(Locale.ENGLISH, "US $%,.2f", subTotal)
        }
        requireView().findViewById<TextView>(R.id.tvTotalPrice).apply {
            text = String.format(Locale.ENGLISH, "US $%,.2f", totalCost)
        }
        requireView().findViewById<TextView>(R.id.tvFreeCoffee).apply {
            // A minus sign appears only when free items exist. For example, count 2 and cost 3.5
            // give "US -$3.50", while count 0 gives a space in its place.
            text = String.format(Locale.ENGLISH, "US %s$%,.2f", if (freeItemCount != 0) "-" else " ", freeItemCost)
        }
        requireView().findViewById<TextView>(R.id.tvFreeCoffeeLabel).apply {
            text = String.format("Free coffee %s", if (freeItemCount != 0) "($freeItemCount)" else "")
        }
        requireView().findViewById<TextView>(R.id.tvSalesTaxTitle).apply {
            // taxRate is already a percentage, so 8.875 is shown as "Sales tax ( 8.875% )".
            text = String.format(Locale.ENGLISH, "Sales tax ( %.3f%% )", taxRate)
        }
        requireView().findViewById<TextView>(R.id.tvSalesTax).apply {
            val taxAmount = presenter.calculateTaxAmount(taxRate, subTotal, freeItemCost, getDeliveryCost())
            // The local taxAmount shadows the field, so the qualified name is needed to store the
            // presenter's value for later use in placeOrder.
            this@DeliveryFragment.taxAmount = taxAmount.toFloat()
            text = String.format(Locale.ENGLISH, "US $%,.2f", taxAmount)
        }
        requireView().findViewById<TextView>(R.id.tvTip).apply {
            text = String.format(Locale.ENGLISH, "US $%,.2f", tipAmount)
        }
    }

    private fun setupDeliveryCost() {
        val deliveryCostView = requireView().findViewById<TextView>(R.id.tvDeliveryCost)
        deliveryCostView.text =
            if (deliveryCost == -1) "Not set yet" else String.format(Locale.ENGLISH, "US $%,.2f", deliveryCost / 100.0)
    }

    /**
     * Called with the cost in cents. It converts to dollars for the presenter's tax and total
     * math, then redraws both the delivery row and the payment rows.
     */
    override fun deliveryCostReceived(deliveryCost: Int) {
        this.deliveryCost = deliveryCost
        taxAmount =
            presenter.calculateTaxAmount(taxRate, subTotal, freeItemCost, deliveryCost / 100.0).toFloat()
        totalCost = presenter.calculateTotalCost(taxRate, subTotal, freeItemCost, deliveryCost / 100.0)
        setupDeliveryCost()
        updatePaymentDetails()
    }


    /**
     * Sets only the status text; its visibility is decided by checkDeliveryPossibility. Unlike the
     * other formats, this one uses the default locale, giving for example "Your order price must
     * be at least $15.00".
     */
    private fun setUpDeliveryAvailability() {
        val deliveryAvailabilityView = requireView().findViewById<AppCompatTextView>(R.id.deliveryAvailabilityStatus)
        deliveryAvailabilityView.text =
            if (isDeliveryEnabled) String.format(
                "%s $%,.2f",
                "Your order price must be at least",
                presenter.getMinimumCostForDelivery()
            ) else String.format("%s", "Cafe does not have delivery service")

    }

    /**
     * The three percentage buttons share one handler, and the custom button opens its own dialog.
     * Both the title and the value view of address and instruction open the same dialog. The back
     * callback is tied to this fragment's lifecycle.
     */
    private fun setClickListeners() {
        requireView().findViewById<AppCompatButton>(R.id.btnSelectedTipHalf)
            .setOnClickListener { percentTipBtnAction(it as AppCompatButton) }
        requireView().findViewById<AppCompatButton>(R.id.btnSelectedTipOne)
            .setOnClickListener { percentTipBtnAction(it as AppCompatButton) }
        requireView().findViewById<AppCompatButton>(R.id.btnSelectedTipOneHalf)
            .setOnClickListener { percentTipBtnAction(it as AppCompatButton) }
        requireView().findViewById<AppCompatButton>(R.id.btnSelectedTipCustom)
            .setOnClickListener { customTipSelectedListener() }
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        requireView().findViewById<AppCompatTextView>(R.id.deliveryAddressSelection).setOnClickListener {
            onDeliveryAddressSelectionPressed()
        }
        requireView().findViewById<TextView>(R.id.deliveryAddressSelectionTitle).setOnClickListener {
            onDeliveryAddressSelectionPressed()
        }
        requireView().findViewById<AppCompatTextView>(R.id.instructionSelection).setOnClickListener {
            onInstructionSelectionPressed()
        }
        requireView().findViewById<TextView>(R.id.instructionSelectionTitle).setOnClickListener {
            onInstructionSelectionPressed()
        }
    }

    private fun onInstructionSelectionPressed() {
        // Passes the current instruction under "instruction". The edited text returns through
        // onActivityResult with the instruction request code.
        val deliveryInstructionFragmentDialog = DeliveryInstructionFragmentDialog()
        deliveryInstructionFragmentDialog.arguments = bundleOf("instruction" to additionalInstruction)
        deliveryInstructionFragmentDialog.setTargetFragment(this, DELIVERY_INSTRUCTION_FRAGMENT_REQUEST_CODE)
        deliveryInstructionFragmentDialog.show(requireFragmentManager(), "InstructionFragmentDialog")
    }


    private fun onDeliveryAddressSelectionPressed() {
        // Passes the presenter's maximum delivery distance and the cafe coordinates. The dialog is
        // expected to return "lat", "lng" and "address" extras.
        val deliveryMapFragmentDialog = DeliveryMapFragmentDialog()
        deliveryMapFragmentDialog.arguments = bundleOf(
            "distance" to presenter.getMaxDeliveryDistance(),
            "lat" to presenter.getCafeLocation().latitude,
            "lng" to presenter.getCafeLocation().longitude
        )
        deliveryMapFragmentDialog.setTargetFragment(this, DELIVERY_MAP_FRAGMENT_REQUEST_CODE)
        deliveryMapFragmentDialog.show(requireFragmentManager(), "DeliveryMapFragmentDialog")
    }

    // Custom Tip Selection Dialog
    private fun customTipSelectedListener() {
        val builder = AlertDialog.Builder(requireContext())
        val customTipLayout = layoutInflater.inflate(R.layout.money_picker_dialog, LinearLayout(context), false)
        val moneyAmount = customTipLayout.findViewById<AppCompatEditText>(R.id.moneyAmountEditText)
        // The input is capped at one character less than the configured maximum length. On
        // reaching that length, the last formatted value is put back instead.
        val customTipInputRestrictedLength = resources.getInteger(R.integer.custom_tip_max_length) - 1

        moneyAmount.addTextChangedListener(object : TextWatcher {
            // Keeps the last formatted amount so the length cap can restore it; it starts at
            // "0.00".
            var result = "0.00"

            override fun afterTextChanged(editable: Editable) {

            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Treats the digits as cents. For example, "0.12" plus a typed "3" gives "0.123", then
            // digits "0123", then 123, and the text becomes "1.23". A backspace from "0.12" to
            // "0.1" gives digits "01" and the text "0.01".
            override fun onTextChanged(moneyCharSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (moneyCharSequence.length == customTipInputRestrictedLength) {
                    moneyAmount.setText(result)
                    return
                }
                // Removing the listener before rewriting keeps setText and append from firing this
                // method again. Clearing and then appending leaves the cursor at the end.
                moneyAmount.removeTextChangedListener(this)
                val cleanString = moneyCharSequence.toString().replace(".", "")
                val parsed = if (cleanString.isNotEmpty()) cleanString.toInt() else 0
                val formatted: String
                moneyAmount.setText("")
                val cents = parsed % 100
                val dollars = parsed / 100
                val centsText = if (cents < 10) "0$cents" else "" + cents
                formatted = String.format(Locale.ENGLISH, "%d.%s", dollars, centsText)
                result = formatted
                moneyAmount.append(formatted)
                moneyAmount.addTextChangedListener(this)
            }
        })

        // "Select" ignores exactly "0.00" and leaves the current selection unchanged. Otherwise it
        // clears the percentage buttons, highlights the custom one and sends the dollar amount
        // with the current figures to the presenter.
        builder.setView(customTipLayout)
            .setPositiveButton("Select")
            { dialog, which ->
                if (moneyAmount.text.toString() == "0.00") return@setPositiveButton
                cleanUpPercentageSelectedTips()
                val customTipBtn = requireView().findViewById<AppCompatButton>(R.id.btnSelectedTipCustom)
                (tipSelected(customTipBtn))
                presenter.customTipSelected(
                    moneyAmount.text.toString().toFloat(),
                    taxRate,
                    subTotal,
                    totalCost,
                    freeItemCost,
                    getDeliveryCost()
                )
            }
            .setNegativeButton("Close") { dialog, which ->
            }
        builder.show()
    }

    /**
     * Returns the delivery cost in dollars, or 0.0 while no address has been priced.
     */
    private fun getDeliveryCost(): Double {
        return if (deliveryCost != -1) deliveryCost / 100.0 else 0.0
    }


    /**
     * Any percentage press drops the custom tip highlight and resets tipAmount before toggling.
     * tipPercent is then sent to the presenter, and it is 0 if the press turned the button off.
     */
    private fun percentTipBtnAction(percentBtn: AppCompatButton) {
        val customTipBtn = requireView().findViewById<AppCompatButton>(R.id.btnSelectedTipCustom)
        tipUnselected(customTipBtn)
        tipAmount = 0f         // reset tip amount
        when (percentBtn.id) {
            // The three button ids map to 10%, 15% and 20%.
            R.id.btnSelectedTipHalf -> percentTipBtnPressed(percentBtn, 0.1f)
            R.id.btnSelectedTipOne -> percentTipBtnPressed(percentBtn, 0.15f)
            R.id.btnSelectedTipOneHalf -> percentTipBtnPressed(percentBtn, 0.2f)

        }
        presenter.percentageTipSelected(
            tipPercent,
            taxRate,
            subTotal,
            totalCost,
            freeItemCost,
            getDeliveryCost()
        )
    }


    private fun percentTipBtnPressed(percentBtn: AppCompatButton, value: Float) {
        // Pressing the active percentage again turns it off. Pressing another one clears all three
        // and highlights only the new one, so at most one stays selected.
        if (tipPercent == value) {
            tipPercent = 0f
            tipUnselected(percentBtn)
        } else {
            val btnOneAndAHalf = requireView().findViewById<AppCompatButton>(R.id.btnSelectedTipOneHalf)
            tipUnselected(btnOneAndAHalf)
            val btnOne = requireView().findViewById<AppCompatButton>(R.id.btnSelectedTipOne)
            tipUnselected(btnOne)
            val btnHalf = requireView().findViewById<AppCompatButton>(R.id.btnSelectedTipHalf)
            tipUnselected(btnHalf)
            tipSelected(percentBtn)
            tipPercent = value
        }
    }

    /**
     * Clears all three percentage buttons.
     */
    private fun cleanUpPercentageSelectedTips() {
        // Zeroing tipPercent means placeOrder reports no percentage once a custom tip is chosen.
        tipPercent = 0f
        val btnHalf = requireView().findViewById<AppCompatButton>(R.id.btnSelectedTipHalf)
        tipUnselected(btnHalf)
        val btnOne = requireView().findViewById<AppCompatButton>(R.id.btnSelectedTipOne)
        tipUnselected(btnOne)
        val btnOneAndAHalf = requireView().findViewById<AppCompatButton>(R.id.btnSelectedTipOneHalf)
        tipUnselected(btnOneAndAHalf)
    }

    /**
     * Unselected and selected differ only in background drawable and text colour; neither changes
     * any stored amount.
     */
    private fun tipUnselected(tipButton: AppCompatButton) {
        tipButton.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.app_color_rounded_not_selected_btn_bg)
        tipButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrey))
    }

    private fun tipSelected(tipButton: AppCompatButton) {
        tipButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.app_color_rounded_bg)
        tipButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    /**
     * Takes the presenter's recalculated figures in place of the stored ones. It then rechecks the
     * delivery minimum against the new subtotal before redrawing.
     */
    override fun onTotalCostChanged(totalCost: Double, subTotalCost: Double, tipAmount: Float, taxAmount: Float) {
        subTotal = subTotalCost
        this@DeliveryFragment.totalCost = totalCost
        this@DeliveryFragment.tipAmount = tipAmount
        this@DeliveryFragment.taxAmount = taxAmount
        checkDeliveryPossibility()
        updatePaymentDetails()
    }

    /**
     * Shows the status text and blocks ordering when the cafe does not deliver. Otherwise the
     * status is visible only when the presenter finds the subtotal, net of free items, below the
     * delivery minimum.
     */
    private fun checkDeliveryPossibility() {
        // check if delivery available at cafe
        setUpDeliveryAvailability()
        if (!isDeliveryEnabled) {
            requireView().findViewById<AppCompatTextView>(R.id.deliveryAvailabilityStatus)
                .apply { visibility = View.VISIBLE }
            interaction.isCreateOrderPossible(false)
            return
        }
        // check delivery order amount price bound
        val isDeliveryAvailable = presenter.checkForDeliveryPossibility(subTotal, freeItemCost)

        requireView().findViewById<AppCompatTextView>(R.id.deliveryAvailabilityStatus)
            .apply { visibility = if (isDeliveryAvailable) View.GONE else View.VISIBLE }
        interaction.isCreateOrderPossible(isDeliveryAvailable)
    }


    /**
     * Redraws subtotal, total, tax and tip from the stored fields. The delivery row is redrawn
     * separately in setupDeliveryCost.
     */
    private fun updatePaymentDetails() {
        requireView().findViewById<TextView>(R.id.tvSubtotal).apply {
            text = String.format(Locale.ENGLISH, "US $%,.2f", subTotal)
        }
        requireView().findViewById<TextView>(R.id.tvTotalPrice).apply {
            text = String.format(Locale.ENGLISH, "US $%,.2f", totalCost)
        }
        requireView().findViewById<TextView>(R.id.tvSalesTax).apply {
            text =
                String.format(
                    Locale.ENGLISH,
                    "US $%,.2f",
                    if (taxAmount == 0f) (subTotal - freeItemCost) * taxRate / 100 else taxAmount
                )
        }
        requireView().findViewById<TextView>(R.id.tvTip).apply {
            text = String.format(Locale.ENGLISH, "US $%,.2f", tipAmount)

        }
    }


    /**
     * Each failed check re-enables the parent's order button so the user can retry. Delivery cost
     * is passed in cents as a Double (350 becomes 350.0), while the other amounts are in dollars.
     */
    fun placeOrder() {
        if (deliveryCost == -1) {
            makeToast("Please select delivery location")
            interaction.setOrderBtnEnable(true)
            return
        }
        if (!presenter.checkForDeliveryPossibility(subTotal, freeItemCost)) {
            makeToast("Minimum amount for delivery " + presenter.minDeliveryCost().toString())
            interaction.setOrderBtnEnable(true)
            return
        }
        // When the view still shows the placeholder text, an empty instruction is sent.
        val instruction = requireView().findViewById<AppCompatTextView>(R.id.instructionSelection).text
        interaction.createDeliveryOrder(
            totalCost,
            subTotal,
            taxAmount.toDouble(),
            tipPercent.toDouble(),
            tipAmount.toDouble(),
            deliveryAddressText,
            deliveryAddressLat,
            deliveryAddressLng,
            if (instruction != "Provide additional instruction") instruction.toString() else "",
            deliveryCost.toDouble()
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed dialog results are ignored, which keeps any earlier address or
        // instruction.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            DELIVERY_MAP_FRAGMENT_REQUEST_CODE -> {
                deliveryAddressSelectedResult(data);
            }
            DELIVERY_INSTRUCTION_FRAGMENT_REQUEST_CODE -> {
                instructionSelectionResult(data)
            }
        }

    }

    private fun deliveryAddressSelectedResult(data: Intent?) {
        // An OK result must carry extras, because the non-null assertion throws otherwise.
        val bundle = data?.extras!!
        deliveryAddressLat = bundle.getDouble("lat")
        deliveryAddressLng = bundle.getDouble("lng")
        deliveryAddressText = bundle.getString("address") ?: ""
        val deliveryAddressView = requireView().findViewById<AppCompatTextView>(R.id.deliveryAddressSelection)
        // With no address text, the coordinates are shown instead, for example "40.7, -74.0".
        deliveryAddressView.text = if (deliveryAddressText.isNotEmpty()) deliveryAddressText else "$deliveryAddressLat, $deliveryAddressLng"
        // The priced cost reaches this fragment only through deliveryCostReceived, which is what
        // later lets placeOrder proceed.
        presenter.calculateDeliveryCost(deliveryAddressLat, deliveryAddressLng, subTotal, freeItemCost)
    }

    private fun instructionSelectionResult(data: Intent?) {
        val bundle = data?.extras!!
        // A missing or empty instruction puts the placeholder text back, and placeOrder then turns
        // that into an empty instruction.
        additionalInstruction = bundle.getString("instruction") ?: ""
        val instructionSelectionView = requireView().findViewById<AppCompatTextView>(R.id.instructionSelection)
        instructionSelectionView.text =
            if (additionalInstruction.isNotEmpty()) additionalInstruction else "Provide additional instruction"
    }


}
