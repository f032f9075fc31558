/*
 * The hots screen view adds one method, which receives the list of news items to display.
 */
package com.sollevan.cafe.app.main.presenter;

import com.sollevan.cafe.core.BaseView;
import com.sollevan.cafe.model.NewsItem;

import java.util.List;

public interface HotsFragmentView extends BaseView {

    void setHotsNews(List<NewsItem> newsItemList);
}
