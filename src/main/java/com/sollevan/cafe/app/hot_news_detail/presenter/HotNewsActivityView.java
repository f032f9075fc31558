/*
 * View contract paired with HotNewsActivityPresenter; it adds nothing to BaseView.
 */
package com.sollevan.cafe.app.hot_news_detail.presenter;

import com.sollevan.cafe.core.BaseView;

public interface HotNewsActivityView extends BaseView {
}
