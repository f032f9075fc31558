/*
 * Fetches a customer's point records filtered by status and sends a redemption for a single free
 * item, reporting results to CashierPointsStatusView. Both requests follow the same sequence:
 * check the connection, show loading, read the logged-in user's data, then send the request with
 * that user's phone. On completion, each hides loading before passing the result or an error
 * message to the view. Subscriptions are added to the disposable container inherited from
 * BasePresenterImpl.
 */
package com.sollevan.cafe.app.points_details_cashier.presenter;

import com.sollevan.cafe.app.points_details_cashier.view.CashierPointsStatusView;
import com.sollevan.cafe.core.BasePresenterImpl;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.SollevanResponse;
import com.sollevan.cafe.model.UserResponse;
import com.sollevan.cafe.model.cashier_point_details.CashierPointDetails;
import com.sollevan.cafe.model.cashier_point_details.FreeItemStatusChange;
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

public class CashierPointsStatusPresenterImpl extends BasePresenterImpl<CashierPointsStatusView> implements CashierPointsStatusPresenter {
    @Inject
    protected CashierPointsStatusPresenterImpl(CashierPointsStatusView view, ApiManager apiManager, ManagerUtil managerUtil, RoomRepository roomRepository, @Named("localBookmarks") List<Cafe> localBookmarks, @Named("sentBookmarks") List<Cafe> sentBookmarks, @Named("deletedBookmarks") List<Long> deletedBookmarks) {
        super(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
    }

    @Override
    public void fetchPointsDetails(String phone, String status) {
        if (apiManager.hasConnection()) {
            view.showLoading();
            UserResponse userData = managerUtil.getUserData();
            // With no stored user, the request is abandoned silently: loading is hidden and no
            // message is shown.
            if (userData == null) {
                view.hideLoading();
                return;
            }
            disposable.add(apiManager.fetchCustomerPointDetails(userData.getPhone(), phone, status)
                    .subscribeWith(new DisposableSingleObserver<SollevanResponse<CashierPointDetails>>() {
                        @Override
                        public void onSuccess(SollevanResponse<CashierPointDetails> response) {
                            // Loading is hidden before the response is delivered, so the indicator
                            // clears regardless of what setPointDetails does next.
                            view.hideLoading();
                            view.setPointDetails(response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.hideLoading();
                            // Network failures (unknown host or timeout) get the connection
                            // message, an HTTP error passes its error body to the base class's
                            // getErrorMessage, and any other error shows "Failed".
                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                view.makeToast("Please check your connection and try again");
                            } else if (e instanceof HttpException) {
                                getErrorMessage(((HttpException) e).response().errorBody());
                            } else
                                view.makeToast("Failed");
                        }
                    }));
        } else {
            // Without a connection nothing is sent and loading is never shown.
            view.makeToast("Please check your connection and try again");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void changePointStatus(CashierPointDetails pointDetails) {
        if (apiManager.hasConnection()) {
            view.showLoading();
            UserResponse userData = managerUtil.getUserData();
            if (userData == null) {
                view.hideLoading();
                return;
            }
            // The status sent is always "redeemed", whatever the record's current status; only the
            // free item id is taken from pointDetails.
            disposable.add(apiManager.fetchCashierPointDetailsUpdate(userData.getPhone(),pointDetails.getFreeItemId(),new FreeItemStatusChange("redeemed"))
                    .subscribeWith(new DisposableSingleObserver<CashierPointDetails>() {
                        @Override
                        public void onSuccess(CashierPointDetails response) {
                            view.hideLoading();
                            // The returned record is ignored, and the view is told of the change
                            // with null, so it gets no updated record.
                            view.itemStatusChanged(null);
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.hideLoading();
                            // Same error mapping as the fetch request.
                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                view.makeToast("Please check your connection and try again");
                            } else if (e instanceof HttpException) {
                                getErrorMessage(((HttpException) e).response().errorBody());
                            } else
                                view.makeToast("Failed");
                        }
                    }));
        } else {
            view.makeToast("Please check your connection and try again");
        }
    }
}
