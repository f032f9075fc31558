/*
 * Contract that the order-status screen calls into: load orders for a status and section once or
 * on a timer, change, reject or acknowledge one order, and print an order's cheque.
 */
package com.sollevan.cafe.app.order_cashier.presenter;

import android.content.Context;

import com.sollevan.cafe.core.BasePresenter;
import com.sollevan.cafe.model.OrderStatusChange;

public interface StatusOrderFragmentPresenter extends BasePresenter {

    void loadProducts(String status, String section);

    void loadProductsPeriodically(String status, String section);

    void changeOrderStatus(Long id, OrderStatusChange status);

    void rejectOrder(String reason, Long id, int currentOrder);

    void acknowledgeOrder(Long orderId, int currentOrder);

    void printOrder(Context ctx, Long orderId);
}
