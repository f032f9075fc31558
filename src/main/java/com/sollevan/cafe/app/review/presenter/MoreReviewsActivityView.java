/*
 * Screen-side contract, on top of BaseView, that receives the list of reviews for display.
 */
package com.sollevan.cafe.app.review.presenter;

import com.sollevan.cafe.core.BaseView;
import com.sollevan.cafe.model.ReviewResult;

import java.util.List;

public interface MoreReviewsActivityView extends BaseView {

    void setReviewsList(List<ReviewResult> reviews);
}
