/*
 * Presenter that loads one page of notifications for the current user and passes the results to
 * the view. It checks for a connection first and shows a loading state. It then sends the response
 * either to setNotifications or to a toast or a parsed server error message. The constructor
 * forwards everything to BasePresenterImpl, whose view, apiManager, managerUtil and disposable
 * fields this class uses.
 */
package com.sollevan.cafe.app.notification.presenter;

import com.sollevan.cafe.core.BasePresenterImpl;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.SollevanResponse;
import com.sollevan.cafe.model.NotificationsItem;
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

public class NotificationFragmentPresenterImpl extends BasePresenterImpl<NotificationFragmentView> implements NotificationFragmentPresenter {
    @Inject
    protected NotificationFragmentPresenterImpl(NotificationFragmentView view, ApiManager apiManager, ManagerUtil managerUtil, RoomRepository roomRepository, @Named("localBookmarks") List<Cafe> localBookmarks, @Named("sentBookmarks") List<Cafe> sentBookmarks, @Named("deletedBookmarks") List<Long> deletedBookmarks) {
        super(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
    }

    @Override
    public void loadNotifications(Integer page) {
        // With no connection, no request is made and the loading indicator never appears; the user
        // only sees a toast.
        if (apiManager.hasConnection()) {
            view.showLoading();
            // Kept in disposable so it is disposed with the presenter's other requests; the user's
            // phone number is sent with the page.
            disposable.add(apiManager.fetchNotifications(page, managerUtil.getUserPhoneNumber()).subscribeWith(new DisposableSingleObserver<SollevanResponse<NotificationsItem>>() {
                @Override
                public void onSuccess(SollevanResponse<NotificationsItem> notificationsSollevanResponse) {
                    // hideLoading runs first in both callbacks so the indicator clears whatever
                    // the outcome.
                    view.hideLoading();
                    view.setNotifications(notificationsSollevanResponse.getResults());
                }

                @Override
                public void onError(Throwable e) {
                    view.hideLoading();
                    // DNS failures and timeouts get the connection message, HTTP errors go to the
                    // base class's getErrorMessage, and any other error gets a generic message.
                    if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                        view.makeToast("Please check your connection and try again");
                    } else if (e instanceof HttpException) {
                        // response() is the Retrofit response that carried the non-2xx status, and
                        // its error body is handed on for parsing.
                        getErrorMessage(((HttpException) e).response().errorBody());
                    } else {
                        view.makeToast("Something went wrong, please try again");
                    }
                }
            }));
        } else {
            view.makeToast("Please check your connection and try again");
        }
    }
}
