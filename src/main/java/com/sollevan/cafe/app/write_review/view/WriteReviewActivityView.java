/*
 * View contract for the review-writing screen; it adds nothing beyond BaseView.
 */
package com.sollevan.cafe.app.write_review.view;

import com.sollevan.cafe.core.BaseView;

public interface WriteReviewActivityView extends BaseView {

}
