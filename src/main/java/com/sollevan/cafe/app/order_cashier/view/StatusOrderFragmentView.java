/*
 * Declares the callbacks a presenter uses to push orders, status changes and rejections back into
 * the order list screen.
 */
package com.sollevan.cafe.app.order_cashier.view;

import com.sollevan.cafe.core.BaseView;
import com.sollevan.cafe.model.order_status.CafeOrdersItem;

import java.util.List;

public interface StatusOrderFragmentView extends BaseView {

    void setCafeProductsList(List<CafeOrdersItem> cafeProductsItemList);

    void onStatusChange(String status);

    void onOrderRejected(int position);
}
