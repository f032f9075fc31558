/*
 * View contract for the pre-order presenter; it adds nothing to BaseView.
 */
package com.sollevan.cafe.app.pre_order.presenter;

import com.sollevan.cafe.core.BaseView;

public interface PreOrderActivityView extends BaseView {
}
