/*
 * Lets the search presenter read and replace the search text held by the screen, for saving and
 * restoring it.
 */
package com.sollevan.cafe.app.search.presenter;

import com.sollevan.cafe.core.BaseView;

public interface SearchActivityView extends BaseView {
    String getSearchText();
    void setSearchText(String search);
}
