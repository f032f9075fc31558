/*
 * Marker view contract for cashier point details; it adds no methods to BaseView.
 */
package com.sollevan.cafe.app.points_details_cashier.view;

import com.sollevan.cafe.core.BaseView;

public interface CashierPointsDetailsView extends BaseView {
}
