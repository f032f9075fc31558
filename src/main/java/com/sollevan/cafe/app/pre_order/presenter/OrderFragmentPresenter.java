/*
 * Presenter contract for the order screen: load a cafe's products by id.
 */
package com.sollevan.cafe.app.pre_order.presenter;

import com.sollevan.cafe.core.BasePresenter;

public interface OrderFragmentPresenter extends BasePresenter {

    void loadProducts(Long cafeId);
}
