/*
 * Presenter contract for the review-writing screen; it adds nothing beyond BasePresenter.
 */
package com.sollevan.cafe.app.write_review.presenter;

import com.sollevan.cafe.core.BasePresenter;

public interface WriteReviewActivityPresenter extends BasePresenter {
}
