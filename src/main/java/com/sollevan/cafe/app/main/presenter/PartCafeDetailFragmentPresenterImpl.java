/*
 * Presents the reviews of one cafe. fetchCafeReviews checks connectivity, subscribes to the API's
 * review request and adds that subscription to the inherited disposable container. On success it
 * hands the result list to the view; on failure it picks a toast by exception type or passes the
 * error body to the inherited getErrorMessage. Every collaborator is forwarded to the base
 * presenter, whose fields are the ones used here, and this class keeps no state of its own.
 */
package com.sollevan.cafe.app.main.presenter;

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

public class PartCafeDetailFragmentPresenterImpl extends BasePresenterImpl<PartCafeDetailFragmentView>
        implements PartCafeDetailFragmentPresenter {

    /**
     * The view, API manager, utility, repository and three named bookmark lists are passed
     * unchanged to the base constructor.
     */
    @Inject
    protected PartCafeDetailFragmentPresenterImpl(PartCafeDetailFragmentView view, ApiManager apiManager, ManagerUtil managerUtil, RoomRepository roomRepository, @Named("localBookmarks") List<Cafe> cafeList, @Named("sentBookmarks") List<Cafe> sentBookmarks, @Named("deletedBookmarks") List<Long> deletedBookmarks) {
        super(view, apiManager, managerUtil, roomRepository, cafeList, sentBookmarks, deletedBookmarks);
    }

    /**
     * Loads one page of reviews for cafeId matching the given search text. When offline, no
     * request is made and only a toast is shown.
     */
    @Override
    public void fetchCafeReviews(Long cafeId, Integer page, String search) {

        if (apiManager.hasConnection()) {

        // Registering the subscription in the inherited container ties its lifetime to that
        // container, because disposing a composite cancels any callback still pending.
        disposable.add(
                apiManager.fetchCafeReviews(cafeId, page, search)
                        .subscribeWith(new DisposableSingleObserver<SollevanResponse<ReviewResult>>(){

                            @Override
                            public void onSuccess(SollevanResponse<ReviewResult> resultSollevanResponse) {

                                // hideLoading runs first in both callbacks. This method never
                                // calls showLoading, so this clears whatever indicator the caller
                                // showed.
                                view.hideLoading();

                                // Only getResults reaches the view; any other content of the
                                // response wrapper is dropped.
                                view.setCafeReviews(resultSollevanResponse.getResults());

                            }

                            @Override
                            public void onError(Throwable e) {

                                view.hideLoading();

                                // An unresolvable host and a socket timeout both count as
                                // connectivity failures and get the same message as the offline
                                // branch.
                                if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {

                                    view.makeToast("Please check your connection and try again");

                                }
                                else if (e instanceof HttpException) {


                                    // For an HTTP error status, the raw error body is handed to
                                    // the inherited getErrorMessage and nothing else is shown from
                                    // here.
                                    HttpException exception = (HttpException) e;
                                    getErrorMessage(exception.response().errorBody());

                                }
                                else {

                                    // Any other throwable ends up at this fixed message.
                                    view.makeToast("Login failed");

                                }

                            }

                        })

        );
        } else {

            // When offline, no request is made and loading is left as it was.
            view.makeToast("Please check your connection and try again");

        }

    }

}
