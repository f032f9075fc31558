/*
 * Presenter for the login fragment. It is typed to LoginFragmentView for the base class's view,
 * defines no methods and passes every collaborator unchanged to BasePresenterImpl.
 */
package com.sollevan.cafe.app.login.presenter;

import com.sollevan.cafe.core.BasePresenterImpl;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class LoginFragmentPresenterImpl extends BasePresenterImpl<LoginFragmentView>
        implements LoginFragmentPresenter {

    @Inject
    protected LoginFragmentPresenterImpl(LoginFragmentView view, ApiManager apiManager, ManagerUtil managerUtil, RoomRepository roomRepository, @Named("localBookmarks") List<Cafe> localBookmarks, @Named("sentBookmarks") List<Cafe> sentBookmarks, @Named("deletedBookmarks") List<Long> deletedBookmarks) {
        super(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
    }
}
