/*
 * Marker contract for the search screen's presenter, adding nothing beyond BasePresenter.
 */
package com.sollevan.cafe.app.search.presenter;

import com.sollevan.cafe.core.BasePresenter;

public interface SearchActivityPresenter extends BasePresenter {
}
