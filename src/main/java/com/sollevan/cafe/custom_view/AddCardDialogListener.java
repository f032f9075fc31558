/*
 * Receives the card and optional nickname when the add-card dialog confirms.
 */
package com.sollevan.cafe.custom_view;

import com.stripe.android.model.Card;

public interface AddCardDialogListener {
    void onAddCardClicked(Card card, String nickName);
}
