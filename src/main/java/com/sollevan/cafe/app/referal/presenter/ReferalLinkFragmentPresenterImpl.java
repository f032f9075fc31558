package com.sollevan.cafe.app.referal.presenter;

import com.sollevan.cafe.app.referal.view.ReferalLinkFragmentView;
import com.sollevan.cafe.core.BasePresenterImpl;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Presenter for the referral link screen. Its collaborators and the bookmark lists are held by
 * BasePresenterImpl.
 */
public class ReferalLinkFragmentPresenterImpl extends BasePresenterImpl<ReferalLinkFragmentView> implements ReferalLinkFragmentPresenter {

    @Inject
    protected ReferalLinkFragmentPresenterImpl(ReferalLinkFragmentView view, ApiManager apiManager, ManagerUtil managerUtil, RoomRepository roomRepository, @Named("localBookmarks") List<Cafe> localBookmarks, @Named("sentBookmarks") List<Cafe> sentBookmarks, @Named("deletedBookmarks") List<Long> deletedBookmarks) {
        super(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
    }

    @Override
    public void getReferralCode() {
        // Reads the code from managerUtil's stored user data and passes it straight to the view,
        // without going through apiManager. Without stored user data there is no code to show.
        if (managerUtil.getUserData() == null) return;
        view.setReferralCode(managerUtil.getUserData().getReferralCode());
    }
}
