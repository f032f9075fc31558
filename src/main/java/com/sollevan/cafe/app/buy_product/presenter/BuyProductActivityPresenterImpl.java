/*
 * Presenter for the buy-product screen. Dagger builds it through the @Inject constructor, which
 * passes the view, the API and manager helpers, the Room repository and the three named bookmark
 * lists straight to BasePresenterImpl.
 */
package com.sollevan.cafe.app.buy_product.presenter;

import com.sollevan.cafe.core.BasePresenterImpl;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Presenter of BuyProductListActivity. The screen loads nothing yet, so only the base behaviour
 * is here.
 */
public class BuyProductActivityPresenterImpl extends BasePresenterImpl<BuyProductActivityView> {

    @Inject
    protected BuyProductActivityPresenterImpl(BuyProductActivityView view, ApiManager apiManager, ManagerUtil managerUtil, RoomRepository repository, @Named("localBookmarks") List<Cafe> localBookmarks, @Named("sentBookmarks") List<Cafe> sentBookmarks, @Named("deletedBookmarks") List<Long> deletedBookmarks) {
        super(view, apiManager, managerUtil, repository, localBookmarks, sentBookmarks, deletedBookmarks);
    }
}
