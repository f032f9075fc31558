/*
 * Shows a payment method picker with fixed rows for Google Pay, PayPal and adding a new card, plus
 * a list of saved cards requested from the presenter. The arguments bundle carries the currently
 * chosen payment, either a CardObj or some other value, and a flag for the Google Pay row. initUI
 * reads these before building the list, so the adapter can mark the preselected card. Every choice
 * is published on RxBus under key 6, and the fragment then pops itself off the back stack. On
 * stop, the adapter's current cards are passed back to the presenter.
 */
package com.sollevan.cafe.app.coffee_budget.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.sollevan.cafe.R
import com.sollevan.cafe.app.coffee_budget.presenter.CardSelectionPresenterImpl
import com.sollevan.cafe.app.coffee_budget.ui.adapter.CardListAdapter
import com.sollevan.cafe.app.coffee_budget.view.CardSelectionView
import com.sollevan.cafe.core.BaseFragment
import com.sollevan.cafe.model.CardObj
import com.sollevan.cafe.util.PaymentType
import com.sollevan.cafe.util.RxBus
import javax.inject.Inject

class PaymentCardSelectionFragment : BaseFragment(), CardSelectionView, CardListAdapter.CardItemClickListener {

    @Inject
    lateinit var presenter: CardSelectionPresenterImpl

    @BindView(R.id.llGooglePay)
    lateinit var googlePayContainer: LinearLayout

    private lateinit var cardListAdapter: CardListAdapter
    private var stripeCard: CardObj? = null

    companion object {

        const val TAG = "PaymentCardSelectionFragment"
        private const val CARD_BUNDLE_KEY = "PaymentCard"
        private const val GOOGLE_PAY_SHOW_OPTION_BUNDLE_KEY = "ShowGooglePayOption"

        /**
         * card is typed Any but is read back with getSerializable, so only a CardObj or another
         * Serializable value is picked up; any non-CardObj value is matched later by its
         * toString().
         */
        fun getInstance(card: Any, shouldShowGooglePay: Boolean = true): Fragment {
            return PaymentCardSelectionFragment().apply {
                arguments = bundleOf(
                    CARD_BUNDLE_KEY to card,
                    GOOGLE_PAY_SHOW_OPTION_BUNDLE_KEY to shouldShowGooglePay
                )
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_selection_payment_card

    /**
     * The order matters: selectDefaultCard must set stripeCard before initRV passes it to the
     * adapter, and loadCards comes last because onCardsLoadedSuccess writes into the adapter that
     * initRV creates.
     */
    override fun initUI() {
        // set ui components visibility
        googlePayVisibility()
        // select default card
        selectDefaultCard()
        // init RV
        initRV()
        //load cards
        loadCards()
    }

    private fun googlePayVisibility() {

        // getInstance always writes this flag, defaulting to true; the row is only ever hidden
        // here, so otherwise it keeps its layout visibility.
        val showGPayButton = requireArguments().getBoolean(GOOGLE_PAY_SHOW_OPTION_BUNDLE_KEY)
        if (!showGPayButton)
            googlePayContainer.visibility = View.GONE
    }

    private fun selectDefaultCard() {

        // A CardObj becomes stripeCard for the adapter to highlight, any other non-null value
        // shows one check icon, and null marks nothing. The branches are tried in order, so a
        // value whose text contains the PayPal type but not the Google Pay type shows
        // ivSelectPayPal, while one containing neither falls through to ivSelectAddNewCard.
        when (val stripeCardObj = requireArguments().getSerializable(CARD_BUNDLE_KEY)) {
            is CardObj -> {
                stripeCard = stripeCardObj
            }
            else -> stripeCardObj?.let {
                when {
                    it.toString().contains(PaymentType.GOOGLE_PAY.type) -> {
                        requireView().findViewById<ImageView>(R.id.ivSelectGooglePay).visibility = View.VISIBLE
                    }
                    it.toString().contains(PaymentType.PAY_PAL.type) -> {
                        requireView().findViewById<ImageView>(R.id.ivSelectPayPal).visibility = View.VISIBLE
                    }
                    else -> {
                        requireView().findViewById<ImageView>(R.id.ivSelectAddNewCard).visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun initRV() {

        // init adapter
        cardListAdapter = CardListAdapter(listOf(), stripeCard, this)

        // setup linear LayoutManager
        val llm = LinearLayoutManager(context)
        val dividerItemDecoration = DividerItemDecoration(
            requireContext(),
            llm.orientation
        )

        // init recycler views and set adapters, layoutManagers
        requireView().findViewById<RecyclerView>(R.id.rvPaymentCardList).apply {
            layoutManager = llm
        }

        requireView().findViewById<RecyclerView>(R.id.rvPaymentCardList).addItemDecoration(dividerItemDecoration)
        requireView().findViewById<RecyclerView>(R.id.rvPaymentCardList).adapter = cardListAdapter
    }

    private fun loadCards() {

        presenter.fetchUserCards()
    }


    // --- click handlers --- //

    @OnClick(R.id.llGooglePay)
    fun clickGooglePay() {

        // All four handlers publish under key 6: the fixed rows send a PaymentType type value and
        // a saved card sends the CardObj itself, so a subscriber must accept both payload kinds.
        // If fragmentManager is null, the event is still published but nothing is popped.
        RxBus.publish(6, PaymentType.GOOGLE_PAY.type)
        fragmentManager?.popBackStack()
    }

    @OnClick(R.id.llPayPal)
    fun clickPayPal() {

        RxBus.publish(6, PaymentType.PAY_PAL.type)
        fragmentManager?.popBackStack()
    }

    @OnClick(R.id.llAddNewCreditCard)
    fun clickAddNewCreditCard() {

        RxBus.publish(6, PaymentType.FROM_STRIPE_CARD.type)
        fragmentManager?.popBackStack()
    }

    override fun itemClicked(card: CardObj) {

        RxBus.publish(6, card)
        fragmentManager?.popBackStack()
    }

    override fun onCardsLoadedSuccess(cards: List<CardObj>) {

        // update adapter data
        cardListAdapter.update(cards)
    }

    override fun onStop() {
        // Depends on initUI having run, because cardListAdapter is lateinit and only assigned in
        // initRV.
        presenter.onPauseCardSelectionView(cardListAdapter.getCards())
        super.onStop()
    }
}
