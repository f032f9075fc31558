/*
 * Loads one page of customer points for the current cashier and passes the response to the view.
 * The request runs only when a connection is present and stored user data exists. Its subscription
 * joins the inherited disposable container. Both callbacks hide the loading indicator before
 * anything else, and errors become toast messages or go to the inherited error-body handler.
 */
package com.sollevan.cafe.app.main.presenter;

import com.sollevan.cafe.core.BasePresenterImpl;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.SollevanResponse;
import com.sollevan.cafe.model.UserResponse;
import com.sollevan.cafe.model.cashier_points.CashierPointsItem;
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

public class CashierPointsFragmentPresenterImpl extends BasePresenterImpl<CashierPointsFragmentView> implements CashierPointsFragmentPresenter {
    @Inject
    protected CashierPointsFragmentPresenterImpl(CashierPointsFragmentView view, ApiManager apiManager, ManagerUtil managerUtil, RoomRepository roomRepository,
                                                 @Named("localBookmarks") List<Cafe> localBookmarks,
                                                 @Named("sentBookmarks") List<Cafe> sentBookmarks,
                                                 @Named("deletedBookmarks") List<Long> deletedBookmarks) {
        super(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
    }

    @Override
    public void fetchCashierPoints(int page) {
        // Offline, the loading indicator is not shown and only a connection toast appears.
        if (apiManager.hasConnection()) {
            view.showLoading();
            // Without stored user data nothing is asked. The page number is sent exactly as given,
            // with no range check.
            UserResponse userData = managerUtil.getUserData();
            if (userData == null) {
                view.hideLoading();
                return;
            }
            // The stored user's phone number and the page are the request's two parameters.
            disposable.add(apiManager.fetchCustomersPoints(userData.getPhone(), page)
                    .subscribeWith(new DisposableSingleObserver<SollevanResponse<CashierPointsItem>>() {
                        @Override
                        public void onSuccess(SollevanResponse<CashierPointsItem> cashierPoints) {
                            view.hideLoading();
                            // The whole response object goes to the view unchanged, with no null
                            // check on it or its contents here.
                            view.setCashierPoints(cashierPoints);
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.hideLoading();
                            // Host lookup failures and timeouts map to the connection message,
                            // HTTP errors to the error-body handler, and everything else to a
                            // plain failure toast.
                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                view.makeToast("Please check your connection and try again");
                            } else if (e instanceof HttpException) {
                                getErrorMessage(((HttpException) e).response().errorBody());
                            } else {
                                view.makeToast("Failed");
                            }
                        }
                    })
            );
        } else {
            view.makeToast("Please check your connection and try again");
        }
    }
}
