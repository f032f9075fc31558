/*
 * Receives the full points response for one page, exactly as the request returned it, for display.
 */
package com.sollevan.cafe.app.main.presenter;

import com.sollevan.cafe.core.BaseView;
import com.sollevan.cafe.model.SollevanResponse;
import com.sollevan.cafe.model.cashier_points.CashierPointsItem;

public interface CashierPointsFragmentView extends BaseView {
    void setCashierPoints(SollevanResponse<CashierPointsItem> cashierPointsItem);
}
