/*
 * Lists the customer's orders in a RecyclerView with pull-to-refresh. initUI sets the host
 * screen's title, asks the injected presenter to load orders, and installs a LatestOrdersAdapter
 * that reports taps back to this fragment through onItemSelected. The OrdersCustomerFragmentView
 * methods are the entry points for results: setOrdersList fills the list, showLoading and
 * hideLoading drive the refresh spinner, and nextActivity opens the cart. Tapping an order opens
 * the order-again screen with that order attached.
 */
package com.sollevan.cafe.app.order_customer;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sollevan.cafe.R;
import com.sollevan.cafe.app.main.view.MainActivityBase;
import com.sollevan.cafe.app.my_cart.ui.MyCartActivity;
import com.sollevan.cafe.app.order_again.ui.OrderAgainProductsActivity;
import com.sollevan.cafe.app.order_customer.adapter.LatestOrdersAdapter;
import com.sollevan.cafe.app.order_customer.adapter.OrdersCustomerAdapter;
import com.sollevan.cafe.app.order_customer.presenter.OrdersCustomerFragmentPresenterImpl;
import com.sollevan.cafe.app.order_customer.view.OrdersCustomerFragmentView;
import com.sollevan.cafe.core.BaseFragment;
import com.sollevan.cafe.model.order_status.CafeOrdersItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrdersCustomerFragment extends BaseFragment implements OrdersCustomerFragmentView, SwipeRefreshLayout.OnRefreshListener, LatestOrdersAdapter.Interaction {


    public static final String TAG = OrdersCustomerFragment.class.getSimpleName();
    private String status;
    @Inject
    OrdersCustomerFragmentPresenterImpl presenter;
    @BindView(R.id.rvList)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    private int page = 1;
    private OrdersCustomerAdapter productAdapter;
    private LatestOrdersAdapter latestOrdersAdapter;
    private List<CafeOrdersItem> cafeOrdersItemList;

    public OrdersCustomerFragment() {
    }

    public static Fragment getInstance() {
        return new OrdersCustomerFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_latest_orders;
    }

    /**
     * The host activity must be a MainActivityBase, or the cast throws ClassCastException.
     * Registering this fragment as the refresh listener routes the pull gesture to onRefresh.
     */
    @Override
    protected void initUI() {
        ((MainActivityBase) getActivity()).changeTitle("My Orders");
        cafeOrdersItemList = new ArrayList<>();
        this.presenter.loadOrders();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setNestedScrollingEnabled(true);
        latestOrdersAdapter = new LatestOrdersAdapter(this);
        recyclerView.setAdapter(latestOrdersAdapter);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onItemSelected(int position, CafeOrdersItem item) {
        gotoOrderAgainActivity(item);
    }

    /**
     * The order travels as an Intent extra under the key "orderItem", so CafeOrdersItem must be
     * Serializable or Parcelable for this putExtra overload, and the receiving activity must read
     * the same key.
     */
    private void gotoOrderAgainActivity(CafeOrdersItem item) {
        Intent intent = new Intent(requireContext(), OrderAgainProductsActivity.class);
        intent.putExtra("orderItem", item);
        startActivity(intent);
    }

    /**
     * Replaces what the list shows by handing the given orders to the adapter.
     */
    @Override
    public void setOrdersList(List<CafeOrdersItem> ordersList) {
        latestOrdersAdapter.submitList(ordersList);
    }

    @Override
    public void nextActivity() {
        MyCartActivity.startFromMyOrders(getContext());
    }

    /**
     * Pull-to-refresh handler: resets the page counter to 1 and asks the presenter for the orders
     * again.
     */
    @Override
    public void onRefresh() {
        page = 1;
        this.presenter.loadOrders();
    }

    /**
     * The null check covers calls that arrive after unbinding has cleared the view fields; those
     * calls are ignored instead of throwing.
     */
    @Override
    public void showLoading() {
        if (this.swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        if (this.swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(false);
    }
}
