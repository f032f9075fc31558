/*
 * Screen that shows a list inside a toolbar, a RecyclerView and a SwipeRefreshLayout, all bound
 * from the fragment_list layout, with its presenter supplied by injection. Callers open it through
 * start, so that a result comes back to them under BUY_PRODUCT_REQ.
 */
package com.sollevan.cafe.app.buy_product.view;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sollevan.cafe.R;
import com.sollevan.cafe.app.buy_product.presenter.BuyProductActivityPresenterImpl;
import com.sollevan.cafe.app.buy_product.presenter.BuyProductActivityView;
import com.sollevan.cafe.core.BaseActivity;

import javax.inject.Inject;

public class BuyProductListActivity extends BaseActivity implements BuyProductActivityView {

    /**
     * Request code given to startActivityForResult in start; the calling activity receives it in
     * its result callback and uses it to recognise this screen's result.
     */
    public static final int BUY_PRODUCT_REQ = 12;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    BuyProductActivityPresenterImpl presenter;

    @BindView(R.id.rvList)
    RecyclerView rvList;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;


    /**
     * Starts the screen for a result rather than with a plain startActivity, so the caller must be
     * an Activity.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, BuyProductListActivity.class);
        activity.startActivityForResult(intent, BUY_PRODUCT_REQ);
    }

    @Override
    protected int getLayoutId() {
        // The fragment_list layout must contain the toolbar, rvList and swipe_refresh ids, or view
        // binding throws when the screen is created.
        return R.layout.fragment_list;
    }

    @Override
    protected String withTitle() {
        return null;
    }

    @Override
    protected void initUI() {

    }

    @Override
    protected void initToolbar() {

    }


}
