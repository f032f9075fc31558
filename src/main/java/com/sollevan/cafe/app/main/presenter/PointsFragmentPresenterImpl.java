/*
 * Loads points for the customer identified by the phone number stored in ManagerUtil.
 * fetchCustomerPoints shows loading, subscribes to the API call, registers the subscription in the
 * inherited disposable container and passes the results to the view on success.
 */
package com.sollevan.cafe.app.main.presenter;

import com.sollevan.cafe.core.BasePresenterImpl;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.customer_points.CustomerPointsResponse;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class PointsFragmentPresenterImpl extends BasePresenterImpl<PointsFragmentView> implements PointsFragmentPresenter {

    @Inject
    protected PointsFragmentPresenterImpl(PointsFragmentView view, ApiManager apiManager, ManagerUtil managerUtil, RoomRepository roomRepository, @Named("localBookmarks") List<Cafe> cafeList, @Named("sentBookmarks") List<Cafe> sentBookmarks, @Named("deletedBookmarks") List<Long> deletedBookmarks) {
        super(view, apiManager, managerUtil, roomRepository, cafeList, sentBookmarks, deletedBookmarks);
    }

    @Override
    public void fetchCustomerPoints() {

        // When offline nothing happens: no toast and no change to loading.
        if (apiManager.hasConnection()) {

            view.showLoading();

            // Unlike the payment presenter, this does not check for an empty phone number; the
            // stored value is sent as is.
            disposable.add(
                    apiManager.fetchCustomerPoints(managerUtil.getUserPhoneNumber())
                            .subscribeWith(new DisposableSingleObserver<CustomerPointsResponse>() {
                                @Override
                                public void onSuccess(CustomerPointsResponse response) {

                                    view.hideLoading();

                                    // Only getResults reaches the view.
                                    view.setCustomerPoints(response.getResults());
                                }

                                @Override
                                public void onError(Throwable e) {

                                    // An error only clears the indicator; no message is shown and
                                    // the view's points stay as they were.
                                    view.hideLoading();

                                }
                            })
            );

        }

    }

    /**
     * Public but not part of PointsFragmentPresenter, so it is only reachable through this
     * concrete type.
     */
    public String getUserData() {
        return managerUtil.getUserPhoneNumber();
    }
}
