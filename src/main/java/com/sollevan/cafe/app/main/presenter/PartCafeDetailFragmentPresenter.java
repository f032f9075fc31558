/*
 * Presenter contract for fetching a cafe's reviews by id, page and search text.
 */
package com.sollevan.cafe.app.main.presenter;

import com.sollevan.cafe.core.BasePresenter;

public interface PartCafeDetailFragmentPresenter extends BasePresenter {

  void fetchCafeReviews(Long cafeId, Integer page, String search);

}
