/*
 * Presenter for product details. It stores the selected cafe and that cafe's time schedule in the
 * shared ManagerUtil, which is where PreOrderActivityPresenterImpl later reads the schedule back.
 * It also declares the callback interfaces used for insert, delete and update results.
 */
package com.sollevan.cafe.app.pre_order.presenter;

import com.sollevan.cafe.core.BasePresenterImpl;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.TimeGraphicItem;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ProductDetailsPresenterImpl extends BasePresenterImpl<ProductDetailsView> implements ProductDetailsPresenter {

    /**
     * Holds the same repository instance that is also passed to the base class.
     */
    private RoomRepository repository;
    /**
     * The annotation applies to the constructor that follows despite the blank line, making it
     * Dagger's construction point.
     */
    @Inject

    protected ProductDetailsPresenterImpl(ProductDetailsView productDetailsView, ApiManager apiManager, ManagerUtil managerUtil, RoomRepository repository, @Named("localBookmarks") List<Cafe> localBookmarks, @Named("sentBookmarks") List<Cafe> sentBookmarks, @Named("deletedBookmarks") List<Long> deletedBookmarks) {
        super(productDetailsView, apiManager, managerUtil, repository, localBookmarks, sentBookmarks, deletedBookmarks);
        this.repository = repository;
    }


    /**
     * Writes into the shared ManagerUtil, so getCurrentCafeTimeGraphics in the pre-order presenter
     * returns this list.
     */
    public void setCurrentCafeTimeGraphics(List<TimeGraphicItem> timeGraphicItems) {
        managerUtil.setCurrentCafeTimeSchedule(timeGraphicItems);
    }
    public void setCurrentCafe(Cafe cafe) {
        managerUtil.saveCurrentCafe(cafe);
    }

    /**
     * Receives the long result of an insert.
     */
    public interface CallBack {
        void inserted(long result);
    }

    /**
     * Signals completion of a delete, with no result.
     */
    public interface DeleteCallBack {
        void callBack();
    }

    /**
     * Signals completion of an update, with no result.
     */
    public interface UpdateCallBack {
        void updated();
    }
}
