/*
 * Callbacks the presenter drives: setOrdersList receives fetched orders, and nextActivity follows
 * adding a past order's items.
 */
package com.sollevan.cafe.app.order_customer.view;

import com.sollevan.cafe.core.BaseView;
import com.sollevan.cafe.model.order_status.CafeOrdersItem;

import java.util.List;

public interface OrdersCustomerFragmentView extends BaseView {

    void setOrdersList(List<CafeOrdersItem> ordersItems);

    void nextActivity();
}
