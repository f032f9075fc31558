/*
 * Declares the card operations a payment view can request: remote calls that create a customer and
 * list, add or delete cards, plus edits to and saving of the presenter's local card list.
 */
package com.sollevan.cafe.app.main.presenter;

import com.sollevan.cafe.core.BasePresenter;
import com.sollevan.cafe.model.CardObj;
import com.stripe.android.model.Token;

import java.util.List;

public interface PaymentListFragmentPresenter extends BasePresenter {
    void fetchCreateCustomer(Token token);
    void fetchUserCards();
    void removeCardObj(String cardId);
    void removeUserCard(String cardId, int position);
    void addUserCard(String cardToken, String cardHolder);
    void saveCardObjs();
    void addCardObj(CardObj cardObj);

    List<CardObj> getCards();
}
