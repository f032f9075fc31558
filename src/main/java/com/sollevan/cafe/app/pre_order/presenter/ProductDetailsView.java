/*
 * View contract for product details; it adds nothing to BaseView.
 */
package com.sollevan.cafe.app.pre_order.presenter;

import com.sollevan.cafe.core.BaseView;

public interface ProductDetailsView extends BaseView {
}
