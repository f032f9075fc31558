/*
 * Callbacks the payment presenter uses to report results: a customer id, a fetched card list, a
 * removed position, a created card, and add or remove failures.
 */
package com.sollevan.cafe.app.main.presenter;

import com.sollevan.cafe.core.BaseView;
import com.sollevan.cafe.model.CardCreateResponse;
import com.sollevan.cafe.model.CardObj;

import java.util.List;

public interface PaymentListFragmentView extends BaseView {

    void setCustomerId(String customerId);

    void onFetchCardsSuccess(List<CardObj> cards);

    void onRemoveCardSuccess(int position);

    void onAddUserCardSuccess(CardCreateResponse response);

    void onRemoveUserCardError();

    void onAddUserCardError();

}
