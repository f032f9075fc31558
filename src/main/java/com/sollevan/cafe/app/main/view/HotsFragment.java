/*
 * Shows news items as a pull-to-refresh list with a no-news text. initUI sets the title, creates a
 * fresh list, and asks the presenter for page 1 before installing the adapter. The presenter
 * answers through setHotsNews. page is the next page to load: a reply while it is 1 clears the
 * list and decides the empty text, later replies only append, and each reply moves page up by one.
 * A refresh resets page to 1 and keeps the old rows until the reply clears them. onHiddenChanged
 * sets the title again whenever the fragment is shown.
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
import com.sollevan.cafe.app.main.adapter.HotAdapter;
import com.sollevan.cafe.app.main.presenter.HotsFragmentPresenterImpl;
import com.sollevan.cafe.app.main.presenter.HotsFragmentView;
import com.sollevan.cafe.core.BaseFragment;
import com.sollevan.cafe.model.NewsItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class HotsFragment extends BaseFragment implements HotsFragmentView {

    public static final String TAG = HotsFragment.class.getSimpleName();

    @Inject
    HotsFragmentPresenterImpl presenter;

    @BindView(R.id.rvList)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Shared with adapterHots and replaced only when initUI runs again.
     */
    private List<NewsItem> hotNews;
    private HotAdapter adapterHots;
    @BindView(R.id.tvEmpty)
    TextView tvEmptyList;
    private int page = 1;

    public static Fragment getInstance() {
        return new HotsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        withoutFadeTransition = true; // no fading animation for this fragment
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initUI() {
        ((MainActivity) getActivity()).changeTitle(getString(R.string.news));
        hotNews = new ArrayList<>();
        page = 1;
        // The request goes out before the adapter is set further down.
        presenter.loadHotsNews(page);
        // Sets the empty-state wording for news, since the layout is shared with other lists.
        tvEmptyList.setText(R.string.no_news_yet);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setNestedScrollingEnabled(true);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(getContext(),
                R.drawable.line)));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapterHots = new HotAdapter(getContext(), hotNews));
        swipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            presenter.loadHotsNews(page);
        });
    }

    /**
     * Showing a hidden fragment does not run initUI again, so the news title is restored here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (getActivity() != null) {
                ((MainActivity) getActivity()).changeTitle(getString(R.string.news));
            }
        }
    }


    @Override
    public void setHotsNews(List<NewsItem> newsItems) {
        if (page == 1) {
            hotNews.clear();
            if (newsItems.isEmpty())
                tvEmptyList.setVisibility(View.VISIBLE);
            else
                tvEmptyList.setVisibility(View.GONE);
        }
        hotNews.addAll(newsItems);
        adapterHots.notifyDataSetChanged();
        // Moves up even on an empty reply, so each reply advances the page by one.
        page++;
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
