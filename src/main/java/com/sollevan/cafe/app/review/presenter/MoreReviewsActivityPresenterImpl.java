/*
 * Loads a page of reviews for a cafe and hands either the results or an error message to the view.
 * fetchReviews first checks connectivity through ApiManager, then subscribes to the
 * single-response review call. On success the results list goes to the view; on failure the
 * exception type decides between a toast and an error-body message. The view and the network
 * helpers reach BasePresenterImpl through the constructor.
 */
package com.sollevan.cafe.app.review.presenter;

import com.sollevan.cafe.core.BasePresenterImpl;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.SollevanResponse;
import com.sollevan.cafe.model.ReviewResult;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;

import io.reactivex.observers.DisposableSingleObserver;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.HttpException;

public class MoreReviewsActivityPresenterImpl extends BasePresenterImpl<MoreReviewsActivityView> implements MoreReviewsActivityPresenter {

    @Inject
    protected MoreReviewsActivityPresenterImpl(MoreReviewsActivityView view,
                                               ApiManager apiManager,
                                               ManagerUtil managerUtil,
                                               RoomRepository roomRepository,
                                               @Named("localBookmarks") List<Cafe> localBookmarks,
                                               @Named("sentBookmarks")List<Cafe> sentBookmarks,
                                               @Named("deletedBookmarks")List<Long> deletedBookmarks) {
        // All seven dependencies go straight to BasePresenterImpl; this class declares no fields
        // of its own.
        super(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
    }

    @Override
    public void fetchReviews(Long cafeId, int page) {
        if (apiManager.hasConnection()) {
            // The subscription is added to the inherited disposable, so it is tracked with the
            // presenter's other calls; the third argument is passed as null.
            disposable.add(apiManager.fetchCafeReviews(cafeId, page, null)
                    .subscribeWith(new DisposableSingleObserver<SollevanResponse<ReviewResult>>() {
                        @Override
                        public void onSuccess(SollevanResponse<ReviewResult> reviewResults) {
                            // Loading is hidden first in both onSuccess and onError, so the
                            // indicator stops whatever the outcome.
                            view.hideLoading();
                            view.setReviewsList(reviewResults.getResults());
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.hideLoading();
                            // Host-lookup and timeout failures count as connectivity problems. Any
                            // other non-HTTP error gets a generic message.
                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                view.makeToast("Please check your connection and try again");
                            } else if (e instanceof HttpException && ((HttpException) e).code() != 404) {
                                // a 404 response is ignored
                                getErrorMessage(((HttpException) e).response().errorBody());
                            } else if (!(e instanceof HttpException)) {
                                // Reached only for errors that are neither connectivity failures
                                // nor HTTP errors. An HttpException with code 500 instead goes to
                                // getErrorMessage with its error body, while a 404 shows nothing.
                                view.makeToast("Something went wrong, please try again");
                            }
                        }
                    }));
        } else {
            // Without a connection no request is made, and hideLoading is not called on this path.
            view.makeToast("Please check your connection and try again");
        }
    }
}
