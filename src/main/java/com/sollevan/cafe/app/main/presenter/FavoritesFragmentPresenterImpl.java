/*
 * Presents favorites with no behaviour of its own. Every collaborator, including the three
 * bookmark lists, is forwarded unchanged to the base presenter constructor, and anything the
 * presenter does comes from inherited methods.
 */
package com.sollevan.cafe.app.main.presenter;

import com.sollevan.cafe.core.BasePresenterImpl;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class FavoritesFragmentPresenterImpl extends BasePresenterImpl<FavoritesFragmentView> implements FavoritesFragmentPresenter{
    @Inject
    protected FavoritesFragmentPresenterImpl(FavoritesFragmentView view, ApiManager apiManager, ManagerUtil managerUtil, RoomRepository roomRepository,
                                             @Named("localBookmarks") List<Cafe> localBookmarks,
                                             @Named("sentBookmarks") List<Cafe> sentBookmarks,
                                             @Named("deletedBookmarks") List<Long> deletedBookmarks) {
        // The bookmark lists arrive as named bindings, so the names rather than the types tell the
        // two List<Cafe> arguments apart.
        super(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
    }
}
