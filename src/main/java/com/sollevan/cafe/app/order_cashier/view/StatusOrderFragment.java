/*
 * Shows one tab of cashier orders filtered by a status, loading them through the injected
 * presenter and showing them in a RecyclerView with a pull-to-refresh spinner. The presenter calls
 * back into setCafeProductsList, showLoading and hideLoading. Refreshes come from resume, swipe,
 * RxBus messages and status changes in sibling tabs. For the "paid" tab it also plays an alert,
 * shows a dialog and chains WorkManager reminder jobs tagged "WORKSJ" while unconfirmed orders
 * remain. initUI must run before the other callbacks, since it creates the list and adapter and
 * reads status and section from the arguments.
 */
package com.sollevan.cafe.app.order_cashier.view;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.TransitionManager;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import butterknife.BindView;

import com.google.android.gms.maps.model.LatLng;
import com.sollevan.cafe.R;
import com.sollevan.cafe.app.order_cashier.adapter.StatusOrderAdapter;
import com.sollevan.cafe.app.order_cashier.presenter.StatusOrderFragmentPresenterImpl;
import com.sollevan.cafe.core.BaseFragment;
import com.sollevan.cafe.custom_view.ScrollChildSwipeRefreshLayout;
import com.sollevan.cafe.custom_view.SuccessDialog;
import com.sollevan.cafe.model.order_status.CafeOrdersItem;
import com.sollevan.cafe.service.OrderReminderWork;
import com.sollevan.cafe.util.RxBus;
import com.sollevan.cafe.util.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class StatusOrderFragment
        extends BaseFragment
        implements StatusOrderFragmentView, SwipeRefreshLayout.OnRefreshListener, StatusOrderAdapter.StatusOrderAdapterCallback {

    public static final String TAG = "StatusOrderFragment";

    @Inject
    StatusOrderFragmentPresenterImpl presenter;
    /**
     * Backing list handed to the adapter in initUI; it is cleared and refilled in place, never
     * reassigned afterwards.
     */
    private List<CafeOrdersItem> cafeOrdersItemList;
    private StatusOrderAdapter productAdapter;
    private String status;
    /**
     * Stays empty for every tab except position 1, which loads the "kitchen" section.
     */
    private String section = "";
    /**
     * Current alert player; it is released before a new one is created and when the view is
     * destroyed.
     */
    private MediaPlayer mp;
    private SuccessDialog mDialog;


    @BindView(R.id.swipe_refresh)
    ScrollChildSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rvList)
    RecyclerView recyclerView;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;


    /**
     * The status is lowercased before it is stored, so "Delivery" becomes "delivery", which
     * onRefresh maps to "sent_out". A null status throws here.
     */
    public static Fragment getInstance(String status, int position) {
        Fragment fragment = new StatusOrderFragment();

        Bundle bundle = new Bundle();
        bundle.putString("statusName", status.toLowerCase());
        bundle.putInt("statusTabPos", position);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadProductsPeriodically();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void initUI() {
        cafeOrdersItemList = new ArrayList<>();

        if (getArguments() != null) {
            status = getArguments().getString("statusName");
            // Only tab position 1 selects the kitchen section; every other position keeps "".
            if (getArguments().getInt("statusTabPos") == 1) {
                section = "kitchen";
            }

            UIUtils.setupRefreshLayout(swipeRefreshLayout, recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(productAdapter = new StatusOrderAdapter(getContext(), cafeOrdersItemList, presenter, this));

            swipeRefreshLayout.setOnRefreshListener(this);
        }


        // For channel 1 messages, any string containing this tab's status refreshes at once.
        // "cashier_notification" also shows the spinner, and post runs both steps from the view's
        // UI-thread queue.
        RxBus.subscribe(1, this, o -> {
            if (o instanceof String) {
                if (o.toString().contains(status)) {
                    onRefresh();
                } else if (o.toString().equals("cashier_notification")) {
                    swipeRefreshLayout.post(() -> {
                        swipeRefreshLayout.setRefreshing(true);
                        this.onRefresh();
                    });
                }
            }
        });

    }
    @Override
    public void onDeliveryAddressClicked(LatLng latLng) {
        DeliveryAddressMapFragmentDialog deliveryAddressMapFragmentDialog = new DeliveryAddressMapFragmentDialog();

        Bundle bundle = new Bundle();
        bundle.putParcelable("user", latLng);
        deliveryAddressMapFragmentDialog.setArguments(bundle);
        deliveryAddressMapFragmentDialog.show(getChildFragmentManager(),"deliveryAddress");
    }

    /**
     * Returns early when initUI found no arguments. The "paid" and "New" tabs hand polling to the
     * presenter, which onPause pairs with presenter.onPause. Other tabs load once per resume.
     */
    private void loadProductsPeriodically() {
        if (status == null) {
            return;
        }

        if (status.equals("paid")||status.equals("New")) {
            presenter.loadProductsPeriodically(status, section);
        } else {
            onRefresh();
        }
    }

    /**
     * Builds a one-shot reminder delayed by delay seconds. The shared tag lets every cancel call
     * drop all pending reminders at once.
     */
    private OneTimeWorkRequest scheduleWork(int delay) {
        return new OneTimeWorkRequest.Builder(OrderReminderWork.class)
                .setInitialDelay(delay, TimeUnit.SECONDS)
                .addTag("WORKSJ")
                .build();
    }

    private void runWork(OneTimeWorkRequest workRequest) {
        UUID uuid = workRequest.getId();
        WorkManager.getInstance().enqueue(workRequest);
        // The observer is bound to this fragment's lifecycle. On success, leftovers are cancelled
        // and a fresh request is enqueued with the current interval, so reminders repeat until
        // cancelled. A failure ends the chain.
        WorkManager.getInstance().getWorkInfoByIdLiveData(uuid).observe(StatusOrderFragment.this, new Observer<WorkInfo>() {
            @Override
            public void onChanged(WorkInfo workInfo) {
                if (workInfo != null && workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                    WorkManager.getInstance().cancelAllWorkByTag("WORKSJ");
                    runWork(scheduleWork(presenter.getSettingsManager().getOrderReminderInterval()));
                } else if (workInfo != null && workInfo.getState() == WorkInfo.State.FAILED) {
                    WorkManager.getInstance().cancelAllWorkByTag("WORKSJ");
                }
            }
        });
    }

    @Override
    public void setCafeProductsList(List<CafeOrdersItem> list) {
        // Clearing first means a null or empty list leaves no rows and shows tvEmpty.
        cafeOrdersItemList.clear();
        int newOrdersCount = 0;
        if (list != null && !list.isEmpty()) {
            if (tvEmpty != null)
                tvEmpty.setVisibility(View.GONE);
            cafeOrdersItemList.addAll(list);
            // The transition runs only when the adapter reports zero items at this point.
            // endTransitions first stops any running one so they do not stack.
            if (productAdapter.getItemCount() == 0) {
                TransitionManager.endTransitions(recyclerView);
                TransitionManager.beginDelayedTransition(recyclerView);
            }
        } else {
            if (tvEmpty != null)
                tvEmpty.setVisibility(View.VISIBLE);
        }

        productAdapter.notifyDataSetChanged();

        // Only the paid tab drives reminders, and unconfirmed orders count as new. With 3 orders
        // and 1 confirmed, newOrdersCount is 2, so the alert plays, a reminder is scheduled and
        // the dialog shows.
        if (status.equals("paid")) {
            int currentOrdersCount = productAdapter.getItemCount();

            if (list != null) {
                for(CafeOrdersItem item : list){
                    if(!item.isConfirm()){
                        newOrdersCount++;
                    }
                }
            }

            // setOrdersCount receives the current item count, and its boolean result gates
            // everything below together with the reminder setting.
            if (presenter.getSettingsManager().setOrdersCount(currentOrdersCount)
                    && presenter.getSettingsManager().isOrderReminderEnabled()) {

                if (newOrdersCount > 0) {
                    if (getContext() != null) {
                        // The old player is stopped and released first, so alerts never overlap
                        // and no player is left unreleased.
                        stopPlaying(mp);
                        mp = MediaPlayer.create(requireContext(), R.raw.alert_sound_by);
                        mp.start();
                        runWork(scheduleWork(presenter.getSettingsManager().getOrderReminderInterval()));
                        // The dialog is built once and later reshown only if hidden, so repeated
                        // refreshes do not stack dialogs.
                        if (mDialog == null) {
                            mDialog = new SuccessDialog.Builder(requireContext(), "You have new order. Please, acknowledge it.")
                                    .setBtnText("OK", dialog -> dialog.dismiss())
                                    .show();
                        } else if (!mDialog.isShowing()) {
                            mDialog.show();
                        }
                    }
                } else {
                    // no new orders available
                    WorkManager.getInstance().cancelAllWorkByTag("WORKSJ");
                }
            }
        }
    }

    private void stopPlaying(MediaPlayer player) {
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    @Override
    public void onStatusChange(String newStatus) {

        if (getFragmentManager() == null) {
            return;
        }
        // Refreshes every StatusOrderFragment in the same manager, this one included, so an order
        // that changed status leaves one tab and appears in the other.
        for (Fragment fragment : getFragmentManager().getFragments()) {
            if (fragment instanceof StatusOrderFragment) {
                ((StatusOrderFragment) fragment).onRefresh();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending reminders and the sound stop with the view, so none fire for a screen that is
        // gone.
        WorkManager.getInstance().cancelAllWorkByTag("WORKSJ");
        stopPlaying(mp);
        mp = null;
    }

    @Override
    public void onOrderRejected(int position) {
        // position must be a valid index into the list. notifyItemRangeChanged rebinds the rows
        // after it, whose positions shifted down by one.
        cafeOrdersItemList.remove(position);
        productAdapter.notifyItemRemoved(position);
        productAdapter.notifyItemRangeChanged(position, cafeOrdersItemList.size());

        if (status.equals("paid")) {
            // An empty paid list leaves nothing to remind about, so pending reminders are
            // cancelled. The count passed on follows the new size.
            if (productAdapter.getItemCount() == 0) {
                WorkManager.getInstance().cancelAllWorkByTag("WORKSJ");
            }
            presenter.getSettingsManager().setOrdersCount(productAdapter.getItemCount());
        }
    }

    @Override
    public void showLoading() {
        // The null checks cover calls that arrive after the views are unbound.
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
        // The delivery tab loads with status "sent_out"; every other tab uses its own status, for
        // example "paid".
        presenter.loadProducts(status.equals("Delivery".toLowerCase()) ? "sent_out" : status, section);
    }
}
