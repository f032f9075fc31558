/*
 * Presenter for the review-writing screen that adds no behaviour of its own and only passes its
 * injected collaborators up to BasePresenterImpl.
 */
package com.sollevan.cafe.app.write_review.presenter;

import com.sollevan.cafe.app.write_review.view.WriteReviewActivityView;
import com.sollevan.cafe.core.BasePresenterImpl;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class WriteReviewActivityPresenterImpl extends BasePresenterImpl<WriteReviewActivityView>
        implements WriteReviewActivityPresenter {

    /**
     * The three Named lists pick particular bookmark lists from several bindings of the same type,
     * so each name must match the name its provider is bound under.
     */
    @Inject
    protected WriteReviewActivityPresenterImpl(WriteReviewActivityView view, ApiManager apiManager, ManagerUtil managerUtil,
                                               RoomRepository roomRepository, @Named("localBookmarks") List<Cafe> localBookmarks,
                                               @Named("sentBookmarks") List<Cafe> sentBookmarks, @Named("deletedBookmarks") List<Long> deletedBookmarks) {
        // The settings manager is not a constructor argument; it is set after construction by
        // member injection on BasePresenterImpl.
        super(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
    }


}
