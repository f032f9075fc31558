/*
 * Orders screen presenter contract with one call that loads a numbered page.
 */
package com.sollevan.cafe.app.main.presenter;

import com.sollevan.cafe.core.BasePresenter;

public interface OrdersFragmentPresenter extends BasePresenter {

  void loadOrders(Integer page);

}
