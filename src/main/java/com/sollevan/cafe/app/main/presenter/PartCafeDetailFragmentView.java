/*
 * Adds to the base view the one callback that receives a page of cafe reviews.
 */
package com.sollevan.cafe.app.main.presenter;

import com.sollevan.cafe.core.BaseView;
import com.sollevan.cafe.model.ReviewResult;

import java.util.List;

public interface PartCafeDetailFragmentView extends BaseView {
    void setCafeReviews(List<ReviewResult> reviews);

}
