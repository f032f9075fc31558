/*
 * Declares the single request that loads the customer's points.
 */
package com.sollevan.cafe.app.main.presenter;

import com.sollevan.cafe.core.BasePresenter;

public interface PointsFragmentPresenter extends BasePresenter {
    void fetchCustomerPoints();
}
