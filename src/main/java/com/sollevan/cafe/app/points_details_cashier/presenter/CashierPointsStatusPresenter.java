/*
 * Presenter contract for the cashier points-status screen: fetching a customer's point records by
 * status and changing one record's status.
 */
package com.sollevan.cafe.app.points_details_cashier.presenter;

import com.sollevan.cafe.core.BasePresenter;
import com.sollevan.cafe.model.cashier_point_details.CashierPointDetails;

public interface CashierPointsStatusPresenter extends BasePresenter {
    void fetchPointsDetails(String phone, String status);

    void changePointStatus(CashierPointDetails pointDetails);
}
