/*
 * Options screen view: BaseView plus a request to redraw the UI.
 */
package com.sollevan.cafe.app.main.presenter;

import com.sollevan.cafe.core.BaseView;

public interface OptionsFragmentView extends BaseView {

  void invalidateUi();

}
