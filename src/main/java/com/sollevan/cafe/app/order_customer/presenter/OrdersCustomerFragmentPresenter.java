/*
 * Presenter contract whose one added call loads the customer's orders.
 */
package com.sollevan.cafe.app.order_customer.presenter;

import com.sollevan.cafe.core.BasePresenter;

public interface OrdersCustomerFragmentPresenter extends BasePresenter {

    void loadOrders();
}
