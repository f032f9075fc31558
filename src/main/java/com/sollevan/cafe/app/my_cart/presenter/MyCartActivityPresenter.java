/*
 * Contract for the cart screen presenter: loading free items, requesting an order cost for cart
 * lines, and checking whether a time plus a duration fits cafe hours.
 */
package com.sollevan.cafe.app.my_cart.presenter;

import com.sollevan.cafe.core.BasePresenter;
import com.sollevan.cafe.model.room.entity.ProductModifier;

import java.util.Calendar;
import java.util.List;

public interface MyCartActivityPresenter extends BasePresenter {

    void fetchFreeItems();
    void calculateOrderCost(List<ProductModifier> productModifiers);
    boolean isCafeOpenForSelectedTime(Calendar selectedTime, int totalTime);
}
