/*
 * Shows a pickup order's cost breakdown, pickup time and cafe address, and lets the user add a
 * percentage or custom tip before ordering. getInstance stores the amounts in the arguments.
 * initUI reads them in initVariables, fills the views in setupUI, then wires the tip buttons. Tip
 * choices go to the presenter, and the onTotalCostChanged callbacks refresh the shown total and
 * tip. placeOrder passes the tip percent and amount to the parent fragment, choosing a
 * createPickupOrder overload by which getInstance built the arguments.
 */
package com.sollevan.cafe.app.my_cart.ui

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.sollevan.cafe.R
import com.sollevan.cafe.app.my_cart.presenter.PickupPresenterImpl
import com.sollevan.cafe.app.my_cart.view.PickupFragmentView
import com.sollevan.cafe.core.BaseFragment
import com.sollevan.cafe.model.CalculateCostResponse
import com.sollevan.cafe.model.OrderDetails
import kotlinx.android.synthetic.main.fragment_pickup.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlin.properties.Delegates

class PickupFragment : BaseFragment(), PickupFragmentView {

    /**
     * Selected percentage as a fraction; 0 means no percentage tip, and percentTipBtnPressed
     * compares against it to toggle a button off.
     */
    private var tipPercent: Float = 0.0f
    /**
     * Latest tip in dollars from the onTotalCostChanged callbacks; zeroed before each new tip
     * choice.
     */
    private var tipAmount = 0.0f
    /**
     * Total from the arguments, before any tip; tempTotalCost is the total that is displayed.
     */
    private var totalCost: Double by Delegates.notNull()
    private var tempTotalCost: Double by Delegates.notNull()
    private var subTotal: Double by Delegates.notNull()
    private var totalTax: Double by Delegates.notNull()
    private var freeItemCount: Int by Delegates.notNull()
    private var freeItemCost: Double by Delegates.notNull()

    private var taxAmount: Float = 0.0f
    private var taxRate: Double by Delegates.notNull()
    private lateinit var orderDetails: OrderDetails
    private lateinit var mCalculateResponse: CalculateCostResponse

    @Inject
    lateinit var presenter: PickupPresenterImpl

    /**
     * Assigned only in onAttach when the parent fragment implements the interface; placeOrder
     * reads it, so it needs such a parent.
     */
    private lateinit var interaction: PlaceOrderChildToParentInteraction

    companion object {
        /**
         * Bundles each amount under its own key, with no "calculateCostResponse", so placeOrder
         * later uses the five-argument createPickupOrder.
         */
        fun getInstance(
            totalCost: Double,
            subTotal: Double,
            taxRate: Double,
            totalTax: Double,
            freeItemCost: Double,
            freeItemCount: Int,
            orderDetails: OrderDetails
        ): PickupFragment {
            val bundle = bundleOf(
                Pair("orderDetails", orderDetails),
                Pair("totalCost", totalCost),
                Pair("subTotal", subTotal),
                Pair("taxRate", taxRate),
                Pair("totalTax", totalTax),
                Pair("freeItemCost", freeItemCost),
                Pair("freeItemCount", freeItemCount)
            )

            return PickupFragment().apply {
                arguments = bundle
            }
        }

        /**
         * Bundles the whole response; initVariables reads the amounts from it and placeOrder
         * passes it on unchanged.
         */
        fun getInstance(
            calculateCostResponse: CalculateCostResponse,
            taxRate: Double,
            orderDetails: OrderDetails
        ): PickupFragment {
            val bundle = bundleOf(
                Pair("calculateCostResponse", calculateCostResponse),
                Pair("taxRate", taxRate),
                Pair("orderDetails", orderDetails)
            )

            return PickupFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is PlaceOrderChildToParentInteraction)
            interaction = parentFragment as PlaceOrderChildToParentInteraction
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_pickup
    }

    /**
     * initVariables must come first, because setupUI reads the notNull amounts it assigns.
     */
    override fun initUI() {
        initVariables()
        setupUI()
        setClickListeners()
    }

    private fun setClickListeners() {
        btnSelectedTipHalf.setOnClickListener { percentTipBtnAction(it as AppCompatButton) }
        btnSelectedTipOne.setOnClickListener { percentTipBtnAction(it as AppCompatButton) }
        btnSelectedTipOneHalf.setOnClickListener { percentTipBtnAction(it as AppCompatButton) }
        btnSelectedTipCustom.setOnClickListener {
            customTipSelectedListener()
        }
    }

    /**
     * Opens a dialog for a custom dollar tip, with input that fills in from the cents side.
     */
    private fun customTipSelectedListener() {
        val builder =
            AlertDialog.Builder(requireContext())
        val dialogView = layoutInflater.inflate(
            R.layout.money_picker_dialog,
            LinearLayout(this.context),
            false
        )
        val moneyAmountEditText = dialogView.findViewById<AppCompatEditText>(R.id.moneyAmountEditText)
        val maxLength = resources.getInteger(R.integer.custom_tip_max_length)
        moneyAmountEditText.addTextChangedListener(object : TextWatcher {

            // Last formatted amount, restored when the text reaches the length limit.
            private var mDecimalAmount: String = "0.00"

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Reaching maxLength - 1 characters puts back the last accepted amount instead of
                // taking the new digit.
                val len: Int = maxLength - 1

                if (s.length == len) {
                    moneyAmountEditText.setText(mDecimalAmount)
                    return
                }
                // Detached so that setText and append below do not call this method again while it
                // reformats.
                moneyAmountEditText.removeTextChangedListener(this)

                // Digits are read as a cent count: typing 5 after "0.00" gives "0.005", then
                // "0005", then 5, then "0.05"; "1.234" gives 1234, then "12.34".
                val decimalString: String = s.toString().replace(".", "")
                moneyAmountEditText.setText("")

                val dollars: Int
                val centsText: String
                if (decimalString.isNotEmpty()) {
                    val amount: Int = decimalString.toInt()
                    dollars = amount / 100
                    val cents: Int = amount % 100
                    centsText = if (cents < 10) "0$cents" else "$cents"
                } else {
                    dollars = 0
                    centsText = "00"
                }
                // Locale.ENGLISH keeps the dot separator, which the positive button's toFloat
                // parses.
                mDecimalAmount = String.format(Locale.ENGLISH, "%d.%s", dollars, centsText)
                // Appending to the cleared field leaves the cursor at the end.
                moneyAmountEditText.append(mDecimalAmount)
                moneyAmountEditText.addTextChangedListener(this)
            }

            override fun afterTextChanged(s: Editable) {}
        })

        builder.setView(dialogView)
            .setPositiveButton("Select",
                DialogInterface.OnClickListener { dialog, _ ->
                    if (moneyAmountEditText.text.toString() == "0.00") {
                        return@OnClickListener
                    }
                    // Clears any percentage tip and its highlight, and tells the presenter about 0
                    // percent, before the custom amount is sent.
                    cleanUpPercentageSelectedTips()
                    tipSelected(requireView().findViewById(R.id.btnSelectedTipCustom))
                    presenter.customTipSelected(
                        moneyAmountEditText.text.toString().toFloat(),
                        taxRate,
                        subTotal,
                        totalCost,
                        freeItemCost
                    )
                })
            .setNegativeButton("Close",
                DialogInterface.OnClickListener { dialog, id ->
                })
        builder.show()
    }

    /**
     * Apply Tip
     */

    private fun percentTipBtnAction(it: AppCompatButton) {
        // A percentage choice always removes the custom button's highlight.
        tipUnselected(requireView().findViewById(R.id.btnSelectedTipCustom))

        tipAmount = 0.0f

        // The three buttons map to 10%, 15% and 20%.
        when (it.id) {
            R.id.btnSelectedTipHalf -> percentTipBtnPressed(
                it, 0.1f
            )
            R.id.btnSelectedTipOne -> percentTipBtnPressed(
                it, 0.15f
            )
            R.id.btnSelectedTipOneHalf -> percentTipBtnPressed(
                it, 0.2f
            )
        }
        // Sends the resulting percent, which is 0 when the button was toggled off.
        presenter.percentageTipSelected(tipPercent, taxRate, subTotal, totalCost, freeItemCost)
    }

    /**
     * Tapping the selected button again clears the percentage; any other tap highlights only this
     * button and stores its percent.
     */
    private fun percentTipBtnPressed(it: AppCompatButton, tipPercentSelect: Float) {

        if (tipPercent == tipPercentSelect) {
            tipPercent = 0.0f
            totalCost -= tipAmount
            tipUnselected(it)
        } else {
            tipUnselected(requireView().findViewById(R.id.btnSelectedTipOneHalf))
            tipUnselected(requireView().findViewById(R.id.btnSelectedTipOne))
            tipUnselected(requireView().findViewById(R.id.btnSelectedTipHalf))
            tipSelected(it)
            tipPercent = tipPercentSelect
        }
    }

    /**
     * Full update that also replaces the subtotal and tax amount; both overloads then redraw only
     * the total and tip texts.
     */
    override fun onTotalCostChanged(
        totalCostTemp: Double,
        subTotalCost: Double,
        tipAmount: Float,
        taxAmount: Float
    ) {
        subTotal = subTotalCost
        tempTotalCost = totalCostTemp
        this.tipAmount = tipAmount
        this.taxAmount = taxAmount
        updatePaymentDetails()
    }

    override fun onTotalCostChanged(totalCostTemp: Double, tipAmount: Float) {
        tempTotalCost = totalCostTemp
        this.tipAmount = tipAmount
        updatePaymentDetails()
    }

    /**
     * Example: a tempTotalCost of 1234.5 shows as "US $1,234.50".
     */
    private fun updatePaymentDetails() {
        tvTotalPrice.text =
            String.format(
                Locale.ENGLISH, "US $%,.2f", tempTotalCost
            )
        tvTip.text = String.format(
            Locale.ENGLISH,
            "US $%,.2f", tipAmount
        )
    }

    /**
     * Used only on the custom tip path, so a custom amount never stacks on a percentage.
     */
    private fun cleanUpPercentageSelectedTips() {
        // Clears the current tip before the percent is reset and the presenter is told about a 0
        // percent.
        tipAmount = 0.0f
        tipPercent = 0.0f
        presenter.percentageTipSelected(tipPercent, taxRate, subTotal, totalCost, freeItemCost)
        tipUnselected(requireView().findViewById(R.id.btnSelectedTipHalf))
        tipUnselected(requireView().findViewById(R.id.btnSelectedTipOne))
        tipUnselected(requireView().findViewById(R.id.btnSelectedTipOneHalf))
    }

    /**
     * Grey text on the not-selected background marks a tip button as off.
     */
    private fun tipUnselected(tipButton: AppCompatButton) {
        tipButton.background =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.app_color_rounded_not_selected_btn_bg
            )
        tipButton.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorGrey
            )
        )
    }

    private fun tipSelected(tipButton: AppCompatButton) {
        tipButton.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.app_color_rounded_bg)
        tipButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    private fun setupUI() {
        setupPickupTime()
        tvCafeLocation.text = presenter.getCafeAddress()
        tvSubtotal.text =
            String.format(Locale.ENGLISH, "US  $%,.2f", subTotal)
        tvTotalPrice.text =
            String.format(Locale.ENGLISH, "US $%,.2f", totalCost)
        // With a free item count of 2 and a cost of 3.5, this shows "US -$3.50" and the label
        // "Free coffee (2)". With a count of 0, a space takes the place of the minus sign and the
        // label has no count.
        tvFreeCoffee.text = String.format(
            Locale.ENGLISH, "US %s$%,.2f",
            if (freeItemCount != 0) "-" else " ", freeItemCost
        )
        tvFreeCoffeeLabel.text = String.format(
            "Free coffee %s",
            if (freeItemCount != 0) "($freeItemCount)" else ""
        )
        // Prints taxRate as given with three decimals and a percent sign: 8.875 gives "Sales tax (
        // 8.875% )".
        tvSalesTaxTitle.text = String.format(
            Locale.ENGLISH,
            "Sales tax ( %.3f%% )",
            taxRate
        )
        tvSalesTax.text = String.format(Locale.ENGLISH, "US  $%,.2f", totalTax)
        tvTip.text = String.format(Locale.ENGLISH, "US  $%,.2f", tipAmount)
    }

    private fun setupPickupTime() {
        // An offset of 0 shows the stored orderTime; otherwise the time is now plus offset
        // minutes, so an offset of 15 at 10:00 shows 10:15 AM.
        val calendar: Calendar = if (orderDetails.offset == 0) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = orderDetails.orderTime.timeInMillis
            calendar
        } else {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.MINUTE, orderDetails.offset)
            calendar
        }
        // 12-hour time with AM/PM, followed by month abbreviation, day and year in brackets.
        val sdf = SimpleDateFormat("hh:mm a (MMM dd, yyyy)", Locale.ROOT)
        tvPickupTime.text = sdf.format(calendar.time)
    }

    /**
     * Reads "calculateCostResponse", or else the separate amounts, and "orderDetails" from the
     * arguments; a missing "orderDetails" throws at the !!. Must run before setupUI, because the
     * notNull delegates throw IllegalStateException if read before assignment.
     */
    private fun initVariables() {
        val bundle = requireArguments()
        // The first getInstance overload bundles the amounts one by one instead of a response.
        mCalculateResponse = bundle.getSerializable("calculateCostResponse") as CalculateCostResponse?
            ?: CalculateCostResponse().apply {
                total_price = bundle.getDouble("totalCost")
                sub_total_price = bundle.getDouble("subTotal")
                total_tax = bundle.getDouble("totalTax")
                free_item_cost = bundle.getDouble("freeItemCost")
                free_item_count = bundle.getInt("freeItemCount")
            }
        // Until a tip callback arrives, the shown total equals the untipped total.
        totalCost = mCalculateResponse.total_price
        tempTotalCost = totalCost
        subTotal = mCalculateResponse.sub_total_price
        totalTax = mCalculateResponse.total_tax
        freeItemCost = mCalculateResponse.free_item_cost
        freeItemCount = mCalculateResponse.free_item_count
        orderDetails = bundle.getParcelable("orderDetails")!!
        // getDouble returns 0.0 when "taxRate" is missing.
        taxRate = bundle.getDouble("taxRate")
    }

    /**
     * A "calculateCostResponse" key means the second getInstance was used. The whole response goes
     * up with the tip; otherwise the separate totalCost, subTotal and taxRate are sent.
     */
    fun placeOrder() {
        if (requireArguments().containsKey("calculateCostResponse"))
            interaction.createPickupOrder(mCalculateResponse, tipPercent.toDouble(), tipAmount.toDouble())
        else
            interaction.createPickupOrder(totalCost, subTotal, taxRate, tipPercent.toDouble(), tipAmount.toDouble())
    }
}
