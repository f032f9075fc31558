/*
 * Callbacks that the cart screen receives from its presenter: stored cart products, modifiers and
 * product modifiers as Room entities, free items from the server, and the cost figures used to
 * open payment options.
 */
package com.sollevan.cafe.app.my_cart.view;

import com.sollevan.cafe.core.BaseView;
import com.sollevan.cafe.model.CalculateCostResponse;
import com.sollevan.cafe.model.FreeItemsResponse;
import com.sollevan.cafe.model.room.entity.CardModifierItem;
import com.sollevan.cafe.model.room.entity.CardProduct;
import com.sollevan.cafe.model.room.entity.ProductModifier;

import java.util.List;

public interface MyCartActivityView extends BaseView {

    void loadCards(List<CardProduct> cardProducts);

    void loadModifers(List<CardModifierItem> modifierItems);

    void loadFreeItems(List<FreeItemsResponse> body);

    /**
     * The first overload takes each figure separately, with orderTotal as an int; the second takes
     * the whole calculated-cost response.
     */
    void openPaymentOptions(Long cafeId, Double subTotal, Double deliveryFee, Double orderTax, int orderTotal, Double paymentAmount);
    void openPaymentOptions(CalculateCostResponse response);

    void loadProductModifier(List<ProductModifier> productModifiers);

}
