/*
 * Shows a cafe's reviews in a list, plus a likes/dislikes row, both gated by the cafe's flag.
 * getInstance stores the Cafe in the arguments, and initUI reads it back and builds the list
 * around a mutable reviews list. initUI then asks the presenter for reviews, which come back
 * through setCafeReviews and replace the list contents.
 */
package com.sollevan.cafe.app.main.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import butterknife.BindView;

import com.sollevan.cafe.R;
import com.sollevan.cafe.app.cafe_detail.adapter.ReviewsAdapter;
import com.sollevan.cafe.app.main.presenter.PartCafeDetailFragmentPresenterImpl;
import com.sollevan.cafe.app.main.presenter.PartCafeDetailFragmentView;
import com.sollevan.cafe.core.BaseFragment;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.ReviewResult;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PartCafeDetailFragment extends BaseFragment implements PartCafeDetailFragmentView, ReviewsAdapter.ReviewAdapterListener {
    public static final String TAG = PartCafeDetailFragment.class.getSimpleName();

    @Inject
    PartCafeDetailFragmentPresenterImpl presenter;

    public static Fragment getInstance(Cafe cafeResult) {
        Fragment fragment = new PartCafeDetailFragment();
        Bundle bundle = new Bundle();
        // The key must match the one read back in initUI.
        bundle.putSerializable("cafeResult", cafeResult);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.review_list)
    RecyclerView rvReviewList;
    @BindView(R.id.like_dislike_layout)
    LinearLayout likeDislikeLayout;

    private List<ReviewResult> reviews;
    private Cafe cafeResult;
    private ReviewsAdapter adapterReviews;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_part_cafe_detail;
    }

    @Override
    protected void initUI() {
        makeToast("here");
        // Expects creation through getInstance, because cafeResult is dereferenced on the next
        // lines and must be set here.
        if (getArguments() != null)
            cafeResult = (Cafe) getArguments().getSerializable("cafeResult");

        likeDislikeLayout.setVisibility(cafeResult.getShowLikesAndDislikes() ? View.VISIBLE : View.GONE);

        // The adapter keeps this same list object, so setCafeReviews must change it in place
        // rather than reassign it.
        reviews = new ArrayList<>();
        rvReviewList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvReviewList.setAdapter(adapterReviews = new ReviewsAdapter(getContext(), reviews, this, cafeResult.getShowLikesAndDislikes()));

        // Both filter arguments are left null. Results are delivered through setCafeReviews.
        presenter.fetchCafeReviews(cafeResult.getCompanyId(), null, null);
    }

    @Override
    public void setCafeReviews(List<ReviewResult> reviewsResult) {
        // A null result leaves the currently shown reviews as they are.
        if (reviewsResult != null) {
            // Ending any running transition first keeps back-to-back updates from animating over
            // each other.
            TransitionManager.endTransitions(rvReviewList);
            TransitionManager.beginDelayedTransition(rvReviewList);
            reviews.clear();
            reviews.addAll(reviewsResult);
            adapterReviews.notifyDataSetChanged();
        }
    }

    @Override
    public void clickReply(ReviewResult reviewResult) {

    }
}
