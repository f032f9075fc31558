/*
 * Shows a cafe's reviews in a list that loads further pages as the user scrolls to its end. The
 * cafe arrives as an intent extra set by start. initUI reads it, shows the like and dislike
 * counts, builds the adapter over the reviews list and requests the current page from the
 * presenter. The presenter answers through setReviewsList, which appends the page and advances the
 * counter, and through hideLoading, which lets the scroll listener ask again. Tapping reply on a
 * review opens a ReplyReviewDialog for it.
 */
package com.sollevan.cafe.app.review;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sollevan.cafe.R;
import com.sollevan.cafe.app.cafe_detail.adapter.ReviewsAdapter;
import com.sollevan.cafe.app.review.presenter.MoreReviewsActivityPresenterImpl;
import com.sollevan.cafe.app.review.presenter.MoreReviewsActivityView;
import com.sollevan.cafe.core.BaseActivity;
import com.sollevan.cafe.custom_view.ReplyReviewDialog;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.ReviewResult;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MoreReviewsActivity extends BaseActivity implements MoreReviewsActivityView, ReviewsAdapter.ReviewAdapterListener, ReplyReviewDialog.ReplyReviewDialogListener {
    public static final String TAG = "MoreReviewsActivity";
    public static final String REVIEWS_COUNT = "REVIRES_COUNT";
    public static final String REVIEW = "REVIEW";
    public static final String REPLY_REVIEW_DIALOG = "REPLY_REVIEW_DIALOG";
    public static final String PAGE = "PAGE";
    private ReviewsAdapter adapter;
    private List<ReviewResult> reviews;
    /**
     * Next page number to request. It starts at 1 and rises by one only when a page arrives, so a
     * request that ends without data is retried for the same page.
     */
    private int page = 1;
    /**
     * True while a page request is in flight. It is set before each fetchReviews call and cleared
     * in hideLoading, which keeps scrolling from sending duplicate requests.
     */
    private boolean isLoading;
    private Cafe result;
    private ReplyReviewDialog replyReviewDialog;


    /**
     * Passes the cafe as a serializable extra under the key "result", which initUI reads back, so
     * both keys must stay the same.
     */
    public static void start(Activity context, Cafe result) {
        Intent starter = new Intent(context, MoreReviewsActivity.class);
        starter.putExtra("result", result);
        context.startActivity(starter);
    }

    @Inject
    MoreReviewsActivityPresenterImpl presenter;

    /**
     * The bound view fields are filled by MoreReviewsActivity_ViewBinding, which fails if an id is
     * missing from the layout.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rvReviews)
    RecyclerView rvReviews;

    @BindView(R.id.tvLike)
    TextView tvLike;

    @BindView(R.id.tvDislike)
    TextView tvDislike;

    @BindView(R.id.llLikeUnlikes)
    LinearLayout likeDislikeLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_reviews;
    }

    @Override
    protected String withTitle() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Reviews are saved under REVIEW followed by an index, 0 up to count minus one. A
            // missing count gives an empty list. A missing PAGE gives 1.
            page = savedInstanceState.getInt(PAGE, 1);
            reviews = new ArrayList<>();
            int reviewsCount = savedInstanceState.getInt(REVIEWS_COUNT, 0);
            // With a count of 3, the loop reads REVIEW0, REVIEW1 and REVIEW2.
            for (int n = 0; n < reviewsCount; n++)
                reviews.add((ReviewResult) savedInstanceState.getSerializable(REVIEW + n));

            // When a bundle is stored under REPLY_REVIEW_DIALOG, the reply dialog is refilled from
            // it and shown.
            Bundle replyData = savedInstanceState.getBundle(REPLY_REVIEW_DIALOG);
            if (replyData != null) {
                replyReviewDialog.setBundleData(replyData);
                replyReviewDialog.show();
            }
        }
    }

    @Override
    protected void initUI() {
        result = (Cafe) getIntent().getSerializableExtra("result");

        // The flag hides or shows the counts row and is also handed to the adapter.
        boolean showsLikeDislike = result.getShowLikesAndDislikes();
        likeDislikeLayout.setVisibility(showsLikeDislike ? View.VISIBLE : View.GONE);
        // A null count leaves the text view as the layout set it.
        if (result.getLikes() != null) {
            tvLike.setText(result.getLikes() + "");
        }
        if (result.getDislikes() != null) {
            tvDislike.setText(result.getDislikes() + "");
        }

        reviews = new ArrayList<>();

        replyReviewDialog = new ReplyReviewDialog(this, this);

        rvReviews.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // The adapter holds this same reviews list, so setReviewsList only has to append and
        // notify.
        rvReviews.setAdapter(adapter = new ReviewsAdapter(this, reviews, this, result.getShowLikesAndDislikes()));


        rvReviews.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Load the next page once the last review is fully visible
                LinearLayoutManager manager = (LinearLayoutManager) rvReviews.getLayoutManager();
                int lastVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition();
                // With 20 reviews loaded, position 19 coming fully into view requests the current
                // page. isLoading then stops further scroll events from requesting it again until
                // hideLoading runs.
                if (lastVisibleItemPosition == reviews.size() - 1) {
                    if (!isLoading) {
                        isLoading = true;
                        presenter.fetchReviews(result.getCompanyId(), page);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any drag or fling hides the soft keyboard from the focused view.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    View view = getCurrentFocus();
                    if (view != null) {
                        ((InputMethodManager) (getSystemService(Context.INPUT_METHOD_SERVICE))).hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
            }
        });

        // The first request is made here, with isLoading already set so an early scroll event does
        // not send it a second time.
        isLoading = true;
        presenter.fetchReviews(result.getCompanyId(), page);
    }




    @Override
    protected void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }





    @Override
    public void clickReplyOk(String reviewText, ReviewResult review) {
    }


    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public void clickReply(ReviewResult review) {
        // The dialog is created if it is still null, then filled with the tapped review.
        if (replyReviewDialog == null) {
            replyReviewDialog = new ReplyReviewDialog(this, this);
        }
        replyReviewDialog.setData(review);
        replyReviewDialog.show();
    }


    /**
     * Called by the presenter when a page request ends, with or without a page.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        isLoading = false;
    }

    @Override
    public void setReviewsList(List<ReviewResult> reviews) {
        this.reviews.addAll(reviews);
        adapter.notifyDataSetChanged();
        // After page 1 arrives, page becomes 2, and that is what the next scroll to the end
        // requests.
        page++;
    }
}
