/*
 * Single callback through which a card-selection screen receives a fetched list of cards.
 */
package com.sollevan.cafe.app.my_cart.view;

import com.sollevan.cafe.core.BaseView;
import com.sollevan.cafe.model.CardObj;

import java.util.List;

public interface SelectionPayCardFragmentView extends BaseView {
    void onFetchCardsSuccess(List<CardObj> cards);
}
