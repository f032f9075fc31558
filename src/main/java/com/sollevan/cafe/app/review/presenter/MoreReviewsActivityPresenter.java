/*
 * Contract for asking a presenter to load one page of a cafe's reviews.
 */
package com.sollevan.cafe.app.review.presenter;

import com.sollevan.cafe.core.BasePresenter;

public interface MoreReviewsActivityPresenter extends BasePresenter {

    void fetchReviews(Long cafeId, int page);
}
