/*
 * Lists a customer's points for one status in one pager tab, with pull-to-refresh. getInstance
 * lowercases the status and stores it with the phone. initUI reads both and asks the presenter to
 * fetch, and the presenter reports back through setPointDetails, showLoading and hideLoading. Each
 * result builds a new adapter whose item listener asks the presenter to change that point's
 * status. When the presenter confirms through itemStatusChanged, the list is fetched again, as a
 * swipe would do.
 */
package com.sollevan.cafe.app.points_details_cashier;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sollevan.cafe.R;
import com.sollevan.cafe.app.points_details_cashier.adapter.CashierPointsDetailsAdapter;
import com.sollevan.cafe.app.points_details_cashier.presenter.CashierPointsStatusPresenterImpl;
import com.sollevan.cafe.app.points_details_cashier.view.CashierPointsStatusView;
import com.sollevan.cafe.core.BaseFragment;
import com.sollevan.cafe.model.SollevanResponse;
import com.sollevan.cafe.model.cashier_point_details.CashierPointDetails;

import javax.inject.Inject;

public class CashierPointsStatusFragment extends BaseFragment implements CashierPointsStatusView, SwipeRefreshLayout.OnRefreshListener {


    @Inject
    CashierPointsStatusPresenterImpl presenter;

    @BindView(R.id.rv_points)
    RecyclerView rvPoints;
    @BindView(R.id.tvEmpty)
    AppCompatTextView tvEmpty;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Lowercased status, passed both to every request and to the adapter.
     */
    private String status;
    private String customerPhone;
    private CashierPointsDetailsAdapter adapter;

    public static Fragment getInstance(String status, String customerPhone) {

        Fragment fragment = new CashierPointsStatusFragment();
        Bundle args = new Bundle();
        // For example, "Expired" is stored as "expired"; a null status throws here.
        args.putString("FREE_ITEM_STATUS_KEY", status.toLowerCase());
        args.putString("PHONE_NUMBER",customerPhone);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {

        return R.layout.fragment_cashier_points_status;
    }

    @Override
    protected void initUI() {

        // Without arguments nothing is fetched and the refresh listener is never set, so the list
        // stays empty.
        if (getArguments() != null) {
            status = getArguments().getString("FREE_ITEM_STATUS_KEY");
            customerPhone = getArguments().getString("PHONE_NUMBER");
            presenter.fetchPointsDetails(customerPhone,status);
            rvPoints.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            swipeRefreshLayout.setOnRefreshListener(this);
        }
    }


    @Override
    public void setPointDetails(SollevanResponse<CashierPointDetails> pointDetails) {

        // Every response, refreshes included, replaces the adapter instead of updating it, so the
        // listener below has to be set again each time.
        adapter = new CashierPointsDetailsAdapter(getContext(),pointDetails.getResults(), status);
        rvPoints.setAdapter(adapter);

        // An empty results list shows tvEmpty; any item hides it.
        if (pointDetails.getResults().size() > 0)
            tvEmpty.setVisibility(View.GONE);
        else
            tvEmpty.setVisibility(View.VISIBLE);

        adapter.setListener(details -> {
            presenter.changePointStatus(details);
        });

    }

    @Override
    public void itemStatusChanged(CashierPointDetails details) {
        // The whole list is fetched again for the same phone and status, rather than only the
        // changed item being updated.
        onRefresh();
    }

    @Override
    public void showLoading() {

        // The null check covers calls that arrive after the views have been unbound.
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {

        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {

        presenter.fetchPointsDetails(customerPhone,status);
    }

    @Override
    public void onDestroy() {
        // The presenter is told before the base class tears the fragment down.
        presenter.onDestroy();
        super.onDestroy();
    }
}
