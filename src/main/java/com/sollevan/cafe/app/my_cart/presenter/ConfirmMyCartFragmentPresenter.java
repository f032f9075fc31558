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

    void confirmPaymentWithBudget(Long userId, List<Product> selectedItem);

    void confirmPaymentWithExistingCard(Long userId, String customerSource, String customerId, String selectedCard, List<Product> selectedItem);

    void addUserCard(Long userId, List<Product> selectedItem, Token token, String cardBrand);

    void fetchCardPaymentToken(Long userId, Token token, List<Product> selectedItem);

    void createOrder(CalculateCostResponse responseBody, Calendar pickupDateTime, double subtotal, double discount);

    /**
     * Delivery counterpart of createOrder: the same amounts plus ship-to address, coordinates,
     * name and delivery distance.
     */
    void createDeliveryOrder(Long userId, List<Product> selectedItem, Calendar pickupDateTime, double subtotal, double discount,
        double discountAmount, double promoCreditAmount, double pointsInputAmount, double total, String shipToAddress, double latitude,
        double longitude, String shipToName, double deliveryDistance);

    /**
     * Overload that takes the itemised amounts directly, unlike the one taking a
     * CalculateCostResponse.
     */
    void createOrder(Long userId, List<Product> selectedItem, Calendar pickupDateTime, double subtotal, double discount, double discountAmount,
        double promoCreditAmount, double pointsInputAmount, double total);

    void addCardObj(CardObj card);

    void saveCardObjs();
}
