/*
 * View type for the favorites screen; it adds nothing beyond BaseView.
 */
package com.sollevan.cafe.app.main.presenter;

import com.sollevan.cafe.core.BaseView;

public interface FavoritesFragmentView extends BaseView {
}
