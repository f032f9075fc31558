package com.sollevan.cafe.app.buy_product.presenter;

import com.sollevan.cafe.core.BaseView;

/**
 * View of BuyProductListActivity. It adds nothing to BaseView.
 */
public interface BuyProductActivityView extends BaseView {
}
