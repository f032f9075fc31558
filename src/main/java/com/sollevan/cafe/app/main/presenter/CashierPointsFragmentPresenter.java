/*
 * Declares a single paged request for the cashier's customer points.
 */
package com.sollevan.cafe.app.main.presenter;

import com.sollevan.cafe.core.BasePresenter;

public interface CashierPointsFragmentPresenter extends BasePresenter {
    void fetchCashierPoints(int page);
}
