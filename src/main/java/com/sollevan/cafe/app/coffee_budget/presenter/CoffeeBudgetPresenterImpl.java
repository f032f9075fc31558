/*
 * Requests the coffee budget balance for the phone number held by managerUtil and reports the
 * result to the view. It also reads and writes an auto refill setting through managerUtil.
 * loadCoffeeBudget wraps one asynchronous request with the loading indicator and error messages.
 * loadAutoRefillStatus turns the stored setting into a status label. saveUserAutoRefillStatus
 * copies the refill fields of a balance response into managerUtil, and loadAutoRefillStatus later
 * reads its value back through getAutoRefillStatus.
 */
package com.sollevan.cafe.app.coffee_budget.presenter;

import com.sollevan.cafe.app.coffee_budget.view.CoffeeBudgetView;
import com.sollevan.cafe.core.BasePresenterImpl;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.coffee_budget.CoffeeBudgetAutoRefill;
import com.sollevan.cafe.model.coffee_budget.CoffeeBudgetResponse;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;

import io.reactivex.observers.DisposableSingleObserver;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.HttpException;

public class CoffeeBudgetPresenterImpl
        extends BasePresenterImpl<CoffeeBudgetView> implements CoffeeBudgetPresenter {

    @Inject
    protected CoffeeBudgetPresenterImpl(CoffeeBudgetView view, ApiManager apiManager, ManagerUtil managerUtil,
                                        RoomRepository roomRepository, @Named("localBookmarks") List<Cafe> localBookmarks,
                                        @Named("sentBookmarks") List<Cafe> sentBookmarks, @Named("deletedBookmarks") List<Long> deletedBookmarks) {
        super(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
    }

    @Override
    public void loadCoffeeBudget() {
        // With no connection no request is made: the view gets only a toast and never shows a
        // loading indicator.
        if (apiManager.hasConnection()) {
            view.showLoading();
            // The subscription goes into the inherited disposable rather than a local variable, so
            // the presenter holds it beyond this call.
            disposable.add(apiManager.loadCoffeeBudget(managerUtil.getUserPhoneNumber())
                    .subscribeWith(new DisposableSingleObserver<CoffeeBudgetResponse>() {
                        @Override
                        public void onSuccess(CoffeeBudgetResponse response) {
                            view.hideLoading();
                            view.onBalanceReady(response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On every error hideLoading runs first, then onLoadBalanceError. Only
                            // network and HTTP failures add a further message; any other Throwable
                            // ends here with no text for the user.
                            view.hideLoading();
                            view.onLoadBalanceError();
                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                view.makeToast("Please check your connection and try again");
                            } else if (e instanceof HttpException) {
                                // The HTTP error body is passed to the inherited getErrorMessage.
                                // requireNonNull throws if the exception carries no response.
                                getErrorMessage(Objects.requireNonNull(((HttpException) e).response()).errorBody());
                            }
                        }
                    }));
        } else {
            view.makeToast("Please check your connection and try again");
        }
    }

    public void loadAutoRefillStatus() {
        CoffeeBudgetAutoRefill refill = managerUtil.getAutoRefillStatus();

        // A missing setting and a disabled one both produce the same OFF label.
        if (refill == null) {
            view.onAutoRefillStatusReady("OFF");
        } else if (!refill.getAuto_fill()) {
            view.onAutoRefillStatusReady("OFF");
        } else {
            // Division binds tighter than string concatenation, so the amount is divided by 100
            // before it joins the text. An amount of 2500 becomes 25 ahead of the dollar sign.
            String statusText = "ON " + refill.getAuto_fill_amount() / 100 + "$";
            view.onAutoRefillStatusReady(statusText);
        }
    }

    public void saveUserAutoRefillStatus(CoffeeBudgetResponse response) {
        CoffeeBudgetAutoRefill refill = new CoffeeBudgetAutoRefill(response.getAuto_fill(),
                response.getAuto_fill_amount(),
                response.getAuto_fill_balance(),
                response.getStripe_card_id());
        // The four values come straight from the response, so whatever it holds, including nulls,
        // is what loadAutoRefillStatus will later see from managerUtil.
        managerUtil.saveAutoRefillStatus(refill);
    }
}
