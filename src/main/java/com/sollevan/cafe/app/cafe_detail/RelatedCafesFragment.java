/*
 * Shows a paged list of cafes related to one cafe, requested from the presenter by that cafe's
 * company id. getInstance packs the cafe into the arguments, and initUI reads it back, builds the
 * toolbar, list and adapter, attaches a scroll listener for further pages and makes the first
 * request. Each response comes back through setRelatedCafeListData, which appends results,
 * advances page and clears isLoading. Pull-to-refresh resets to page 1 and empties the list first.
 * The other view callbacks do nothing on this screen.
 */
package com.sollevan.cafe.app.cafe_detail;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sollevan.cafe.R;
import com.sollevan.cafe.app.cafe_detail.presenter.RelatedCafesFragmentPresenterImpl;
import com.sollevan.cafe.app.cafe_detail.view.RelatedCafesFragmentView;
import com.sollevan.cafe.app.main.adapter.CafeListAdapter;
import com.sollevan.cafe.core.BaseFragment;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.Category;
import com.sollevan.cafe.model.FileResult;
import com.sollevan.cafe.model.SollevanResponse;
import com.sollevan.cafe.model.ReviewResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class RelatedCafesFragment extends BaseFragment implements RelatedCafesFragmentView, SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = "RelatedCafesFragment";

    @BindView(R.id.rv_related_cafes)
    RecyclerView rvRelatedCafes;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @Inject
    RelatedCafesFragmentPresenterImpl presenter;

    /**
     * Set before each fetch made from scrolling or refreshing, and cleared when data arrives, so a
     * second request for the same page is not sent while one is pending.
     */
    private boolean isLoading;

    private Cafe cafeResult;

    /**
     * Next page to request. It starts at 1 and grows only after a response is appended; after
     * pages 1 and 2 have arrived it is 3.
     */
    private int page = 1;

    /**
     * Most recent response; its getNext decides whether more pages exist. It is null until the
     * first response arrives, which keeps scrolling from triggering a fetch.
     */
    private SollevanResponse<Cafe> relatedCafes;

    private CafeListAdapter adapter;

    private List<Cafe> relatedCafesList;

    /**
     * The list is cast to Serializable, so a List implementation that is not serializable throws
     * ClassCastException here.
     */
    public static Fragment getInstance(List<Cafe> relatedCafes, Cafe cafeResult) {
        Fragment fragment = new RelatedCafesFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("RELATEDCAFES", (Serializable) relatedCafes);
        bundle.putSerializable("CAFERESULT", cafeResult);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_related_cafes;
    }

    @Override
    protected void initUI() {
        setHasOptionsMenu(true);

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // An empty title leaves room in the toolbar for the up arrow enabled below.
        getActivity().setTitle("");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // All list setup happens only when arguments exist; cafeResult read here supplies the
        // company id used by every fetch.
        if (getArguments() != null) {
            cafeResult = (Cafe) getArguments().getSerializable("CAFERESULT");
            relatedCafesList = new ArrayList<>();
            page = 1;
            swipeRefreshLayout.setOnRefreshListener(this);
            rvRelatedCafes.setNestedScrollingEnabled(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            rvRelatedCafes.setLayoutManager(layoutManager);
            DividerItemDecoration itemDecoration =
                new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            Drawable dividerDrawable = ContextCompat.getDrawable(getContext(),R.drawable.line);
            // A drawable that cannot be resolved fails here with a NullPointerException rather
            // than reaching setDrawable.
            Objects.requireNonNull(dividerDrawable);
            itemDecoration.setDrawable(dividerDrawable);
            rvRelatedCafes.addItemDecoration(itemDecoration);
            // The adapter receives relatedCafesList; later updates change that list and then call
            // notifyDataSetChanged.
            adapter = new CafeListAdapter(getContext(), presenter, relatedCafesList, false);
            rvRelatedCafes.setAdapter(adapter);
        }

        // Load the next page once the last item of the list is fully visible
        rvRelatedCafes.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) rvRelatedCafes.getLayoutManager();
                int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                // With 20 cafes loaded, this fires when position 19 is fully visible. A fetch also
                // needs no pending request and a next link in the last response.
                if (lastPosition == relatedCafesList.size() - 1) {
                    if (!isLoading && relatedCafes != null && relatedCafes.getNext() != null) {
                        isLoading = true;
                        presenter.fetchRelatedCafes(cafeResult.getCompanyId(), page);
                    }
                }
            }
        });

        // Related cafes are fetched by the company id of the current cafe
        presenter.fetchRelatedCafes(cafeResult.getCompanyId(), page);
    }

    @Override
    public void addedToBookmark() {

    }

    @Override
    public void setCategoryList(List<Category> categoriesList) {

    }

    @Override
    public void setCafePhotos(List<FileResult> cafePhotosList) {

    }

    @Override
    public void setFreeItem(int freeItem) {

    }

    @Override
    public void setCafeReviews(List<ReviewResult> reviewResults) {

    }

    @Override
    public void setRelatedCafeListData(SollevanResponse<Cafe> data) {
        this.relatedCafes = data;
        // Results are appended rather than replacing the list, so the pages accumulate in order.
        relatedCafesList.addAll(data.getResults());
        adapter.notifyDataSetChanged();
        // page advances only here, after a response, so the next scroll asks for the following
        // page.
        page++;
        isLoading = false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears menu items already present before the base call, so this screen's toolbar shows
        // no options.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onRefresh() {
        // Resets paging and empties the list before refetching page 1. Setting isLoading blocks
        // scroll fetches until that response arrives, while the refresh spinner is stopped at once
        // rather than when the data returns.
        page = 1;
        isLoading = true;
        relatedCafesList.clear();
        adapter.notifyDataSetChanged();
        presenter.fetchRelatedCafes(cafeResult.getCompanyId(), page);
        swipeRefreshLayout.setRefreshing(false);
    }
}
