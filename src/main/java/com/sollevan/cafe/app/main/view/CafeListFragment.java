/*
 * Shows a pull-to-refresh cafe list and offers flexible in-app updates through Play Core. Cashiers
 * load their own cafe with fetchCasherCafe; other users call fetchCafeList with the page, the
 * search text received on RxBus channel 5 and the location from MainActivity. The presenter
 * answers through setCafeListData, which refills the one results list that the adapter and
 * getCafeList share, advances page and lifts favourites to the top. On the update side, initUI
 * starts the flow when the presenter allows it, onActivityResult registers the install listener
 * once the user accepts, and the listener or onResume shows a restart snackbar when the download
 * is complete.
 */
package com.sollevan.cafe.app.main.view;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;
import com.sollevan.cafe.R;
import com.sollevan.cafe.app.main.adapter.CafeListAdapter;
import com.sollevan.cafe.app.main.presenter.CafeListFragmentPresenterImpl;
import com.sollevan.cafe.app.main.presenter.CafeListFragmentView;
import com.sollevan.cafe.core.BaseFragment;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.util.RxBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class CafeListFragment extends BaseFragment implements CafeListFragmentView {
    public static final String TAG = CafeListFragment.class.getSimpleName();
    @Inject
    CafeListFragmentPresenterImpl presenter;
    @BindView(R.id.rvList)
    RecyclerView rvCafeList;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.layout)
    LinearLayout layout;
    private CafeListAdapter adapter;
    /**
     * page is 1 before any data arrives and goes up by one on each delivery; the presenter reads
     * and resets it through getPage and setPage.
     */
    private int page;
    /**
     * The adapter receives this same list object and getCafeList returns it, so the list is
     * refilled in place rather than reassigned.
     */
    private List<Cafe> results;
    /**
     * search stays null until a String arrives on the bus; pull-to-refresh reuses the last value.
     */
    private String search;

    /**
     * Separates the result of the update flow from request code 1 in onActivityResult.
     */
    private static final int UPDATE_APP_REQUEST_CODE = 2365;
    private AppUpdateManager updateManager;

    public static Fragment getInstance() {
        return new CafeListFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.onCreateView(savedInstanceState);
        // Only String payloads react. page is reset to 1 so a new search starts from the first
        // page, and cashiers refetch their cafe without using the text.
        RxBus.subscribe(5, this, object -> {
            if (object instanceof String) {
                page = 1;
                if (presenter.isCasher()) presenter.fetchCasherCafe();
                else {
                    search = (String) object;
                    presenter.fetchCafeList(page, search, null, userLocation());
                }
            }
        });
    }

    @Override
    protected void initUI() {
        // Each initUI call starts over with page 1 and a fresh empty list, and the new adapter is
        // built over that list.
        page = 1;
        results = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvCafeList.setLayoutManager(layoutManager);
        adapter = new CafeListAdapter(requireContext(), presenter, results, false);
        rvCafeList.setAdapter(adapter);

        DividerItemDecoration decoration = new DividerItemDecoration(requireContext(), RecyclerView.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.line);
        // requireNonNull throws NullPointerException if the divider drawable cannot be loaded.
        decoration.setDrawable( Objects.requireNonNull(drawable));
        rvCafeList.addItemDecoration(decoration);

        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The spinner is stopped at once; the presenter can turn it back on through
            // showLoading during the fetch.
            swipeRefreshLayout.setRefreshing(false);
            page = 1;
            if (presenter.isCasher()) presenter.fetchCasherCafe();
            else presenter.fetchCafeList(page, search, null, userLocation());
        });
        boolean isCashier = presenter.isCasher();
        Log.i(TAG, "initUI: isCashier "+isCashier);
        if (isCashier) presenter.fetchCasherCafe();
        else if (results.isEmpty()) presenter.fetchCafeList(page, search, null, userLocation());
        // checkForUpdate calls presenter.setLastUpdateAskedTime before starting the flow, which
        // records the prompt for the presenter's check.
        if (presenter.shouldCheckForUpdate()) checkForUpdate();
    }

    private LatLng userLocation() {
        // requireActivity throws when the fragment is detached, and the cast assumes the host is
        // MainActivity.
        return ((MainActivity)requireActivity()).getUserLocation();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter stores its own state here and receives it again through
        // onCreateView(savedInstanceState).
        presenter.onSaveInstanceState(outState);
    }

    @Override
    public void setCafeListData(@NonNull List<Cafe> results) {
        Log.i(TAG, "setCafeListData: size: "+results.size());
        // page advances before the rows are applied; the first delivery moves it from 1 to 2.
        page++;
        // Clearing and refilling keeps the exact list object the adapter holds.
        this.results.clear();
        this.results.addAll(results);
        // The body runs 200 ms later, when the view may already be unbound, so rvCafeList is
        // checked for null first.
        new Handler().postDelayed(() -> {
            if(rvCafeList == null) return;
            // The entry animation plays only while no rows are on screen yet, which means on the
            // first fill.
            if (rvCafeList.getChildCount() == 0) {
                runLayoutAnimation(rvCafeList,R.anim.layout_animation_from_bottom);
            }
            // Move favorite cafes to the top of the list
            for(int i = 0; i<presenter.getFavoriteCafes().size();i++){
                for(int j = 0; j<this.results.size();j++){
                    // The cast makes the id box to a Long, so Objects.equals can match it by value
                    // only against Long entries.
                    if (Objects.equals((long) this.results.get(j).getCompanyId(), presenter.getFavoriteCafes().get(i))) {
                        this.results.add(0,this.results.get(j));
                        // Inserting at index 0 shifts the original row one place to the right, so
                        // the old copy is now at j+1.
                        this.results.remove(j+1);
                        // Only the first cafe matching a favourite is moved.
                        break;
                    }
                }
            }
            adapter.setItems(this.results);
        }, 200);
    }

    @Override
    public List<Cafe> getCafeList() {
        return results;
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * The presenter may call this after the views are unbound, which is why the null check is
     * needed.
     */
    @Override
    public void showLoading() {
        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Shows the restart prompt once a flexible download completes; layout is checked because the
     * views may already be unbound.
     */
    private InstallStateUpdatedListener appUpdateStateListener = state -> {
        if (state.installStatus() == InstallStatus.DOWNLOADED && layout != null) {
            popupSnackBarForCompleteUpdate();
        }
    };

    @Override
    public void onResume(){
        super.onResume();
        // The manager created by checkForUpdate is reused. Querying here catches a download that
        // finished while the fragment was paused.
        if(updateManager==null) updateManager = AppUpdateManagerFactory.create(requireContext());
        try {
            updateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
                if (info.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackBarForCompleteUpdate();
                }
            });
        } catch (Exception e) {
            Log.e("CafeListFragment ", String.valueOf(e.getLocalizedMessage()));
        }
    }

    private void popupSnackBarForCompleteUpdate() {
        Snackbar snackbar = Snackbar.make(layout,"An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
        // completeUpdate installs the downloaded update and restarts the app.
        snackbar.setAction("RESTART", view -> updateManager.completeUpdate());
        snackbar.setActionTextColor(getResources().getColor(R.color.appColor));
        snackbar.show();
    }

    @Override
    public void onDestroy() {
        // The install listener is unregistered before the presenter is torn down.
        if (updateManager != null) updateManager.unregisterListener(appUpdateStateListener);
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // Only a cancelled result redraws the rows.
            if (resultCode == Activity.RESULT_CANCELED) {
                adapter.notifyDataSetChanged();
            }
        }
        if (requestCode == UPDATE_APP_REQUEST_CODE) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    // The install listener is registered only after the user accepts the flow;
                    // other result codes do nothing. updateManager is set here because
                    // checkForUpdate creates it before starting the flow.
                    updateManager.registerListener(appUpdateStateListener);
                    break;
            }
        }
    }

    private void checkForUpdate() {
        // Creates a new manager each time, replacing any manager created in onResume.
        updateManager = AppUpdateManagerFactory.create(requireContext());

        Task<AppUpdateInfo> info = updateManager.getAppUpdateInfo();

        info.addOnSuccessListener(appUpdateInfo -> {
            // The flow starts only if an update is available and the flexible type is allowed.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                try {
                    // The ask time is recorded before the flow starts, so it is stored even if
                    // sending the intent fails.
                    presenter.setLastUpdateAskedTime();
                    updateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, requireActivity(), UPDATE_APP_REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    System.out.println("Check for update -> Cannot send update notification");
                }
            }
        }).addOnFailureListener(e -> System.out.println(e.getLocalizedMessage()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }
}
