/*
 * Declares no methods of its own and only ties this presenter to BasePresenter.
 */
package com.sollevan.cafe.app.hot_news_detail.presenter;

import com.sollevan.cafe.core.BasePresenter;

public interface HotNewsActivityPresenter extends BasePresenter {
}
