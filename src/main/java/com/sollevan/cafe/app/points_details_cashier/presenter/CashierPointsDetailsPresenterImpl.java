/*
 * Presenter for the points-details screen that passes its view, the shared services and the three
 * bookmark lists to BasePresenterImpl and adds no behaviour of its own.
 */
package com.sollevan.cafe.app.points_details_cashier.presenter;

import com.sollevan.cafe.app.points_details_cashier.view.CashierPointsDetailsView;
import com.sollevan.cafe.core.BasePresenterImpl;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class CashierPointsDetailsPresenterImpl extends BasePresenterImpl<CashierPointsDetailsView> implements CashierPointsDetailsPresenter {
    @Inject
    protected CashierPointsDetailsPresenterImpl(CashierPointsDetailsView view, ApiManager apiManager, ManagerUtil managerUtil, RoomRepository roomRepository, @Named("localBookmarks") List<Cafe> localBookmarks, @Named("sentBookmarks") List<Cafe> sentBookmarks, @Named("deletedBookmarks") List<Long> deletedBookmarks) {
        super(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
    }
}
