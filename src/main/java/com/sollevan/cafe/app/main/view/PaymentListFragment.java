/*
 * Lists the user's saved payment cards and lets the user mark one as default, remove cards and add
 * new ones. initUI shows an empty adapter and asks the presenter to fetch cards; the presenter
 * answers through the PaymentListFragmentView callbacks, which update the inner adapter. Adding a
 * card runs from the button to AddToCardDialog, then to Stripe tokenization, then to
 * presenter.addUserCard. tempCardObj carries the card's details from token success to
 * setCustomerId. An RxBus event switches the button into an "apply" mode for changing the default
 * card, and the next click leaves that mode instead of opening the dialog.
 */
package com.sollevan.cafe.app.main.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sollevan.cafe.R;
import com.sollevan.cafe.app.main.presenter.PaymentListFragmentPresenterImpl;
import com.sollevan.cafe.app.main.presenter.PaymentListFragmentView;
import com.sollevan.cafe.core.BaseFragment;
import com.sollevan.cafe.custom_view.AddToCardDialog;
import com.sollevan.cafe.model.CardCreateResponse;
import com.sollevan.cafe.model.CardObj;
import com.sollevan.cafe.util.RxBus;
import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PaymentListFragment extends BaseFragment implements PaymentListFragmentView {
    public static final String TAG = PaymentListFragment.class.getSimpleName();

    @Inject
    PaymentListFragmentPresenterImpl presenter;

    public static Fragment getInstance() {
        Fragment fragment = new PaymentListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @BindView(R.id.btnAddPayment)
    Button btnAddPayment;
    @BindView(R.id.rvPaymentCardList)
    RecyclerView rvPaymentCardList;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    private PaymentListAdapter adapter;
    /**
     * Card built from the latest successful token; held until setCustomerId completes it, then
     * cleared.
     */
    CardObj tempCardObj;
    private AddToCardDialog addToCardDialog;
    /**
     * True while the button reads "apply"; decides what the next button click does.
     */
    private boolean isChangeDefaultCard;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_payment_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler uses adapter and btnAddPayment, both of which initUI sets up.
        RxBus.subscribe(11, this, event -> {
            isChangeDefaultCard = true;
            adapter.notifyDataSetChanged();
            btnAddPayment.setText("apply");
        });
    }

    @Override
    protected void initUI() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).changeTitle("PAYMENT METHODS");
            getActivity().invalidateOptionsMenu();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvPaymentCardList.setLayoutManager(layoutManager);
        rvPaymentCardList.setAdapter(adapter = new PaymentListAdapter(new ArrayList<>()));
        // Until the fetch answers in onFetchCardsSuccess, the empty text is decided from the
        // presenter's cached cards.
        if (presenter.getCards().isEmpty()) {
            tvEmpty.setVisibility(View.VISIBLE);
        }
        presenter.fetchUserCards();
    }

    @Override
    public void onFetchCardsSuccess(List<CardObj> cardObjs) {
        // update replaces the list with a copy and recomputes the default row.
        adapter.update(cardObjs);
        tvEmpty.setVisibility(cardObjs.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRemoveCardSuccess(int position) {
        makeToast("Successfully removed");
        // position is the one passed to presenter.removeUserCard by that row's remove button.
        adapter.removeItem(position);
    }

    @Override
    public void onRemoveUserCardError() {
        makeToast("Error");
    }

    @Override
    public void onAddUserCardSuccess(CardCreateResponse cardResult) {
        makeToast("Successfully added");
        // The dialog is dismissed only while the activity exists and is not finishing.
        if (addToCardDialog != null && getActivity() != null && !getActivity().isFinishing())
            addToCardDialog.dismiss();
        adapter.addCardItem(cardResult.getCard());
    }

    @Override
    public void onAddUserCardError() {
        makeToast("Error while adding a new card");

    }


    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes, redraws all rows and rechecks the empty text against the
        // presenter's cards, not the adapter's list.
        adapter.notifyDataSetChanged();
        if (presenter.getCards().isEmpty())
            tvEmpty.setVisibility(View.VISIBLE);
        else
            tvEmpty.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @OnClick(R.id.btnAddPayment)
    void clickBtnAddPayment() {
        // In change-default mode the click only leaves that mode and restores the button label.
        if (isChangeDefaultCard) {
            isChangeDefaultCard = false;
            adapter.notifyDataSetChanged();
            btnAddPayment.setText("Add Payment Method");
        } else {
            // Closes any earlier dialog so a single add-card dialog is open.
            if (addToCardDialog != null && getActivity() != null && !getActivity().isFinishing())
                addToCardDialog.dismiss();
            addToCardDialog = new AddToCardDialog(getContext(), (card, nickName) -> {
                loadingDialog.dismiss();
                loadingDialog.show();
                showLoading();
                new Stripe(getContext(), "YOUR_STRIPE_PUBLISHABLE_KEY")
                        .createToken(card, new TokenCallback() {
                            @Override
                            public void onSuccess(@Nullable Token token) {
                                // Keeps the display fields and ids for setCustomerId, which
                                // finishes the record once a customer id arrives.
                                tempCardObj = new CardObj();
                                tempCardObj.setBrand(card.getBrand());
                                tempCardObj.setLast4(card.getLast4());
                                tempCardObj.setNickName(nickName);
                                tempCardObj.setTokenId(token.getId());
                                tempCardObj.setCardId(token.getCard().getId());
                                // Only the token id and nickname are sent to the presenter.
                                presenter.addUserCard(token.getId(), nickName);
                            }

                            @Override
                            public void onError(@Nullable Exception e) {
                                Toast.makeText(getContext(), e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                                hideLoading();
                            }
                        });
            }, false);
            addToCardDialog.show();
        }
    }

    @Override
    public void setCustomerId(String customerId) {
        // Does nothing unless a token has succeeded since the last call. Clearing tempCardObj at
        // the end makes a repeated call add nothing.
        if (tempCardObj != null) {
            tempCardObj.setCustomerId(customerId);
            presenter.addCardObj(tempCardObj);
            if (addToCardDialog != null && getActivity() != null && !getActivity().isFinishing())
                addToCardDialog.dismiss();
            if (tvEmpty.getVisibility() == View.VISIBLE)
                tvEmpty.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            tempCardObj = null;
        }

    }

    class PaymentListAdapter extends RecyclerView.Adapter<PaymentListAdapter.PaymentListViewHolder> {

        private List<CardObj> list;
        /**
         * Row index of the default card. The click handler and removeItem keep it in step with the
         * isDefaultPaymentCard flags.
         */
        private int selectedCard;

        PaymentListAdapter(List<CardObj> list) {
            this.list = list;
            // If no card is flagged, row 0 stays selected and is flagged default below.
            selectedCard = defaultCard(list);
            if (selectedCard == 0 && !list.isEmpty()) {
                list.get(0).setDefaultPaymentCard(true);
            }
        }

        @NonNull
        @Override
        public PaymentListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_payment_card, parent, false);
            return new PaymentListViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PaymentListViewHolder holder, int position) {
            holder.ivSelected.setOnClickListener(v -> {
                // Moves the default flag from the old row to the tapped one, and a full redraw
                // refreshes both rows' indicators. position is the value captured at bind time.
                if (selectedCard == position)
                    return;
                list.get(selectedCard).setDefaultPaymentCard(false);
                list.get(position).setDefaultPaymentCard(true);
                selectedCard = position;
                notifyDataSetChanged();
            });
            holder.tvCardRemove.setOnClickListener(v -> presenter.removeUserCard(list.get(position).getCardId(), position));
            holder.tvLast4.setText(list.get(position).getLast4());
            holder.tvBrand.setText(list.get(position).getMetadata().getName());
            // The icon comes from Stripe's brand-to-drawable map, keyed by the card's brand
            // string.
            holder.ivCardIcon.setImageResource(Card.BRAND_RESOURCE_MAP.get(list.get(position).getBrand()));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        void update(List<CardObj> list) {
            // Copies the list so later adds and removes leave the caller's list untouched. Unlike
            // the constructor, no card is flagged here when none was default; selectedCard simply
            // falls to 0.
            this.list = new ArrayList<>(list);
            selectedCard = defaultCard(this.list);
            notifyDataSetChanged();
            tvEmpty.setVisibility(this.list.isEmpty() ? View.VISIBLE : View.GONE);
        }

        /**
         * The row of the first card flagged as default, or 0 when none is flagged.
         */
        private int defaultCard(List<CardObj> cards) {
            for (int i = 0; i < cards.size(); i++) {
                if (cards.get(i).isDefaultPaymentCard()) {
                    return i;
                }
            }
            return 0;
        }

        void removeItem(int position) {
            list.remove(position);
            // Keeps selectedCard on the same card. With row 3 selected, removing row 1 gives 2;
            // removing row 3 itself resets it to 0; removing row 5 leaves 3.
            if (position < selectedCard)
                selectedCard--;
            else if (position == selectedCard)
                selectedCard = 0;
            notifyItemRemoved(position);
            // Rebinds rows from position onward, so their click listeners capture their new
            // indexes.
            notifyItemRangeChanged(position, list.size());
            tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        }

        void addCardItem(CardObj card) {
            list.add(card);
            notifyItemInserted(list.size() - 1);
            // After an add the list is non-empty, so this always hides the empty text.
            tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        }

        class PaymentListViewHolder extends RecyclerView.ViewHolder {
            ImageView ivSelected;
            TextView tvLast4;
            TextView tvBrand;
            TextView tvCardRemove;
            ImageView ivCardIcon;

            PaymentListViewHolder(View view) {
                super(view);
                ivSelected = view.findViewById(R.id.ivSelected);
                ivCardIcon = view.findViewById(R.id.ivCardIcon);
                tvBrand = view.findViewById(R.id.tvBrand);
                tvLast4 = view.findViewById(R.id.tvLast4);
                tvCardRemove = view.findViewById(R.id.tvCardRemove);
            }
        }
    }
}
