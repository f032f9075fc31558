/*
 * Charges $25, $50 or $100 to the coffee budget. The amount is picked through the presenter's
 * radio handling, and the payment method is picked on the selection screen, whose answer arrives
 * over the bus. confirmBtnClicked routes by the kind of selection: a saved card is charged by its
 * id, while a new card goes through the Stripe token dialog. The presenter reports back through
 * the RefundBalanceView callbacks, which close the page on success or re-enable the dialog on
 * failure.
 */
package com.sollevan.cafe.app.coffee_budget.ui

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.Fragment
import butterknife.BindView
import com.sollevan.cafe.R
import com.sollevan.cafe.app.coffee_budget.presenter.RefundBalancePresenterImpl
import com.sollevan.cafe.app.coffee_budget.ui.activity.CoffeeBudgetActivity
import com.sollevan.cafe.app.coffee_budget.view.RefundBalanceView
import com.sollevan.cafe.core.BaseFragment
import com.sollevan.cafe.custom_view.AddToCardDialog
import com.sollevan.cafe.model.CardObj
import com.sollevan.cafe.util.PaymentType
import com.sollevan.cafe.util.RxBus
import com.stripe.android.Stripe
import com.stripe.android.TokenCallback
import com.stripe.android.model.Card
import com.stripe.android.model.Token
import javax.inject.Inject

/**
 * Add funds to the coffee budget: $25, $50 or $100, paid with a saved card or a new card.
 */
class ChargeBalanceFragment : BaseFragment(), RefundBalanceView {

    @Inject
    lateinit var presenter: RefundBalancePresenterImpl

    @BindView(R.id.card_image)
    lateinit var cardImage: AppCompatImageView

    @BindView(R.id.card_id)
    lateinit var cardID: TextView

    /**
     * A CardObj, or the PaymentType string chosen in PaymentCardSelectionFragment.
     */
    private var paymentCard: Any? = null
    private var addToCardDialog: AddToCardDialog? = null

    companion object {
        const val TAG = "ChargeBalanceFragment"

        fun getInstance(): Fragment = ChargeBalanceFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_charge_balance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The selection screen publishes the chosen card or payment type on subject 6.
        RxBus.subscribe(6, this) {
            // Unlike the auto refill page, every value replaces the selection, including
            // payment-type strings. The new-card dialog opens only on confirm.
            paymentCard = it
            showPaymentCard()
        }
    }

    override fun initUI() {
        (activity as? CoffeeBudgetActivity)?.changeTitle("Add Funds")
        if (paymentCard == null)
            // With no default card, the selection falls back to the Stripe card type string, which
            // shows as "New card".
            paymentCard = presenter.fetchUserDefaultCard() ?: PaymentType.FROM_STRIPE_CARD.type
        showPaymentCard()
    }

    private fun showPaymentCard() {
        // The bus can deliver while no view exists, and the bound views cannot be used then.
        if (view == null) return
        when (val card = paymentCard) {
            is CardObj -> {
                cardImage.setImageResource(Card.BRAND_RESOURCE_MAP[card.brand] ?: R.drawable.ic_payment_card)
                cardID.text = String.format("*%s", card.last4)
            }
            else -> {
                cardImage.setImageResource(R.drawable.ic_payment_card)
                // A non-card selection is labelled by the payment type its string contains. Any
                // other value, including null, reads "New card".
                cardID.text = when {
                    card.toString().contains(PaymentType.GOOGLE_PAY.type) -> "Google Pay"
                    card.toString().contains(PaymentType.PAY_PAL.type) -> "PayPal"
                    else -> "New card"
                }
            }
        }
    }

    fun changeCardPaymentCard() {
        (activity as? CoffeeBudgetActivity)?.onSelectCardClicked(paymentCard ?: PaymentType.FROM_STRIPE_CARD.type, true)
    }

    fun radioBtnCheckedListener(button: AppCompatRadioButton) {
        presenter.radioButtonClicked(button.id)
    }

    fun cancelBtnClicked() {
        parentFragmentManager.popBackStack()
    }

    fun confirmBtnClicked() {
        // The presenter decides whether confirming can go ahead, so nothing is charged unless it
        // agrees.
        if (!presenter.canProcessToConfirm()) return
        val card = paymentCard
        when {
            card is CardObj -> {
                showLoading()
                // A card without an id is charged with an empty id. The amount is converted to
                // Float for this call.
                presenter.chargeBudgetStripe(card.cardId ?: "", presenter.chargeAmount.toFloat())
            }
            // Google Pay and PayPal selections only show a message; no payment starts.
            card.toString().contains(PaymentType.GOOGLE_PAY.type) ->
                makeToast("Google Pay is not available on this device")
            card.toString().contains(PaymentType.PAY_PAL.type) ->
                makeToast("PayPal is not available for the coffee budget")
            else -> openAddCardDialog()
        }
    }

    /**
     * A new card is turned into a Stripe token, saved to the user's cards when a nickname is given,
     * and charged with that token.
     */
    private fun openAddCardDialog() {
        addToCardDialog?.dismiss()
        // With a nickname, the card is saved first and addUserCardSuccess then charges the token.
        // Without one, the token is charged at once.
        addToCardDialog = AddToCardDialog(requireContext(), { card, nickName ->
            showLoading()
            Stripe(requireContext(), "YOUR_STRIPE_PUBLISHABLE_KEY").createToken(card, object : TokenCallback {
                override fun onSuccess(token: Token) {
                    if (nickName != null) presenter.addUserCard(token, nickName)
                    else presenter.chargeBudgetGooglePay(token, presenter.chargeAmount.toDouble())
                }

                override fun onError(error: Exception) {
                    hideLoading()
                    addToCardDialog?.enableBtnAddCard(true)
                    makeToast(error.localizedMessage)
                }
            })
        }, true)
        addToCardDialog?.show()
    }

    override fun onPaymentFinishedSuccess(customerId: String) {
        hideLoading()
        addToCardDialog?.dismiss()
        makeToast("Funds added to your coffee budget")
        parentFragmentManager.popBackStack()
    }

    /**
     * The message is not shown. The dialog's button is re-enabled so the user can try again.
     */
    override fun onPaymentError(message: String) {
        hideLoading()
        addToCardDialog?.enableBtnAddCard(true)
    }

    override fun addUserCardSuccess(token: Token) {
        // The loading indicator shown by the dialog stays up through this charge, until
        // onPaymentFinishedSuccess or onPaymentError.
        presenter.chargeBudgetGooglePay(token, presenter.chargeAmount.toDouble())
    }

    override fun addUserCardError() {
        hideLoading()
        addToCardDialog?.enableBtnAddCard(true)
    }

    override fun onDestroy() {
        // The presenter is released before the fragment itself is destroyed.
        presenter.onDestroy()
        super.onDestroy()
    }
}
