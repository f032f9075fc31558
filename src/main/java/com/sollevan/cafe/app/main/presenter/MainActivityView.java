/*
 * Main screen view contract: adds a date picker request and setters for a news item, bookmarks and
 * nearby cafes to the cafe detail view contract.
 */
package com.sollevan.cafe.app.main.presenter;

import com.sollevan.cafe.app.cafe_detail.view.CafeDetailActivityView;
import com.sollevan.cafe.model.Bookmark;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.NewsItem;

import java.util.List;

public interface MainActivityView extends CafeDetailActivityView {

  void showDatePicker();

  void setNewsItem(NewsItem newsItem);
  void setFavoritesList(List<Bookmark> finalBookmarkList);
  void setNearbyCafeList(List<Cafe> finalCafeList);

}
