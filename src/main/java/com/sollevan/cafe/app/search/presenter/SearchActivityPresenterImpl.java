/*
 * Keeps the search text across activity recreation. It saves the view's current text into the
 * state bundle under the key SEARCH and writes it back into the view when the activity is created
 * again.
 */
package com.sollevan.cafe.app.search.presenter;

import android.os.Bundle;

import com.sollevan.cafe.core.BasePresenterImpl;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class SearchActivityPresenterImpl extends BasePresenterImpl<SearchActivityView> implements SearchActivityPresenter {
    private final String SEARCH = "SEARCH";

    @Inject
    protected SearchActivityPresenterImpl(SearchActivityView view, ApiManager apiManager,
                                          ManagerUtil managerUtil, RoomRepository roomRepository,
                                          @Named("localBookmarks") List<Cafe> localBookmarks,
                                          @Named("sentBookmarks") List<Cafe> sentBookmarks,
                                          @Named("deletedBookmarks") List<Long> deletedBookmarks) {
        super(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The base state is written first, and that call runs even when outState is null.
        super.onSaveInstanceState(outState);
        if (outState == null) {
            return;
        }
        outState.putString(SEARCH, view.getSearchText());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a first start, so the view keeps its initial text.
        if (savedInstanceState == null) {
            return;
        }
        // A bundle without the SEARCH key yields the empty string, which then replaces the view's
        // text.
        view.setSearchText(savedInstanceState.getString(SEARCH, ""));
    }
}
