/*
 * Shows a paged, pull-to-refresh list of notifications. initUI asks the injected presenter for
 * page 1 and sets up the RecyclerView, and the presenter answers through the
 * NotificationFragmentView callbacks setNotifications, showLoading and hideLoading. The page
 * counter is shared by the refresh listener and setNotifications, and it decides whether a
 * delivered batch replaces the list or extends it.
 */
package com.sollevan.cafe.app.notification.view;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sollevan.cafe.R;
import com.sollevan.cafe.app.main.view.MainActivity;
import com.sollevan.cafe.app.notification.di.NotificationAdapter;
import com.sollevan.cafe.app.notification.presenter.NotificationFragmentPresenterImpl;
import com.sollevan.cafe.app.notification.presenter.NotificationFragmentView;
import com.sollevan.cafe.core.BaseFragment;
import com.sollevan.cafe.model.NotificationsItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NotificationFragment extends BaseFragment implements NotificationFragmentView {

    public static final String TAG = "NotificationFragment";
    @BindView(R.id.rvList)
    RecyclerView recyclerView;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @Inject
    NotificationFragmentPresenterImpl presenter;
    /**
     * Next page to request. It is reset to 1 on init and on refresh, and setNotifications advances
     * it after each delivered batch.
     */
    private int page = 1;
    private List<NotificationsItem> notifications;
    private NotificationAdapter adapterNotifications;

    public static Fragment getInstance() {
        return new NotificationFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notification;
    }

    @Override
    protected void initUI() {
        ((MainActivity)getActivity()).changeTitle("Notifications");
        notifications = new ArrayList<>();
        page = 1;
        presenter.loadNotifications(page);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setNestedScrollingEnabled(true);
        adapterNotifications = new NotificationAdapter(getContext(), notifications);
        recyclerView.setAdapter(adapterNotifications);
        // A pull-to-refresh restarts at page 1, so the next delivered batch replaces the list
        // instead of being appended to it.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            presenter.loadNotifications(page);
        });
    }

    @Override
    public void setNotifications(List<NotificationsItem> notifications) {
        // Example: after init, page is 1, so the first batch clears and refills the list and page
        // becomes 2. A batch delivered at page 2 is appended, and a refresh puts page back to 1.
        if (page == 1)
            this.notifications.clear();

        if (this.notifications != null) {
            this.notifications.addAll(notifications);
        }

        adapterNotifications.notifyDataSetChanged();
        page++;
    }

    @Override
    public void showLoading() {
        // This field is null once the binding has been unbound, so loading calls that arrive
        // afterwards are ignored.
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(false);
    }
}
