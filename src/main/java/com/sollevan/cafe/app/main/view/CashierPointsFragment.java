/*
 * Shows the cashier's points entries as a paged, pull-to-refresh list under a two-column header
 * built in code, and opens an entry's details when a returned customer matches a loaded row.
 * initUI sets up the list and asks the presenter for page 1. The presenter answers through
 * setCashierPoints, which appends the results and, if the response names a next page, moves page
 * up and sets hasNext. The scroll listener uses up hasNext to ask for that page once the list
 * cannot scroll further down. A refresh resets page, hasNext and the list before asking for page 1
 * again.
 */
package com.sollevan.cafe.app.main.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sollevan.cafe.R;
import com.sollevan.cafe.app.main.adapter.CashierPointsAdapter;
import com.sollevan.cafe.app.main.presenter.CashierPointsFragmentPresenterImpl;
import com.sollevan.cafe.app.main.presenter.CashierPointsFragmentView;
import com.sollevan.cafe.app.points_details_cashier.CashierPointsDetailsFragment;
import com.sollevan.cafe.app.receive_point.view.ReceivePointsActivity;
import com.sollevan.cafe.core.BaseFragment;
import com.sollevan.cafe.model.SollevanResponse;
import com.sollevan.cafe.model.UserResponse;
import com.sollevan.cafe.model.cashier_points.CashierPointsItem;
import com.sollevan.cafe.util.FragmentManagerUtils;
import com.sollevan.cafe.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CashierPointsFragment extends BaseFragment implements CashierPointsFragmentView {

    public static final String TAG = CashierPointsFragment.class.getSimpleName();
    /**
     * Set by CashierPointsFragment_MembersInjector, which writes this field directly, so it has to
     * stay non-private.
     */
    @Inject
    CashierPointsFragmentPresenterImpl presenter;
    @BindView(R.id.rvList)
    RecyclerView rvPoints;
    /**
     * Bound by CashierPointsFragment_ViewBinding and set back to null by its unbind, which is why
     * showLoading and hideLoading check it for null.
     */
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.get_points)
    AppCompatButton btn_create_points;
    @BindView(R.id.main_layout)
    CoordinatorLayout main_layout;
    @BindView(R.id.rv_list_layout)
    LinearLayout rvListLayout;
    /**
     * Built over pointsList itself, so every clear or addAll on that list has to be followed by a
     * notify call before the rows change on screen.
     */
    private CashierPointsAdapter adapter;

    /**
     * Never replaced, only cleared and appended to, because the adapter keeps this same list
     * object.
     */
    private List<CashierPointsItem> pointsList = new ArrayList<>();
    /**
     * Page number that the next fetch asks for. It moves up only when a reply names a next page:
     * page 1 arrives with a next link, so page becomes 2, and reaching the end of the list fetches
     * 2.
     */
    private int page = 1;
    /**
     * Whether the last response named a next page that has not been asked for yet.
     */
    private boolean hasNext;

    public static Fragment getInstance() {
        return new CashierPointsFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initUI() {
        ((MainActivityBase) requireActivity()).changeTitle("points");
        // Header row
        putHeader();
        main_layout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorGreyBackground));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvPoints.setLayoutManager(layoutManager);
        // The adapter receives the fragment's list object rather than a copy of its contents.
        adapter = new CashierPointsAdapter(getContext(), pointsList);
        rvPoints.setAdapter(adapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        rvPoints.addItemDecoration(dividerItemDecoration);

        // First request for page 1; its reply comes back through setCashierPoints.
        presenter.fetchCashierPoints(page);

        swipeRefreshLayout.setOnRefreshListener(() -> {
            // hasNext is cleared so that scrolling cannot ask for another page until the page 1
            // reply arrives. The list is emptied and the adapter told at once, so the old rows
            // vanish before the new ones come.
            page = 1;
            hasNext = false;
            pointsList.clear();
            adapter.notifyDataSetChanged();
            presenter.fetchCashierPoints(page);
        });
        // The label is set here in code, and the button is made visible in case the scroll
        // listener hid it.
        btn_create_points.setText("Give Points");
        btn_create_points.setVisibility(View.VISIBLE);
        rvPoints.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Hide the button when scrolling down, and show it when scrolling up
                if (dy > 0 && btn_create_points.isShown()) {
                    btn_create_points.setVisibility(View.GONE); // Hide when scrolling down
                } else if (dy < 0 && !btn_create_points.isShown()) {
                    btn_create_points.setVisibility(View.VISIBLE);  // Show when scrolling up
                }
                // At the end of the list the next page is asked for, once.
                if (dy > 0 && hasNext && !recyclerView.canScrollVertically(1)) {
                    // Cleared before the call so that further scroll events before the reply do
                    // not send the same request again; setCashierPoints sets it again from the
                    // reply.
                    hasNext = false;
                    presenter.fetchCashierPoints(page);
                }
            }
        });
    }

    /**
     * Appends rather than replaces, so a refresh depends on the clear done in the refresh
     * listener. page moves up only when getNext is non-null. Example: page 3 comes back with no
     * next link, so page stays 3, hasNext stays false, and scrolling fetches nothing more.
     */
    @Override
    public void setCashierPoints(SollevanResponse<CashierPointsItem> response) {
        hasNext = response.getNext() != null;
        if (hasNext) page++;
        pointsList.addAll(response.getResults());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        // The binding nulls this field on unbind, so a call after that point does nothing.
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

    /**
     * Wired to the get_points button by the view binding through a debouncing listener. It opens
     * ReceivePointsActivity through its startForResult helper with the host activity and two false
     * flags.
     */
    @OnClick(R.id.get_points)
    public void getPoints() {
        ReceivePointsActivity.startForResult(getActivity(), false, false);
    }

    /**
     * Builds a header row and inserts it at index 0 of rvListLayout, so it sits above the list.
     * Both labels share one LayoutParams with width 0 and weight 2, so they split the row evenly.
     */
    private void putHeader() {
        LinearLayout linearLayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams rps = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        linearLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.appColor));
        linearLayout.setLayoutParams(rps);
        linearLayout.setPadding(UIUtils.dpToPx(requireContext(), 15), UIUtils.dpToPx(requireContext(), 10), UIUtils.dpToPx(getContext(), 55), UIUtils.dpToPx(getContext(), 10));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 2);

        AppCompatTextView phoneTextView = new AppCompatTextView(getContext());
        phoneTextView.setText("Customer");
        // getDimension already returns pixels, so the size is given in COMPLEX_UNIT_PX to keep it
        // from being scaled a second time.
        phoneTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_s));
        phoneTextView.setTypeface(phoneTextView.getTypeface(), Typeface.BOLD);
        phoneTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        phoneTextView.setLayoutParams(params);

        AppCompatTextView yourPointsTextView = new AppCompatTextView(getContext());
        yourPointsTextView.setText("Free Coffee");
        yourPointsTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_s));
        yourPointsTextView.setGravity(Gravity.END);
        yourPointsTextView.setTypeface(yourPointsTextView.getTypeface(), Typeface.BOLD);
        yourPointsTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        yourPointsTextView.setLayoutParams(params);

        linearLayout.addView(phoneTextView);
        linearLayout.addView(yourPointsTextView);
        rvListLayout.addView(linearLayout, 0);
    }

    /**
     * Hiding and showing a fragment does not rebuild its view, so the title is set again here
     * whenever the fragment is shown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (getActivity() != null) {
                ((MainActivityBase) getActivity()).changeTitle("points");
            }
        }
    }

    /**
     * Compares the returned user's phone, ignoring case, with the rows loaded so far. It adds the
     * details fragment for the first match into R.id.clMain and refreshes the options menu. If no
     * loaded row matches, for example because the customer is on a page not yet fetched, nothing
     * happens.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result of ReceivePointsActivity is handled. All others are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == ReceivePointsActivity.REQUEST_CODE) {
            if (data.hasExtra("UserData")) {
                UserResponse user = (UserResponse) data.getSerializableExtra("UserData");
                for (CashierPointsItem item : pointsList)
                    if (item.getPhone().equalsIgnoreCase(user.getPhone())) {
                        FragmentManagerUtils.addFragment((AppCompatActivity) requireActivity(), R.id.clMain, CashierPointsDetailsFragment.getInstance(item), CashierPointsDetailsFragment.TAG);
                        requireActivity().invalidateOptionsMenu();
                        break;
                    }
            }
        }
    }
}
