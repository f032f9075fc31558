/*
 * Presenter contract for product details; it adds nothing to BasePresenter.
 */
package com.sollevan.cafe.app.pre_order.presenter;

import com.sollevan.cafe.core.BasePresenter;

public interface ProductDetailsPresenter extends BasePresenter {
}
