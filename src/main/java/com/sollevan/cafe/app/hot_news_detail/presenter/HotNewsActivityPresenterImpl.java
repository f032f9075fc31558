/*
 * Presenter that adds no behaviour of its own: its constructor only hands the view and the shared
 * collaborators to BasePresenterImpl.
 */
package com.sollevan.cafe.app.hot_news_detail.presenter;

import com.sollevan.cafe.core.BasePresenterImpl;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class HotNewsActivityPresenterImpl extends BasePresenterImpl<HotNewsActivityView> implements HotNewsActivityPresenter {

    @Inject
    protected HotNewsActivityPresenterImpl(HotNewsActivityView view, ApiManager apiManager, ManagerUtil managerUtil, RoomRepository roomRepository, @Named("localBookmarks") List<Cafe> localBookmarks, @Named("sentBookmarks") List<Cafe> sentBookmarks, @Named("deletedBookmarks") List<Long> deletedBookmarks) {
        super(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
    }
}
