/*
 * Fetches a page of hot news through ApiManager and passes either the items or an error message to
 * the view. It checks for a connection first; without one it shows a toast and makes no request.
 * The subscription is added to the inherited disposable container, so it can be cancelled together
 * with the presenter's other work.
 */
package com.sollevan.cafe.app.main.presenter;

import com.sollevan.cafe.core.BasePresenterImpl;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.SollevanResponse;
import com.sollevan.cafe.model.NewsItem;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;

import io.reactivex.observers.DisposableSingleObserver;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.HttpException;

/**
 * Loads one page of hot news into the view. Errors always hide the loading indicator and
 * produce a message.
 */
public class HotsFragmentPresenterImpl extends BasePresenterImpl<HotsFragmentView> implements HotsFragmentPresenter {

    /**
     * All seven values go straight to BasePresenterImpl; this class keeps no state of its own.
     */
    @Inject
    protected HotsFragmentPresenterImpl(HotsFragmentView view, ApiManager apiManager, ManagerUtil managerUtil, RoomRepository roomRepository, @Named("localBookmarks") List<Cafe> localBookmarks, @Named("sentBookmarks") List<Cafe> sentBookmarks, @Named("deletedBookmarks") List<Long> deletedBookmarks) {
        super(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
    }

    @Override
    public void loadHotsNews(Integer page) {

        if (apiManager.hasConnection()) {

            // The loading indicator is shown only once a request is about to start, and both
            // callbacks hide it again.
            view.showLoading();

            disposable.add(apiManager.fetchHotNews(page)
                    .subscribeWith(new DisposableSingleObserver<SollevanResponse<NewsItem>>() {
                        @Override
                        public void onSuccess(SollevanResponse<NewsItem> sollevanResponse) {
                            view.hideLoading();
                            List<NewsItem> responseLists = sollevanResponse.getResults();

                            // A missing results list becomes an empty list, so setHotsNews never
                            // receives null, even when the response carries no results.
                            if (responseLists == null) {
                                responseLists = new ArrayList<>();
                            }

                            view.setHotsNews(responseLists);

                        }

                        @Override
                        public void onError(Throwable e) {
                            view.hideLoading();

                            // Any error that is neither a network nor an HTTP failure gets a
                            // generic message after the indicator is hidden.
                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                view.makeToast("Please check your connection and try again");
                            } else if (e instanceof HttpException) {
                                HttpException exception = (HttpException) e;
                                // The HTTP response's error body is handed to the inherited
                                // getErrorMessage instead of showing a fixed toast text.
                                getErrorMessage(exception.response().errorBody());
                            } else {
                                view.makeToast("Something went wrong, please try again");
                            }
                        }
                    }));
        } else {
            // No request is made on this path, so the loading indicator is never shown.
            view.makeToast("Please check your connection and try again");
        }
    }
}
