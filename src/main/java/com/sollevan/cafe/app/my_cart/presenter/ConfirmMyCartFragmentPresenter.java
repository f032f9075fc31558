/*
 * Declares what a cart-confirmation presenter offers its screen: picking a default payment type
 * for an amount, creating a pickup or delivery order, and paying an order from a budget, a saved
 * card or a Stripe Token. It also collects and saves card objects. Each payment method takes the
 * order id, so paying refers to an order that already exists.
 */
package com.sollevan.cafe.app.my_cart.presenter;

import com.sollevan.cafe.core.BasePresenter;
import com.sollevan.cafe.model.CalculateCostResponse;
import com.sollevan.cafe.model.CardObj;
import com.sollevan.cafe.model.Product;
import com.stripe.android.model.Token;

import java.util.Calendar;
import java.util.List;

public interface ConfirmMyCartFragmentPresenter extends BasePresenter {

    void loadDefaultPaymentType(Double amount);

    void confirmPaymentWithBudget(Long orderId, List<Product> products);

    /**
     * Paying by saved card passes the card id, customer id and cvc as plain strings.
     */
    void confirmPaymentWithExistingCard(Long orderId, String cardId, String customerId, String cvc, List<Product> products);

    /**
     * Unlike fetchCardPaymentToken, this call also takes a name for the card being added.
     */
    void addUserCard(Long orderId, List<Product> products, Token token, String cardName);

    void fetchCardPaymentToken(Long orderId, Token token, List<Product> products);

    /**
     * This overload takes its amounts from a single CalculateCostResponse instead of the separate
     * cost arguments of the other createOrder.
     */
    void createOrder(CalculateCostResponse calculateCostResponse, Calendar calendar, double tipPercent, double tipCostAbsolute);

    /**
     * Delivery counterpart of createOrder: the same amounts plus the delivery address, coordinates,
     * instruction and fee.
     */
    void createDeliveryOrder(Long cafeId, List<Product> products, Calendar calendar, double totalCost, double subTotalCost,
        double taxTotalCost, double tipPercent, double freeItemsPrice, double tipCostAbsolute, String addressName, double latitude,
        double longitude, String deliveryInstruction, double deliveryFee);

    void createOrder(Long cafeId, List<Product> products, Calendar calendar, double totalCost, double subTotalCost, double taxTotalCost,
        double tipPercent, double freeItemsPrice, double tipCostAbsolute);

    void addCardObj(CardObj card);

    /**
     * Takes no arguments, so the cards it saves must come from state the presenter holds, such as
     * cards passed to addCardObj.
     */
    void saveCardObjs();
}
