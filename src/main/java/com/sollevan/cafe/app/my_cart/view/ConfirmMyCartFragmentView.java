/*
 * Callbacks that a confirm-cart screen receives from its presenter: the created order, the loaded
 * payment type, saving a user card with a Stripe token, and how the payment ended, with a failure
 * callback for several of these steps.
 */
package com.sollevan.cafe.app.my_cart.view;

import com.sollevan.cafe.core.BaseView;
import com.sollevan.cafe.model.Product;
import com.sollevan.cafe.util.PaymentType;
import com.stripe.android.model.Token;

import java.util.List;

public interface ConfirmMyCartFragmentView extends BaseView {
    void orderCreated(Long orderId, String createdTime);
    void onLoadPaymentTypeSuccess(PaymentType paymentType);

    void onLoadPaymentTypeFail();

    void onAddUserCardSuccess(Long orderId, List<Product> products, Token token, String cardId);

    void onAddUserCardError();

    void onPaymentError(String message);


    void onPaymentFinished(String body);
}
