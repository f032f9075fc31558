/*
 * Presenter contract for the points-details screen, adding nothing to BasePresenter.
 */
package com.sollevan.cafe.app.points_details_cashier.presenter;

import com.sollevan.cafe.core.BasePresenter;

public interface CashierPointsDetailsPresenter extends BasePresenter {

}
