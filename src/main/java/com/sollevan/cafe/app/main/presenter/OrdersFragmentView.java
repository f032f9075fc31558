/*
 * Orders screen view; declares nothing beyond what BaseView already requires.
 */
package com.sollevan.cafe.app.main.presenter;

import com.sollevan.cafe.core.BaseView;

public interface OrdersFragmentView extends BaseView {

}
