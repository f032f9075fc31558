/*
 * Drives the give-points screen through two network calls, each kept in the inherited disposable.
 * loadUser looks up a customer by phone and reports loading, found or not-found back to the view.
 * createPoints first fetches the cashier's cafes using the phone stored in ManagerUtil, picks one
 * in newPoints, and then posts the points request, chaining both calls in one Single. Both methods
 * check for a connection first and only show a toast when there is none. Failures split into
 * not-found, HTTP errors passed to getErrorMessage, and other errors shown as toasts.
 */
package com.sollevan.cafe.app.receive_point.presenter;

import com.sollevan.cafe.app.receive_point.view.ReceivePointsView;
import com.sollevan.cafe.core.BasePresenterImpl;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.PointsCreateResponse;
import com.sollevan.cafe.model.SearchResult;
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

/**
 * The cashier's give-points screen: finds the customer by phone and gives him points at the
 * cashier's cafe.
 */
public class ReceivePointsPresenterImpl extends BasePresenterImpl<ReceivePointsView> {

    /**
     * Every dependency goes straight to BasePresenterImpl. SettingsManager is not among them; the
     * factory sets it after construction.
     */
    @Inject
    protected ReceivePointsPresenterImpl(ReceivePointsView view, ApiManager apiManager, ManagerUtil managerUtil, RoomRepository roomRepository, @Named("localBookmarks") List<Cafe> localBookmarks, @Named("sentBookmarks") List<Cafe> sentBookmarks, @Named("deletedBookmarks") List<Long> deletedBookmarks) {
        super(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
    }

    /**
     * Loads the customer with this phone. A 404 means there is no such customer.
     */
    public void loadUser(String phone) {
        // With no connection no request is made and the view gets only a toast, so showUserLoading
        // is never called without a later hide.
        if (apiManager.hasConnection()) {
            view.showUserLoading();
            disposable.add(apiManager.getUserData(phone)
                    .subscribeWith(new DisposableSingleObserver<UserResponse>() {
                        @Override
                        public void onSuccess(UserResponse response) {
                            view.hideUserLoading();
                            view.onUserDataLoad(response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.hideUserLoading();
                            // The 404 check comes before the general HTTP case, so a missing
                            // customer gets its own view callback instead of the server's error
                            // body.
                            if (e instanceof HttpException && ((HttpException) e).code() == 404) {
                                view.onUserDataNotFound();
                            } else if (e instanceof HttpException) {
                                getErrorMessage(((HttpException) e).response().errorBody());
                            } else {
                                view.makeToast("Please check your connection and try again");
                            }
                        }
                    }));
        } else {
            view.makeToast("Please check your connection and try again");
        }
    }

    /**
     * Gives pointCount points to the customer at the cashier's cafe: the first of his cafes that he
     * chose in his cafe list, or else his first cafe.
     */
    public void createPoints(String phone, int pointCount) {
        if (apiManager.hasConnection()) {
            view.showLoading();
            // The cashier's own phone, not the customer's, selects the cafes. flatMap runs
            // createPoints only after that list arrives, so a failure in either step ends in
            // onError.
            disposable.add(apiManager.getCashierCafes(managerUtil.getUserPhoneNumber())
                    .flatMap(result -> apiManager.createPoints(phone, newPoints(result, pointCount)))
                    .subscribeWith(new DisposableSingleObserver<PointsCreateResponse>() {
                        @Override
                        public void onSuccess(PointsCreateResponse response) {
                            view.hideLoading();
                            // onPointCreated runs before resetPage, so the view can still read the
                            // chosen count and customer name for its message.
                            view.onPointCreated();
                            view.resetPage();
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.hideLoading();
                            // Only these two exceptions count as connection problems. An
                            // IllegalStateException thrown in newPoints when the cashier has no
                            // cafes arrives here through flatMap and ends in the final Failed
                            // toast.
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

    /**
     * Picks by the order of the cashier's results, not the order of the chosen list. With results
     * A(1), B(2), C(3) and chosen [3, 2], B is taken because it comes first in the results. If no
     * chosen id matches, A, the first result, is used. The company id is sent as a string.
     */
    private PointsCreateResponse newPoints(SearchResult cashierCafes, int pointCount) {
        // Null or empty results throw here instead of reaching get(0), and flatMap turns the throw
        // into an error for the subscriber.
        if (cashierCafes.getResults() == null || cashierCafes.getResults().isEmpty())
            throw new IllegalStateException("You have no cafe to give points at");
        Cafe cafe = cashierCafes.getResults().get(0);
        List<Long> chosen = managerUtil.getCashierFavoriteCafes();
        for (Cafe c : cashierCafes.getResults()) {
            if (chosen.contains(c.getCompanyId())) {
                cafe = c;
                break;
            }
        }
        PointsCreateResponse points = new PointsCreateResponse();
        points.setCafe(String.valueOf(cafe.getCompanyId()));
        points.setPointCount(pointCount);
        return points;
    }
}
