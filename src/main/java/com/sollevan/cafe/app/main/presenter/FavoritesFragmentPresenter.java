/*
 * Declares a presenter contract for favorites with no methods beyond the base one.
 */
package com.sollevan.cafe.app.main.presenter;

import com.sollevan.cafe.core.BasePresenter;

public interface FavoritesFragmentPresenter extends BasePresenter {}
