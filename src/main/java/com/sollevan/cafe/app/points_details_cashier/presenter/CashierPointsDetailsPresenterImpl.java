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
    protected CashierPointsDetailsPresenterImpl(CashierPointsDetailsView myFriendsView, ApiManager apiManager, ManagerUtil managerUtil, RoomRepository roomRepository, @Named("localBookmarks") List<Cafe> interestedCafesLocal, @Named("sentBookmarks") List<Cafe> interestedCafesSent, @Named("deletedBookmarks") List<Long> deletedPinnedPlaces) {
        super(myFriendsView, apiManager, managerUtil, roomRepository, interestedCafesLocal, interestedCafesSent, deletedPinnedPlaces);
    }
}
