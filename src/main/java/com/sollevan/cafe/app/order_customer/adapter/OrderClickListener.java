/*
 * Callback that receives the order whose "Order Again" button was pressed in
 * OrdersCustomerAdapter.
 */
package com.sollevan.cafe.app.order_customer.adapter;

import com.sollevan.cafe.model.order_status.CafeOrdersItem;

public interface OrderClickListener {
    void onItemClick(CafeOrdersItem ordersItem);
}
