/*
 * Shows the orders screen as swipeable tabs, one page per order status. initUI builds the status
 * list and hands it to a nested pager adapter, which creates a StatusOrderFragment for each
 * position and names each tab. The TabLayout then builds its tabs from that adapter.
 */
package com.sollevan.cafe.app.main.view;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.sollevan.cafe.R;
import com.sollevan.cafe.app.main.presenter.OrdersFragmentPresenterImpl;
import com.sollevan.cafe.app.main.presenter.OrdersFragmentView;
import com.sollevan.cafe.app.order_cashier.view.StatusOrderFragment;
import com.sollevan.cafe.core.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrdersFragment extends BaseFragment implements OrdersFragmentView {
    public static final String TAG = OrdersFragment.class.getSimpleName();

    @Inject
    OrdersFragmentPresenterImpl presenter;

    public static Fragment getInstance() {
        return new OrdersFragment();
    }

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vpPreOrder)
    ViewPager vpPreOrder;

    /**
     * Status labels indexed by page position. getItem, getCount and getPageTitle all read it, so
     * its size (five) is the tab count.
     */
    private List<String> orderStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_orders;
    }

    @Override
    protected void initUI() {
        ((MainActivity) requireActivity()).changeTitle("Orders");

        // Rebuilt on each initUI. Rows 0 and 1 both hold "paid", so the first two pages get the
        // same status and differ only by the index passed with it and by their tab titles.
        orderStatus = new ArrayList<>();
        orderStatus.add("paid");
        orderStatus.add("paid");
        orderStatus.add("Delivery");
        orderStatus.add("Ready");
        orderStatus.add("Refunded");

        // The child fragment manager is used because the pages live inside this fragment. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; the other pages
        // stay merely started.
        vpPreOrder.setAdapter(new OrderPagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        vpPreOrder.setCurrentItem(0);
        // Must come after setAdapter, since TabLayout creates its tabs from the adapter's count
        // and getPageTitle.
        tabLayout.setupWithViewPager(vpPreOrder);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the shared activity title whenever this fragment is shown again after being
        // hidden. The null check skips the update while it is detached.
        if (!hidden && getActivity() != null) {
            ((MainActivity) getActivity()).changeTitle("Orders");
        }
    }

    private class OrderPagerAdapter extends FragmentStatePagerAdapter {
        OrderPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int i) {
            return StatusOrderFragment.getInstance(orderStatus.get(i), i);
        }

        @Override
        public int getCount() {
            return orderStatus.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Positions 0 and 1 get fixed titles. Any other position shows its status label, e.g.
            // position 3 gives "Ready".
            if (position == 0)
                return "New";

            if (position == 1)
                return "Kitchen";

            return orderStatus.get(position);
        }
    }

}
