/*
 * Shows one customer's points to a cashier: avatar, name and phone at the top, and below them a
 * tabbed pager with one page per point status. getInstance stores the customer item in the
 * fragment arguments. initUI reads it back, fills the header and gives the status list to
 * ItemPagerAdapter, which builds one CashierPointsStatusFragment per status, keyed by the
 * customer's phone. A page-change listener swaps the date label and hides the action column on the
 * second tab. On detach, the points list title is restored if that screen is in the main
 * container.
 */
package com.sollevan.cafe.app.points_details_cashier;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.sollevan.cafe.R;
import com.sollevan.cafe.app.main.view.CashierPointsFragment;
import com.sollevan.cafe.app.main.view.MainActivityBase;
import com.sollevan.cafe.app.points_details_cashier.presenter.CashierPointsDetailsPresenterImpl;
import com.sollevan.cafe.app.points_details_cashier.view.CashierPointsDetailsView;
import com.sollevan.cafe.core.BaseFragment;
import com.sollevan.cafe.model.cashier_points.CashierPointsItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CashierPointsDetailsFragment extends BaseFragment implements CashierPointsDetailsView {

    public static final String TAG = "CashierPointsDetailsFragment";

    @Inject
    CashierPointsDetailsPresenterImpl presenter;


    @BindView(R.id.customer_img)
    CircleImageView customerImg;
    @BindView(R.id.customer_name)
    AppCompatTextView customerName;
    @BindView(R.id.customer_id)
    AppCompatTextView customerId;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.expDate)
    TextView expDate;
    @BindView(R.id.action)
    TextView action;

    /**
     * Tab labels in page order. CashierPointsStatusFragment.getInstance lowercases them to make
     * each page's status filter, so their order and spelling set both the tab titles and the
     * requests.
     */
    private List<String> itemStatus;
    /**
     * Customer read from the arguments; its phone number keys the query of every page.
     */
    private CashierPointsItem pointsItem;

    /**
     * points must be a Serializable CashierPointsItem, since the cast to Serializable fails for
     * anything else. initUI reads it back under the same "CustomerPoints" key, so the two keys
     * must match.
     */
    public static Fragment getInstance(Object points) {

        Fragment fragment = new CashierPointsDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable("CustomerPoints", (Serializable) points);
        fragment.setArguments(args);
        return fragment;
    }

    protected int getLayoutId() {

        return R.layout.fragment_cashier_points_details;
    }

    @Override
    protected void initUI() {

        ((MainActivityBase) getActivity()).changeTitle("Point Details");
        // Built before the adapter is set, because getCount and getPageTitle read it. Three
        // entries give three tabs.
        itemStatus = new ArrayList<>();
        itemStatus.add("Valid");
        itemStatus.add("Redeemed");
        itemStatus.add("Expired");

        // Without arguments the header stays empty and no adapter is set, though the page listener
        // below is still added.
        if (getArguments() != null) {

            pointsItem = (CashierPointsItem) getArguments().getSerializable("CustomerPoints");
            Glide.with(this).load(pointsItem.getAvatar()).into(customerImg);
            customerName.setText(pointsItem.getCustomer());
            customerId.setText(pointsItem.getPhone());
            pager.setAdapter(new ItemPagerAdapter(getChildFragmentManager()));
            pager.setCurrentItem(0);
            // With three tabs, a limit of 3 keeps every page alive once created, so switching tabs
            // does not rebuild a status list and fetch it again.
            pager.setOffscreenPageLimit(3);
            // Tab titles come from getPageTitle, so the tabs read Valid, Redeemed and Expired.
            tabLayout.setupWithViewPager(pager);
        }

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // The "Redeemed" tab shows the redeem date and has no action
                if(position == 1){
                    expDate.setText(getString(R.string.redeemed_date));
                    action.setVisibility(View.INVISIBLE);
                }
                else {
                    // Positions 0 (Valid) and 2 (Expired) both show the expiry label and the
                    // action column.
                    expDate.setText(getString(R.string.exp_date));
                    action.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @Override
    public void onDetach() {

        super.onDetach();
        // Only when the fragment now in clMain is a CashierPointsFragment does the title go back
        // to "points"; any other screen keeps its own title.
        if (getFragmentManager().findFragmentById(R.id.clMain) instanceof CashierPointsFragment) {
            ((MainActivityBase) getActivity()).changeTitle("points");
        }

    }

    /**
     * Each page is a new CashierPointsStatusFragment for one status. FragmentStatePagerAdapter may
     * destroy pages and call getItem again to recreate them.
     */
    private class ItemPagerAdapter extends FragmentStatePagerAdapter {

        ItemPagerAdapter(FragmentManager fm) {

            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // For example, position 1 gives status "Redeemed", sent on as "redeemed", together
            // with the customer's phone.
            return CashierPointsStatusFragment.getInstance(itemStatus.get(position), pointsItem.getPhone());
        }

        @Override
        public int getCount() {

            return itemStatus.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return itemStatus.get(position);
        }
    }
}
