/*
 * Screen contract through which the points presenter delivers a list of customer point results, on
 * top of BaseView.
 */
package com.sollevan.cafe.app.main.presenter;

import com.sollevan.cafe.core.BaseView;
import com.sollevan.cafe.model.customer_points.ResultsItem;

import java.util.List;

public interface PointsFragmentView extends BaseView {
    void setCustomerPoints(List<ResultsItem> customerPointList);
}
