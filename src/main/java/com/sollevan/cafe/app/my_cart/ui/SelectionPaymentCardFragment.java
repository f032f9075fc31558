/*
 * Lets the user pick how to pay. Saved cards appear in a RecyclerView beside fixed rows for
 * budget, Google Pay, PayPal and a new card. The current choice arrives through the arguments and
 * is marked. Any pick publishes the choice on RxBus channel 6, either a type string or a CardObj,
 * then leaves the screen. The injected presenter loads the cards and calls onFetchCardsSuccess,
 * which replaces the adapter's list and finds the marked card again.
 */
package com.sollevan.cafe.app.my_cart.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sollevan.cafe.R;
import com.sollevan.cafe.app.my_cart.presenter.SelectionPayCardFragmentPresenterImpl;
import com.sollevan.cafe.app.my_cart.view.SelectionPayCardFragmentView;
import com.sollevan.cafe.core.BaseFragment;
import com.sollevan.cafe.model.CardObj;
import com.sollevan.cafe.util.PaymentType;
import com.sollevan.cafe.util.RxBus;
import com.stripe.android.model.Card;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class SelectionPaymentCardFragment extends BaseFragment
        implements SelectionPayCardFragmentView {

    public static final String TAG = "SelectionPaymentCardFragment";
    @BindView(R.id.rvPaymentCardList) RecyclerView rvPaymentCardList;
    @Inject SelectionPayCardFragmentPresenterImpl presenter;
    @BindView(R.id.ivSelectGooglePay) View ivSelectGooglePay;
    @BindView(R.id.ivSelectPayPal) View ivSelectPayPal;
    @BindView(R.id.ivSelectAddNewCard) View ivSelectAddNewCard;
    @BindView(R.id.ivSelectBudget) View ivSelectBudget;
    @BindView(R.id.payFromBudget) LinearLayout budgetPlaceHolder;

    /**
     * Created in initUI, before the presenter fetch starts, so the success callback has an adapter
     * to update.
     */
    private PaymentListAdapter adapterStripe;
    /**
     * Set only when the argument is a CardObj; the adapter compares card ids against it to mark
     * the current card.
     */
    @Nullable private CardObj cardObj;

    /**
     * paymentChoice is the current choice, either a CardObj or a payment type value. It must be
     * Serializable or null, or the cast throws.
     */
    public static Fragment getInstance(Object paymentChoice) {
        Fragment fragment = new SelectionPaymentCardFragment();
        Bundle args = new Bundle();
        args.putSerializable("cardObj", (Serializable) paymentChoice);
        fragment.setArguments(args);

        return fragment;
    }

    @SuppressWarnings(value = "unchecked")
    @Override
    protected void initUI() {
        Serializable choice = null;
        if (getArguments() != null) {
            choice = getArguments().getSerializable("cardObj");
        }
        // A CardObj goes to the card list. Any other non-null choice is matched by its text
        // against the payment type strings, and the first match wins. Anything that matches none
        // of them, such as the new-card type, marks the add-new-card row. A null choice marks
        // nothing.
        if (choice instanceof CardObj) {
            cardObj = (CardObj) choice;
        } else if (choice != null) {
            if (choice.toString().contains(PaymentType.GOOGLE_PAY.getType())) {
                ivSelectGooglePay.setVisibility(View.VISIBLE);
            } else if (choice.toString().contains(PaymentType.PAY_PAL.getType())) {
                ivSelectPayPal.setVisibility(View.VISIBLE);
            } else if (choice.toString().contains(PaymentType.FROM_BUDGET.getType())) {
                ivSelectBudget.setVisibility(View.VISIBLE);
            } else {
                ivSelectAddNewCard.setVisibility(View.VISIBLE);
            }
        }

        // The budget row is always shown, whatever the current choice.
        budgetPlaceHolder.setVisibility(View.VISIBLE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // The list starts empty, so the constructor finds no selection; the real list arrives
        // through update.
        adapterStripe = new PaymentListAdapter(Collections.emptyList());
        rvPaymentCardList.setLayoutManager(layoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                requireContext(),
                layoutManager.getOrientation());
        rvPaymentCardList.addItemDecoration(dividerItemDecoration);
        rvPaymentCardList.setAdapter(adapterStripe);
        // Started only after the adapter is attached, because onFetchCardsSuccess writes into
        // adapterStripe.
        presenter.fetchUserCards();
    }

    @Override
    public void onFetchCardsSuccess(List<CardObj> list) {
        adapterStripe.update(list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_selection_payment_card;
    }

    @OnClick(R.id.payFromBudget)
    void clickFromBudget() {
        // Channel 6 carries either a type string, as here, or a CardObj from a card row, so
        // subscribers must handle both.
        RxBus.publish(6, PaymentType.FROM_BUDGET.getType());
        goBack();
    }

    @OnClick(R.id.llGooglePay)
    void clickGooglePay() {

        RxBus.publish(6, PaymentType.GOOGLE_PAY.getType());
        goBack();
    }

    @OnClick(R.id.llPayPal)
    void clickPayPal() {
        RxBus.publish(6, PaymentType.PAY_PAL.getType());
        goBack();
    }

    @OnClick(R.id.llAddNewCreditCard)
    void clickAddNewCreditCard() {
        RxBus.publish(6, PaymentType.FROM_STRIPE_CARD.getType());
        goBack();
    }

    /**
     * Pops this screen off the fragment back stack when a FragmentManager is available, otherwise
     * falls back to the activity's back handling.
     */
    private void goBack() {
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        } else if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    class PaymentListAdapter extends RecyclerView.Adapter<PaymentListAdapter.PaymentListViewHolder> {

        private List<CardObj> list;
        /**
         * -1 means no card is marked; otherwise it is the list position of the card that matches
         * cardObj.
         */
        private int selectedCard = -1;

        PaymentListAdapter(List<CardObj> list) {
            this.list = list;
            if (cardObj != null) {
                for (int i = 0; i < list.size(); i++) {
                    // Ids are compared ignoring case; cards with a null id are skipped and the
                    // first match wins.
                    if (list.get(i).getCardId() != null && Objects.requireNonNull(list.get(i)
                            .getCardId())
                            .equalsIgnoreCase(
                                    cardObj.getCardId())) {
                        selectedCard = i;
                        break;
                    }
                }
            }
        }

        @NonNull
        @Override
        public PaymentListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(getContext())
                    .inflate(R.layout.item_payment_card2, parent, false);
            return new PaymentListViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PaymentListViewHolder holder, int position) {
            // Holders are recycled, so unselected rows must hide the mark explicitly or a stale
            // green check could show.
            if (position == selectedCard) {
                holder.ivSelected.setVisibility(View.VISIBLE);
                holder.ivSelected.setColorFilter(
                        ContextCompat.getColor(requireContext(), R.color.green));
            } else {
                holder.ivSelected.setVisibility(View.GONE);
            }
            holder.tvLast4.setText(String.format("*%s", list.get(position).getLast4()));
            holder.tvBrand.setText(list.get(position).getMetadata().getName());
            // The brand name is looked up in Stripe's brand-to-icon map; requireNonNull throws if
            // the brand has no entry.
            holder.ivCardIcon.setImageResource(
                    Objects.requireNonNull(Card.BRAND_RESOURCE_MAP.get(list.get(position).getBrand())));
            // The click publishes the card at the position captured at bind time, then leaves the
            // screen.
            holder.itemView.setOnClickListener(view -> {
                RxBus.publish(6, list.get(position));
                goBack();
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Replaces the list, resets the mark to -1 and searches the new list with the same
         * case-insensitive id match, then redraws every row.
         */
        public void update(List<CardObj> list) {
            this.list = list;
            // find the previously chosen card in the new list
            selectedCard = -1;
            if (cardObj != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getCardId() != null
                            && list.get(i).getCardId().equalsIgnoreCase(cardObj.getCardId())) {
                        selectedCard = i;
                        break;
                    }
                }
            }
            notifyDataSetChanged();
        }

        class PaymentListViewHolder extends RecyclerView.ViewHolder {

            ImageView ivSelected;
            ImageView ivCardIcon;
            TextView tvBrand;
            TextView tvLast4;

            /**
             * Child views are looked up once per holder and reused on each bind.
             */
            PaymentListViewHolder(@NonNull View itemView) {
                super(itemView);
                ivSelected = itemView.findViewById(R.id.ivSelected);
                ivCardIcon = itemView.findViewById(R.id.ivCardIcon);
                tvBrand = itemView.findViewById(R.id.tvBrand);
                tvLast4 = itemView.findViewById(R.id.tvLast4);
            }
        }
    }
}
