/*
 * Presenter contract for the pre-order activity; it adds nothing to BasePresenter.
 */
package com.sollevan.cafe.app.pre_order.presenter;

import com.sollevan.cafe.core.BasePresenter;

public interface PreOrderActivityPresenter extends BasePresenter {

}
