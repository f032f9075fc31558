/*
 * Shows the user's bookmarked cafes as a pull-to-refresh list with an empty-state text. initUI
 * creates a fresh list, asks the presenter for bookmarks page 1, and installs an adapter that also
 * receives the presenter. The presenter answers through setBookmarksList. page is the next page to
 * load: a reply while it is 1 replaces the list, any later reply appends, and each reply moves
 * page up by one. A refresh only resets page to 1, so the old rows stay until the reply clears
 * them.
 */
package com.sollevan.cafe.app.main.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sollevan.cafe.R;
import com.sollevan.cafe.app.main.adapter.CafeListAdapter;
import com.sollevan.cafe.app.main.presenter.FavoritesFragmentPresenterImpl;
import com.sollevan.cafe.app.main.presenter.FavoritesFragmentView;
import com.sollevan.cafe.core.BaseFragment;
import com.sollevan.cafe.model.Bookmark;
import com.sollevan.cafe.model.Cafe;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class FavoritesFragment extends BaseFragment implements FavoritesFragmentView {

    public static final String TAG = "FavoritesFragment";

    @Inject
    FavoritesFragmentPresenterImpl presenter;
    @BindView(R.id.rvList)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    private CafeListAdapter adapterFavorites;
    /**
     * Holds each bookmark's Cafe rather than the Bookmark itself; the adapter shares this list.
     */
    private List<Cafe> favorites;
    private int page = 1;

    public static Fragment getInstance() {
        return new FavoritesFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        withoutFadeTransition = true; // no fading animation for this fragment
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initUI() {
        ((MainActivity) getActivity()).changeTitle("favorites");
        // A new list is created each time initUI runs and is handed to the adapter below.
        favorites = new ArrayList<>();
        page = 1;
        presenter.getBookmarks(page);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setNestedScrollingEnabled(true);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(getContext(),
                R.drawable.line)));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapterFavorites = new CafeListAdapter(getContext(), presenter, favorites, false));
        swipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            presenter.getBookmarks(page);
        });
    }

    @Override
    public void setBookmarksList(List<Bookmark> bookmarks) {
        if (page == 1) {
            favorites.clear();
        }
        for (Bookmark bookmark : bookmarks) {
            favorites.add(bookmark.getCafe());
        }
        adapterFavorites.notifyDataSetChanged();
        page++;
        // The empty text follows the whole list rather than this reply, so an empty later page
        // keeps the earlier rows and hides the text.
        if (tvEmpty != null)
            tvEmpty.setVisibility(favorites.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading() {
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }
}
