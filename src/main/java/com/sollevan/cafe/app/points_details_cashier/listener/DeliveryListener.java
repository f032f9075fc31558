/*
 * Callback through which the adapter hands a clicked point record to its owner.
 */
package com.sollevan.cafe.app.points_details_cashier.listener;

import com.sollevan.cafe.model.cashier_point_details.CashierPointDetails;

public interface DeliveryListener {
    void onDeliveryClicked(CashierPointDetails pointDetails);
}
