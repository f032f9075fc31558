/*
 * Callbacks a cashier points screen receives: the whole point-details response, and a single
 * details item whose status changed.
 */
package com.sollevan.cafe.app.points_details_cashier.view;

import com.sollevan.cafe.core.BaseView;
import com.sollevan.cafe.model.SollevanResponse;
import com.sollevan.cafe.model.cashier_point_details.CashierPointDetails;

public interface CashierPointsStatusView extends BaseView {

    void setPointDetails(SollevanResponse<CashierPointDetails> sollevanResponse);
    void itemStatusChanged(CashierPointDetails cashierPointDetails);


}
