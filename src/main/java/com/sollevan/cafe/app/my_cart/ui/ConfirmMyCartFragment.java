/*
 * Runs the last step of checkout. The arguments carry the costs into the pickup and delivery
 * pages. The visible page calls back through createPickupOrder or createDeliveryOrder, the
 * presenter creates the order and reports it to orderCreated, and payForOrder then sends it to the
 * presenter by the chosen method. State shared across these calls is paymentChoice, orderId and
 * total, which the result screen reads. The confirm button is disabled on a click and enabled
 * again by the error, cancel and setOrderBtnEnable paths, and the live cart list replaces products
 * whenever it emits.
 */
package com.sollevan.cafe.app.my_cart.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.sollevan.cafe.R;
import com.sollevan.cafe.app.my_cart.presenter.ConfirmMyCartFragmentPresenterImpl;
import com.sollevan.cafe.app.my_cart.ui.delivery.DeliveryFragment;
import com.sollevan.cafe.app.my_cart.view.ConfirmMyCartFragmentView;
import com.sollevan.cafe.core.BaseFragment;
import com.sollevan.cafe.custom_view.AddToCardDialog;
import com.sollevan.cafe.model.CalculateCostResponse;
import com.sollevan.cafe.model.CardObj;
import com.sollevan.cafe.model.OrderDetails;
import com.sollevan.cafe.model.Product;
import com.sollevan.cafe.model.room.entity.ProductModifier;
import com.sollevan.cafe.util.FragmentManagerUtils;
import com.sollevan.cafe.util.PaymentType;
import com.sollevan.cafe.util.RxBus;
import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * Confirm payment: pickup and delivery tabs (PickupFragment, DeliveryFragment), the payment method
 * row and the confirm button. Confirming asks the current tab to place the order; once the order
 * exists it is paid with the chosen method and the result is shown in PaymentCompleteFragment.
 */
public class ConfirmMyCartFragment extends BaseFragment implements ConfirmMyCartFragmentView, PlaceOrderChildToParentInteraction {

    public static final String TAG = "ConfirmMyCartFragment";
    /**
     * RxBus subject on which SelectionPaymentCardFragment publishes the chosen method: a CardObj or
     * a PaymentType string.
     */
    private static final int PAYMENT_CHOICE_SUBJECT = 6;
    /**
     * Page indexes in the order ConfirmPagerAdapter builds them; onPageSelected,
     * updateConfirmButton, onConfirmPaymentClick and getItem all compare against DELIVERY_PAGE, so
     * these values and getItem must stay in step.
     */
    private static final int PICKUP_PAGE = 0;
    private static final int DELIVERY_PAGE = 1;

    @BindView(R.id.segmented_tabs)
    TabLayout segmentedTabs;
    @BindView(R.id.ivPaymentCard)
    ImageView ivPaymentCard;
    @BindView(R.id.tvPaymentCard)
    TextView tvPaymentCard;
    @BindView(R.id.btnConfirmPayment)
    AppCompatButton btnConfirmPayment;
    @BindView(R.id.confirmFragmentViewPager)
    ViewPager viewPager;

    @Inject
    ConfirmMyCartFragmentPresenterImpl presenter;

    /**
     * Copied out of the arguments in initUI; total is later overwritten with the amount of the
     * order actually created, so the result screen shows that amount rather than the starting cart
     * total.
     */
    private CalculateCostResponse calculateCostResponse;
    private OrderDetails orderDetails;
    private double taxRate;
    private double total;
    private double subTotal;
    private double freeItemCost;
    private int usedFreeItemCount;

    /**
     * The chosen payment method: a CardObj, a PaymentType string, or null while none is chosen.
     */
    @Nullable
    private Object paymentChoice;
    /**
     * Starts true, so the delivery page can be confirmed until that page reports otherwise through
     * isCreateOrderPossible.
     */
    private boolean isDeliveryPossible = true;
    /**
     * Id of an order already created but not yet paid; while it is non-null the next confirm pays
     * that order instead of creating a new one, and a page switch clears it.
     */
    private Long orderId;
    private String orderCreated;
    /**
     * Starts from the "products" argument when one is given, and is replaced whenever the cart
     * LiveData emits.
     */
    private List<Product> products = new ArrayList<>();
    /**
     * Set from instantiateItem, so these are the instances the pager's manager holds; each is null
     * until its page has been instantiated.
     */
    private PickupFragment pickupFragment;
    private DeliveryFragment deliveryFragment;

    /**
     * Each value is stored in the arguments so it survives recreation of the fragment; the totals
     * are kept as plain doubles beside the serialized response, and cafeRate is widened from float
     * to double.
     */
    public static ConfirmMyCartFragment getInstance(CalculateCostResponse calculateCostResponse, float cafeRate, OrderDetails orderDetails) {
        ConfirmMyCartFragment fragment = new ConfirmMyCartFragment();
        Bundle args = new Bundle();
        args.putSerializable("calculateCostResponse", calculateCostResponse);
        args.putDouble("taxRate", cafeRate);
        args.putParcelable("orderDetails", orderDetails);
        args.putDouble("total", calculateCostResponse.getTotal_price());
        args.putDouble("subTotal", calculateCostResponse.getSub_total_price());
        args.putDouble("freeItemCost", calculateCostResponse.getFree_item_cost());
        args.putInt("usedFreeItemCount", calculateCostResponse.getFree_item_count());
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Totals worked out on the device instead of by the server. The pickup tab needs a cost
     * response, so one is made from these totals (tax = total − subtotal + free items). The
     * delivery fee is worked out again by the delivery tab.
     */
    public static ConfirmMyCartFragment getInstance(List<Product> products, Double total, Double subTotal, Double freeItemCost,
                                                    float cafeRate, Double deliveryFee, int usedFreeItemCount, OrderDetails orderDetails) {
        CalculateCostResponse response = new CalculateCostResponse();
        response.setTotal_price(total);
        response.setSub_total_price(subTotal);
        response.setFree_item_cost(freeItemCost);
        response.setFree_item_count(usedFreeItemCount);
        // For example total 12.50, subTotal 11.00 and freeItemCost 1.00 give a tax of 12.50 −
        // 11.00 + 1.00 = 2.50.
        response.setTotal_tax(total - subTotal + freeItemCost);
        ConfirmMyCartFragment fragment = getInstance(response, cafeRate, orderDetails);
        // The arguments were set by the call above, so requireArguments does not throw; the list
        // is copied into an ArrayList because Bundle.putSerializable needs a Serializable value.
        fragment.requireArguments().putSerializable("products", new ArrayList<>(products));
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_my_cart;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initUI() {
        Bundle args = requireArguments();
        calculateCostResponse = (CalculateCostResponse) args.getSerializable("calculateCostResponse");
        orderDetails = args.getParcelable("orderDetails");
        if (orderDetails == null) {
            // Fallback when no order details were passed: the current cafe, now and pickup, with
            // the same 5 and 30 that PreOrderActivity passes as its quickest offset and delivery
            // time.
            orderDetails = new OrderDetails(presenter.getCafeId(), Calendar.getInstance(), false, 5, 30);
        }
        taxRate = args.getDouble("taxRate");
        total = args.getDouble("total");
        subTotal = args.getDouble("subTotal");
        freeItemCost = args.getDouble("freeItemCost");
        usedFreeItemCount = args.getInt("usedFreeItemCount");
        // Only the on-device getInstance adds "products"; otherwise the list stays empty until the
        // cart observer fills it.
        if (args.containsKey("products")) {
            products = (List<Product>) args.getSerializable("products");
        }

        if (getActivity() instanceof MyCartActivity) {
            ((MyCartActivity) getActivity()).setTvTitle("Confirm payment");
        }

        // The child fragment manager nests the pages in this fragment, so they are restored with
        // it; the tabs take their titles from getPageTitle.
        viewPager.setAdapter(new ConfirmPagerAdapter(getChildFragmentManager()));
        segmentedTabs.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The shared OrderDetails follows the visible page, so the order that is created
                // matches the tab the user sees.
                orderDetails.setDelivery(position == DELIVERY_PAGE);
                // An order made on the other tab is not paid for from this one.
                orderId = null;
                updateConfirmButton();
            }
        });
        // Opens on the tab matching the order type chosen before this screen.
        viewPager.setCurrentItem(orderDetails.isDelivery() ? DELIVERY_PAGE : PICKUP_PAGE);

        // The products are read from the cart, which is what a paid order empties.
        presenter.getLiveCardProductList().observe(getViewLifecycleOwner(), productModifiers -> {
            // A null emission leaves the previous list in place.
            if (productModifiers == null) {
                return;
            }
            // Cart entries without a product are skipped, and each product gets a copy of its
            // entry's modifier list, so the order carries the chosen modifiers.
            List<Product> cartProducts = new ArrayList<>();
            for (ProductModifier productModifier : productModifiers) {
                Product product = productModifier.getProduct();
                if (product == null) {
                    continue;
                }
                if (productModifier.getModifierItemList() != null) {
                    product.setEditedModifiers(new ArrayList<>(productModifier.getModifierItemList()));
                }
                cartProducts.add(product);
            }
            products = cartProducts;
        });

        // The subscription is keyed on this fragment. A choice published on subject 6 replaces the
        // current one, and the title is put back because clickChagePayCard changed it to "Payment
        // type".
        RxBus.subscribe(PAYMENT_CHOICE_SUBJECT, this, choice -> {
            setPaymentChoice(choice);
            if (getActivity() instanceof MyCartActivity) {
                ((MyCartActivity) getActivity()).setTvTitle("Confirm payment");
            }
        });

        // paymentChoice is a field and outlives the view. When the view is rebuilt, for example
        // after coming back from another fragment, a kept choice is only shown again; the default
        // is loaded only while nothing has been chosen, with the total passed to the presenter.
        if (paymentChoice == null) {
            setPaymentChoice(null);
            presenter.loadDefaultPaymentType(total);
        } else {
            setPaymentChoice(paymentChoice);
        }
    }

    private void setPaymentChoice(@Nullable Object choice) {
        paymentChoice = choice;
        // The generic icon is set first, so an earlier card brand does not remain when the new
        // choice has no brand icon or is not a card.
        ivPaymentCard.setImageResource(R.drawable.ic_payment_method);
        // A CardObj shows its brand icon and name. A string is matched with equals against each
        // PaymentType in turn, so null, or a string matching no type, falls through to the
        // "choose" label.
        if (choice instanceof CardObj) {
            CardObj card = (CardObj) choice;
            // A brand missing from Stripe's map gives null here, and the generic icon stays.
            Integer brandIcon = Card.BRAND_RESOURCE_MAP.get(card.getBrand());
            if (brandIcon != null) {
                ivPaymentCard.setImageResource(brandIcon);
            }
            // The nickname from the card's metadata is shown when present, otherwise the brand
            // string, followed by the last four digits.
            String name = card.getMetadata() != null && card.getMetadata().getName() != null
                    ? card.getMetadata().getName() : card.getBrand();
            tvPaymentCard.setText(getString(R.string.payment_card_format, name, card.getLast4()));
        } else if (PaymentType.FROM_BUDGET.getType().equals(choice)) {
            tvPaymentCard.setText(R.string.payment_budget);
        } else if (PaymentType.GOOGLE_PAY.getType().equals(choice)) {
            tvPaymentCard.setText(R.string.payment_google_pay);
        } else if (PaymentType.PAY_PAL.getType().equals(choice)) {
            tvPaymentCard.setText(R.string.payment_pay_pal);
        } else if (PaymentType.FROM_STRIPE_CARD.getType().equals(choice)) {
            tvPaymentCard.setText(R.string.payment_new_card);
        } else {
            tvPaymentCard.setText(R.string.payment_choose);
        }
    }

    private void updateConfirmButton() {
        // On pickup the button is enabled; on the delivery page it follows isDeliveryPossible. For
        // example, the delivery page with isDeliveryPossible false gives false || false, so the
        // button is disabled.
        btnConfirmPayment.setEnabled(viewPager.getCurrentItem() != DELIVERY_PAGE || isDeliveryPossible);
    }

    @OnClick(R.id.btnConfirmPayment)
    public void onConfirmPaymentClick() {
        if (paymentChoice == null) {
            makeToast(R.string.payment_choose);
            return;
        }
        // Disabled at once, so a second tap cannot create a second order while the first request
        // runs.
        btnConfirmPayment.setEnabled(false);
        // An order created earlier that failed to be paid is paid again, not created again.
        if (orderId != null) {
            payForOrder(orderId);
            return;
        }
        // The visible page places the order and reports back through createPickupOrder or
        // createDeliveryOrder.
        if (viewPager.getCurrentItem() == DELIVERY_PAGE) {
            if (deliveryFragment != null) {
                deliveryFragment.placeOrder();
            }
        } else if (pickupFragment != null) {
            pickupFragment.placeOrder();
        }
    }

    @OnClick(R.id.llChangePaymentCard)
    public void clickChagePayCard() {
        // Opens the method picker over the activity's main container with the current choice; the
        // answer comes back on RxBus subject 6.
        if (getActivity() instanceof AppCompatActivity) {
            FragmentManagerUtils.addFragment((AppCompatActivity) getActivity(), R.id.flMain,
                    SelectionPaymentCardFragment.getInstance(paymentChoice), SelectionPaymentCardFragment.TAG);
        }
        if (getActivity() instanceof MyCartActivity) {
            ((MyCartActivity) getActivity()).setTvTitle("Payment type");
        }
    }

    /**
     * Pickup or delivery order time: the chosen moment for a custom time (offset 0), otherwise
     * now; the server adds the offset.
     */
    private Calendar getOrderCalendar() {
        if (orderDetails.getOffset() == 0) {
            return orderDetails.getOrderTime();
        }
        return Calendar.getInstance();
    }

    @Override
    public void createDeliveryOrder(double totalCost, double subTotal, double taxRate, double tipPercent, double customTipAmount,
                                    @NonNull String deliveryAddress, double deliveryLat, double deliveryLng,
                                    @NonNull String deliveryInstruction, double deliveryCost) {
        // The order time is read at the moment of confirming, not when the page was built. total
        // is stored after the request starts, and the result screen shows it.
        presenter.createDeliveryOrder(presenter.getCafeId(), products, getOrderCalendar(), totalCost, subTotal, taxRate,
                tipPercent, freeItemCost, customTipAmount, deliveryAddress, deliveryLat, deliveryLng, deliveryInstruction, deliveryCost);
        total = totalCost;
    }

    @Override
    public void createPickupOrder(double totalCost, double subTotal, double taxRate, double tipPercent, double customTipAmount) {
        presenter.createOrder(presenter.getCafeId(), products, getOrderCalendar(), totalCost, subTotal, taxRate,
                tipPercent, freeItemCost, customTipAmount);
        total = totalCost;
    }

    @Override
    public void createPickupOrder(@NonNull CalculateCostResponse response, double tipPercent, double customTipAmount) {
        presenter.createOrder(response, getOrderCalendar(), tipPercent, customTipAmount);
        // The custom tip is used unless it is 0; then the percent applies to the subtotal. For
        // example subtotal 20.00, tipPercent 0.15 and custom 0 give a tip of 3.00, and a
        // total_price of 23.00 then gives a total of 26.00.
        double tip = customTipAmount == 0 ? response.getSub_total_price() * tipPercent : customTipAmount;
        total = response.getTotal_price() + tip;
    }

    @Override
    public void setOrderBtnEnable(boolean isEnable) {
        // Lets the pages enable or disable confirming directly, without the delivery check in
        // updateConfirmButton.
        btnConfirmPayment.setEnabled(isEnable);
    }

    @Override
    public void isCreateOrderPossible(boolean isDeliveryPossible) {
        this.isDeliveryPossible = isDeliveryPossible;
        updateConfirmButton();
    }

    @Override
    public void orderCreated(Long orderId, String createdTime) {
        // Kept so a failed payment can be retried by onConfirmPaymentClick without creating the
        // order again, and so the result screen can show the id and time.
        this.orderId = orderId;
        this.orderCreated = createdTime;
        payForOrder(orderId);
    }

    private void payForOrder(Long orderId) {
        // The choice is read again here, so a method changed after a failed payment is the one
        // used on retry.
        if (paymentChoice instanceof CardObj) {
            CardObj card = (CardObj) paymentChoice;
            // A saved card pays with its card id and customer id; the fourth argument is passed as
            // null.
            presenter.confirmPaymentWithExistingCard(orderId, card.getCardId(), card.getCustomerId(), null, products);
        } else if (PaymentType.FROM_BUDGET.getType().equals(paymentChoice)) {
            presenter.confirmPaymentWithBudget(orderId, products);
        } else if (PaymentType.FROM_STRIPE_CARD.getType().equals(paymentChoice)) {
            payWithNewCard(orderId);
        } else {
            // Google Pay and PayPal have no payment client in this app.
            onPaymentError(getString(R.string.payment_not_available));
        }
    }

    /**
     * The card is turned into a Stripe token on the device. With a nickname it is saved first and
     * paid as a saved card; without one the token pays once.
     */
    private void payWithNewCard(Long orderId) {
        // Confirming the dialog gives the card and an optional nickname; cancelling it enables the
        // confirm button again.
        AddToCardDialog addToCardDialog = new AddToCardDialog(requireContext(), (card, nickName) -> {
            showLoading();
            new Stripe(requireContext(), getString(R.string.stripe_publishable_key))
                    .createToken(card, new TokenCallback() {
                        @Override
                        public void onSuccess(@Nullable Token token) {
                            // A null token is handled as a card error.
                            if (token == null) {
                                onPaymentError(getString(R.string.payment_card_error));
                                return;
                            }
                            // The saving path continues in onAddUserCardSuccess or
                            // onAddUserCardError.
                            if (nickName != null) {
                                presenter.addUserCard(orderId, products, token, nickName);
                            } else {
                                presenter.fetchCardPaymentToken(orderId, token, products);
                            }
                        }

                        @Override
                        public void onError(@Nullable Exception e) {
                            onPaymentError(e != null && e.getLocalizedMessage() != null
                                    ? e.getLocalizedMessage() : getString(R.string.payment_card_error));
                        }
                    });
        }, true);
        addToCardDialog.setOnCancelListener(dialog -> btnConfirmPayment.setEnabled(true));
        addToCardDialog.show();
    }

    @Override
    public void onLoadPaymentTypeSuccess(PaymentType paymentType) {
        // A choice made meanwhile is kept.
        if (paymentChoice == null) {
            setPaymentChoice(paymentType.getType());
        }
    }

    @Override
    public void onLoadPaymentTypeFail() {
        // A method already chosen is left alone; with none, the label asks the user to choose.
        if (paymentChoice == null) {
            setPaymentChoice(null);
        }
    }

    @Override
    public void onAddUserCardSuccess(Long orderId, List<Product> products, Token token, String cardId) {
        // The new card is built from the token's card details, stored through the presenter and
        // made the current choice, so a retry after a failed payment pays with the saved card
        // instead of opening the dialog again.
        CardObj card = new CardObj();
        card.setCardId(cardId);
        card.setTokenId(token.getId());
        if (token.getCard() != null) {
            card.setBrand(token.getCard().getBrand());
            card.setLast4(token.getCard().getLast4());
        }
        presenter.addCardObj(card);
        presenter.saveCardObjs();
        setPaymentChoice(card);
        // No customer id is passed for the card just saved.
        presenter.confirmPaymentWithExistingCard(orderId, cardId, null, null, products);
    }

    @Override
    public void onAddUserCardError() {
        btnConfirmPayment.setEnabled(true);
    }

    @Override
    public void onPaymentError(String message) {
        // Payment failures end here: the loading indicator hides, confirming is enabled again, and
        // the result screen opens in its failed state with the message or a generic card error.
        hideLoading();
        btnConfirmPayment.setEnabled(true);
        showResult(PaymentCompleteFragment.getInstance(false,
                message != null ? message : getString(R.string.payment_card_error)));
    }

    @Override
    public void onPaymentFinished(String body) {
        // On success the activity result is set to RESULT_OK for the caller, and an order id that
        // never arrived shows as 0.
        presenter.cleanUp();
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
        }
        showResult(PaymentCompleteFragment.getInstance(true, getString(R.string.payment_success),
                orderId != null ? orderId : 0, total, orderCreated, orderDetails));
    }

    private void showResult(Fragment fragment) {
        // Payment callbacks can arrive after this fragment has been removed; then no result screen
        // is added.
        if (getActivity() instanceof AppCompatActivity && isAdded()) {
            FragmentManagerUtils.addFragment((AppCompatActivity) getActivity(), R.id.flMain,
                    fragment, PaymentCompleteFragment.TAG);
        }
    }

    @Override
    public void onStop() {
        presenter.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Pending requests are dropped.
        presenter.onDetach();
        super.onDestroy();
    }

    /**
     * Pickup and delivery pages. The fragments the manager really holds (new or restored) are
     * kept, since the confirm button asks them to place the order.
     */
    private class ConfirmPagerAdapter extends FragmentPagerAdapter {

        ConfirmPagerAdapter(FragmentManager fm) {
            // With this behaviour only the visible page is resumed; the other page stays started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // getItem runs only when the manager holds no fragment for the page, so the fields
            // passed here are read as they are at that moment.
            if (position == DELIVERY_PAGE) {
                return DeliveryFragment.Companion.getInstance(getOrderCalendar(), total, subTotal, taxRate,
                        calculateCostResponse.getTotal_tax(), freeItemCost, usedFreeItemCount, orderDetails.getOffset());
            }
            return PickupFragment.Companion.getInstance(calculateCostResponse, taxRate, orderDetails);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // super returns the fragment the manager restored when there is one, which is why the
            // references are taken here rather than in getItem.
            Object fragment = super.instantiateItem(container, position);
            if (fragment instanceof PickupFragment) {
                pickupFragment = (PickupFragment) fragment;
            } else if (fragment instanceof DeliveryFragment) {
                deliveryFragment = (DeliveryFragment) fragment;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(position == DELIVERY_PAGE ? R.string.order_type_delivery : R.string.order_type_pickup);
        }
    }
}
