/*
 * Adds one operation to BasePresenter: loading hot news for a given page.
 */
package com.sollevan.cafe.app.main.presenter;

import com.sollevan.cafe.core.BasePresenter;

public interface HotsFragmentPresenter extends BasePresenter {
    void loadHotsNews(Integer page);
}
