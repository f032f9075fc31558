/*
 * Lets the user set the coffee budget's auto refill to one of three amounts or off, and pick the
 * card it is charged to. On first display, initUI loads the current setting and the default card
 * through the presenter; after that it redraws from the model it kept. The option handlers pass
 * the index to the presenter, and updateAutoRefillStatus checks the choice before sending it. The
 * presenter answers through the AutoRefillFragmentView callbacks further down, which move the
 * radio buttons, show the card, or close the page after a save.
 */
package com.sollevan.cafe.app.coffee_budget.ui

import android.os.Bundle
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import butterknife.BindView
import com.sollevan.cafe.R
import com.sollevan.cafe.app.coffee_budget.presenter.AutoRefillPresenterImpl
import com.sollevan.cafe.app.coffee_budget.ui.activity.CoffeeBudgetActivity
import com.sollevan.cafe.app.coffee_budget.view.AutoRefillFragmentView
import com.sollevan.cafe.core.BaseFragment
import com.sollevan.cafe.custom_view.AddToCardDialog
import com.sollevan.cafe.model.CardObj
import com.sollevan.cafe.model.coffee_budget.CoffeeBudgetAutoRefill
import com.sollevan.cafe.util.PaymentType
import com.sollevan.cafe.util.RxBus
import com.stripe.android.Stripe
import com.stripe.android.TokenCallback
import com.stripe.android.model.Card
import com.stripe.android.model.Token
import javax.inject.Inject

/**
 * Auto refill of the coffee budget: the amount ($25, $50, $100 or off) and the card it is charged
 * to, saved on the server.
 */
class AutoRefillFragment : BaseFragment(), AutoRefillFragmentView {

    @Inject
    lateinit var autoRefillPresenter: AutoRefillPresenterImpl

    @BindView(R.id.card_code)
    lateinit var cardID: TextView

    @BindView(R.id.card_image)
    lateinit var cardImage: ImageView

    /**
     * Null until the first initUI. It outlives the view, so a rebuilt view is redrawn from it
     * rather than loaded again.
     */
    private var autoRefill: CoffeeBudgetAutoRefill? = null

    /**
     * A CardObj, or the PaymentType string chosen in PaymentCardSelectionFragment.
     */
    private var selectedCard: Any = PaymentType.FROM_STRIPE_CARD.type
    private var addToCardDialog: AddToCardDialog? = null

    companion object {
        const val TAG = "AutoRefillFragment"

        fun getInstance(): Fragment = AutoRefillFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_auto_refill

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The selection screen publishes the chosen card or payment type on subject 6.
        RxBus.subscribe(6, this) {
            // A saved card replaces the selection. A value containing the Stripe card type means
            // "add a new card": the dialog opens, and the selection stays unchanged until a token
            // comes back in addUserCardSuccess.
            if (it is CardObj) {
                selectedCard = it
                showCard()
            } else if (it.toString().contains(PaymentType.FROM_STRIPE_CARD.type)) {
                openAddCardDialog()
            }
        }
    }

    override fun initUI() {
        (activity as? CoffeeBudgetActivity)?.changeTitle("Auto Refill")
        // Only the first build of the view asks the presenter for the setting. Later builds on the
        // same instance go to the else branch.
        if (autoRefill == null) {
            val refill = autoRefillPresenter.initializeAutoRefill()
            autoRefill = refill
            // The default card replaces the placeholder string only when the presenter returns
            // one. Otherwise the row shows "Choose a card".
            autoRefillPresenter.fetchUserDefaultAutoRefillCard()?.let { selectedCard = it }
            autoRefillPresenter.setFirstSelectedCard(selectedCard)
            if (refill.auto_fill) {
                autoRefillPresenter.updateInitialIndex(refill.auto_fill_amount)
            } else {
                // Index 3 is "off", both in the presenter and in the fourth radio button.
                autoRefillPresenter.setInitialIndex(3)
                onSelectedAmount(3)
            }
        } else {
            onCoffeeBudgetAutoRefillUpdated(autoRefill!!)
        }
        showCard()
    }

    private fun showCard() {
        // The bus can deliver a selection while the fragment has no view, and the bound views
        // cannot be used then.
        if (view == null) return
        when (val card = selectedCard) {
            is CardObj -> {
                // An unknown or null brand has no entry in Stripe's map and falls back to the
                // generic icon. A last4 of "4242" shows as "*4242".
                cardImage.setImageResource(Card.BRAND_RESOURCE_MAP[card.brand] ?: R.drawable.ic_payment_card)
                cardID.text = String.format("*%s", card.last4)
            }
            else -> {
                cardImage.setImageResource(R.drawable.ic_payment_card)
                cardID.text = "Choose a card"
            }
        }
    }

    fun cardSelectionPressed() {
        (activity as? CoffeeBudgetActivity)?.onSelectCardClicked(selectedCard, false)
    }

    fun firstOptionSelected() = optionSelected(0)

    fun secondOptionSelected() = optionSelected(1)

    fun thirdOptionSelected() = optionSelected(2)

    fun statusOffSelected() = optionSelected(3)

    /**
     * Indexes 0 to 2 are the amounts and 3 is off. The presenter hears about the option only once
     * the model has loaded.
     */
    private fun optionSelected(index: Int) {
        autoRefillPresenter.setSelectedIndex(index)
        autoRefill?.let { autoRefillPresenter.onOptionSelected(index, it) }
    }

    fun updateAutoRefillStatus() {
        val refill = autoRefill ?: return
        // The method stops with "Nothing to update" unless an amount is selected and the status
        // changed, or the card differs from the first one.
        if (!(autoRefillPresenter.isAmountSelected() && autoRefillPresenter.isStatusUpdated())
            && !autoRefillPresenter.checkIfCardChanged(selectedCard)) {
            makeToast("Nothing to update")
            return
        }
        val card = selectedCard
        // Turning auto refill on needs a saved card; a payment-type string is not accepted.
        // Turning it off needs no card.
        if (refill.auto_fill && card !is CardObj) {
            makeToast("Please choose a card for auto refill")
            return
        }
        // With auto refill off and no saved card chosen, the id is sent as an empty string.
        refill.stripe_card_id = (card as? CardObj)?.cardId ?: ""
        autoRefillPresenter.updateAutoRefillStatus(refill)
    }

    /**
     * A new card is turned into a Stripe token and saved to the user's cards under the nickname.
     */
    private fun openAddCardDialog() {
        // Dismissing any earlier dialog means only one is ever shown and tracked in
        // addToCardDialog.
        addToCardDialog?.dismiss()
        addToCardDialog = AddToCardDialog(requireContext(), true, true) { card, nickName ->
            showLoading()
            Stripe(requireContext(), "YOUR_STRIPE_PUBLISHABLE_KEY").createToken(card, object : TokenCallback {
                override fun onSuccess(token: Token) {
                    // Loading stays on screen until the presenter answers through
                    // addUserCardSuccess or addUserCardError.
                    autoRefillPresenter.addUserCard(token, nickName)
                }

                override fun onError(error: Exception) {
                    hideLoading()
                    addToCardDialog?.enableBtnAddCard(true)
                    makeToast(error.localizedMessage)
                }
            })
        }
        addToCardDialog?.show()
    }

    override fun onCoffeeBudgetAutoRefillUpdated(coffeeBudgetAutoRefill: CoffeeBudgetAutoRefill) {
        autoRefill = coffeeBudgetAutoRefill
        // The amount is mapped to a button index. For example, 2500 checks the first ($25) button
        // and 5000 the second; any other amount with auto refill on checks the third, and off
        // checks the fourth.
        onSelectedAmount(if (coffeeBudgetAutoRefill.auto_fill) when (coffeeBudgetAutoRefill.auto_fill_amount) {
            2500 -> 0
            5000 -> 1
            else -> 2
        } else 3)
    }

    override fun onSelectedAmount(amountIndex: Int) {
        val root = view ?: return
        // The list order matches the option indexes, so exactly one of the four buttons ends up
        // checked.
        listOf(R.id.auto_refill_option_25, R.id.auto_refill_option_50, R.id.auto_refill_option_100, R.id.auto_refill_status)
            .forEachIndexed { i, id -> root.findViewById<RadioButton>(id).isChecked = i == amountIndex }
    }

    override fun updateAutoRefillError() {
    }

    override fun updateAutoRefillSuccess() {
        // The saved status and card are stored through the presenter before the page pops off the
        // back stack.
        autoRefill?.let { autoRefillPresenter.saveUserAutoRefillStatus(it) }
        (selectedCard as? CardObj)?.let { autoRefillPresenter.saveDefaultCard(it) }
        makeToast("Auto refill saved")
        parentFragmentManager.popBackStack()
    }

    override fun addUserCardSuccess(token: Token) {
        hideLoading()
        addToCardDialog?.dismiss()
        // The card fields come from the token's card and stay null if the token has none. The new
        // card then becomes the selection and is shown in the row.
        val card = CardObj()
        card.cardId = token.card?.id
        card.brand = token.card?.brand
        card.last4 = token.card?.last4
        autoRefillPresenter.addToUserCards(card)
        selectedCard = card
        showCard()
    }

    override fun addUserCardError() {
        hideLoading()
        addToCardDialog?.enableBtnAddCard(true)
    }

    override fun onDestroy() {
        // The presenter is released before the fragment itself is destroyed.
        autoRefillPresenter.onDestroy()
        super.onDestroy()
    }
}
