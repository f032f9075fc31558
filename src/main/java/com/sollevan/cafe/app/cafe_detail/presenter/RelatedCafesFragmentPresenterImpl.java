/*
 * Supplies the related-cafes presenter by reusing the detail presenter's behavior unchanged;
 * because the class is concrete, every RelatedCafesFragmentPresenter method is met by an inherited
 * implementation.
 */
package com.sollevan.cafe.app.cafe_detail.presenter;

import com.sollevan.cafe.app.cafe_detail.view.RelatedCafesFragmentView;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class RelatedCafesFragmentPresenterImpl extends CafeDetailActivityPresenterImpl
        implements RelatedCafesFragmentPresenter {
    @Inject
    public RelatedCafesFragmentPresenterImpl(RelatedCafesFragmentView view, ApiManager apiManager, ManagerUtil managerUtil, RoomRepository roomRepository, @Named("localBookmarks") List<Cafe> localBookmarks, @Named("sentBookmarks") List<Cafe> sentBookmarks, @Named("deletedBookmarks") List<Long> deletedBookmarks) {
        super(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
    }
}
