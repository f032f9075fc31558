/*
 * Declares the payment-card picker's presenter: loading the user's cards, editing and saving a
 * held card list, and reading a default card.
 */
package com.sollevan.cafe.app.my_cart.presenter;

import com.sollevan.cafe.core.BasePresenter;
import com.sollevan.cafe.model.CardObj;

import java.util.List;

public interface SelectionPayCardFragmentPresenter extends BasePresenter {
    List<CardObj> getCards();

    void fetchUserCards();

    void removeCardObj(String customerId);

    void addCardObj(CardObj cardObj);

    void saveCardObjs();

    CardObj getDefaultPaymentCard();
}
