/*
 * Drives the main screen by reusing the cafe detail presenter and adding three network calls. One
 * sends the user's location and receives a cafe list, one loads the user's profile by phone
 * number, and one loads a single news item by id. Each call checks for a connection, subscribes to
 * an ApiManager request and adds it to the inherited disposable container. Only the location
 * update shows a toast when there is no connection; the other two do nothing then. User data from
 * the server is stored through ManagerUtil before the view is notified.
 */
package com.sollevan.cafe.app.main.presenter;

import com.sollevan.cafe.app.cafe_detail.presenter.CafeDetailActivityPresenterImpl;
import com.sollevan.cafe.app.cafe_detail.view.CafeDetailActivityView;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.SollevanResponse;
import com.sollevan.cafe.model.NewsItem;
import com.sollevan.cafe.model.UserResponse;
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

public class MainActivityPresenterImpl extends CafeDetailActivityPresenterImpl implements MainActivityPresenter {

    /**
     * The view must be a MainActivityView, since the callbacks below cast it to that type to reach
     * screen-specific methods.
     */
    @Inject
    public MainActivityPresenterImpl(MainActivityView view, ApiManager apiManager, ManagerUtil managerUtil, RoomRepository roomRepository, @Named("localBookmarks") List<Cafe> localBookmarks, @Named("sentBookmarks") List<Cafe> sentBookmarks, @Named("deletedBookmarks") List<Long> deletedBookmarks) {
        super(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
    }

    @Override
    public void updateUserLocation(double latitude, double longitude) {

        if (apiManager.hasConnection()) {
            // Coordinates are passed through unchanged, and the results of the response become the
            // view's nearby cafe list.
            disposable.add(apiManager.updateUserLocation(latitude, longitude)
                    .subscribeWith(new DisposableSingleObserver<SollevanResponse<Cafe>>() {
                        @Override
                        public void onSuccess(SollevanResponse<Cafe> nearbyResponse) {
                            view.hideLoading();
                            ((MainActivityView) view).setNearbyCafeList(nearbyResponse.getResults());
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.hideLoading();

                            // Network failures and timeouts get the connection message. HTTP
                            // errors defer to the server's error body. Anything else shows a short
                            // generic failure text.
                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                view.makeToast("Please check your connection and try again");
                            } else if (e instanceof HttpException) {
                                HttpException exception = (HttpException) e;
                                getErrorMessage(exception.response().errorBody());
                            } else {
                                view.makeToast("Failed");
                            }
                        }
                    }));
        } else {
            view.makeToast("Please check your connection and try again");
        }
    }

    @Override
    public void fetchUserData(String phone) {

        // Without a connection this method returns quietly, with no toast and no request.
        if (apiManager.hasConnection()) {

            disposable.add(apiManager.getUserData(phone)
                    .subscribeWith(new DisposableSingleObserver<UserResponse>() {
                        @Override
                        public void onSuccess(UserResponse userResponse) {

                            // A profile with no birthday opens the date picker, but loading
                            // continues: the data is still saved and reported below.
                            if (userResponse.getDateOfBirthday() == null) {
                                ((MainActivityView) view).showDatePicker();
                            }

                            // The response is stored through ManagerUtil first and only then
                            // passed to the view.
                            managerUtil.saveUserData(userResponse);
                            view.onUserDataLoaded(userResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors here do not touch the loading indicator, unlike in
                            // updateUserLocation.
                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                view.makeToast("Please check your connection and try again");
                            } else if (e instanceof HttpException) {
                                HttpException exception = (HttpException) e;
                                getErrorMessage(exception.response().errorBody());
                            } else {
                                view.makeToast("Failed getting user data");
                            }
                        }
                    }));
        }
    }

    @Override
    public void fetchNewsById(int newsId) {

        // As in fetchUserData, a missing connection is ignored silently.
        if (apiManager.hasConnection()) {

            disposable.add(apiManager.getNewsItem(newsId)
                    .subscribeWith(new DisposableSingleObserver<NewsItem>() {
                        @Override
                        public void onSuccess(NewsItem newsItem) {

                            // For a null item the view is not called at all.
                            if (newsItem != null) {
                                ((MainActivityView) view).setNewsItem(newsItem);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                view.makeToast("Please check your connection and try again");
                            } else if (e instanceof HttpException) {
                                HttpException exception = (HttpException) e;
                                getErrorMessage(exception.response().errorBody());
                            } else {
                                // Each of the three methods uses its own fallback text for unknown
                                // errors, so the message shows which call failed.
                                view.makeToast("Failed getting news data");
                            }
                        }
                    }));
        }
    }

    /**
     * Reads the stored phone number from ManagerUtil; no network call is made.
     */
    public String userPhone() {
        return managerUtil.getUserPhoneNumber();
    }
}
