/*
 * Shows the customer's points in a pull-to-refresh list, along with a QR code of their phone
 * number. initUI needs both the bound views and the injected presenter. It sets up the toolbar or
 * activity title, hands the customerPoints list to the adapter, builds the QR code and starts the
 * first fetch. The presenter answers through showLoading, hideLoading and setCustomerPoints.
 * setCustomerPoints refills the list that was given to the adapter and then notifies the adapter,
 * so the list object itself is never replaced.
 */
package com.sollevan.cafe.app.main.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.sollevan.cafe.R;
import com.sollevan.cafe.app.main.adapter.PointAdapter;
import com.sollevan.cafe.app.main.presenter.PointsFragmentPresenterImpl;
import com.sollevan.cafe.app.main.presenter.PointsFragmentView;
import com.sollevan.cafe.core.BaseFragment;
import com.sollevan.cafe.model.customer_points.ResultsItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PointsFragment extends BaseFragment implements PointsFragmentView {

    public static final String TAG = "PointsFragment";

    @BindView(R.id.rvList)
    RecyclerView rvPoints;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    private PointAdapter adapter;
    /**
     * Created once and given to the adapter in initUI; refreshes and updates clear and refill this
     * same list rather than assigning a new one.
     */
    private List<ResultsItem> customerPoints = new ArrayList<>();

    @BindView(R.id.get_points)
    AppCompatButton btn_get_points;

    @BindView(R.id.qrCode)
    LinearLayout qrCodeContainer;

    @BindView(R.id.qrCodeImage)
    AppCompatImageView qrCodeImage;

    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    PointsFragmentPresenterImpl presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    /**
     * The flag is stored under the "toolbar" key and read back in initUI: true makes the fragment
     * show and install its own toolbar with an up button, false leaves the title to the hosting
     * activity.
     */
    public static Fragment getInstance(boolean isFromMenu) {
        Fragment fragment = new PointsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("toolbar", isFromMenu);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the flag already holds true while the base class's
        // creation step runs.
        withoutFadeTransition = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initUI() {
        // Missing arguments count as false, so a fragment created without getInstance takes the
        // else branch.
        if (getArguments() != null && getArguments().getBoolean("toolbar")) {
            toolbar.setVisibility(View.VISIBLE);
            if(getActivity()!= null) {
                ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);

                ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);

                getActivity().setTitle("Points");
            }
        } else {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).changeTitle("Points");
            }

            if(getActivity() != null) {
                // Asks the activity to rebuild its options menu; if this fragment takes part in
                // the menu, onCreateOptionsMenu below then clears every item.
                getActivity().invalidateOptionsMenu();
            }
        }


        // Hidden here, and setCustomerPoints hides it again on each update, even when the fetched
        // list is empty.
        tvEmpty.setVisibility(View.GONE);


        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvPoints.setLayoutManager(layoutManager);
        rvPoints.setNestedScrollingEnabled(true);

        adapter = new PointAdapter(customerPoints);

        rvPoints.setAdapter(adapter);


        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Empties the list before refetching and notifies the adapter right away.
            customerPoints.clear();
            adapter.notifyDataSetChanged();
            presenter.fetchCustomerPoints();
        });


        // The QR code is built before the first fetch; both call the injected presenter, which
        // must already be set when initUI runs.
        setUpQrCode();
        presenter.fetchCustomerPoints();
    }

    /**
     * Without a token, only a toast is shown and the container keeps its layout visibility. With a
     * token, the container is made visible before encoding, so if encoding fails it stays visible
     * with no image.
     */
    private void setUpQrCode() {
        if (presenter.hasToken()) {
            qrCodeContainer.setVisibility(View.VISIBLE);
            Bitmap myBitmap = generateQR(presenter.getUserPhoneNumber());
            if (myBitmap == null) {
                makeToast("Error creating qr code");
                return;
            }
            qrCodeImage.setImageBitmap(myBitmap);
        } else {
            makeToast("First you should log in to get Points");
        }
    }

    @Override
    public void showLoading() {
        // These views are null once the bindings are cleared, so presenter callbacks that arrive
        // after the view is gone do nothing.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Drops every item already in the menu, so this screen shows none contributed by the
        // activity or earlier fragments.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @OnClick(R.id.get_points)
    public void getPoints() {
    }

    @Override
    public void setCustomerPoints(List<ResultsItem> points) {
        // Returns early when the views are unbound (tvEmpty is null) or no list came back, leaving
        // the current rows as they are.
        if (tvEmpty == null || points == null) return;
        tvEmpty.setVisibility(View.GONE);
        customerPoints.clear();
        customerPoints.addAll(points);
        adapter.notifyDataSetChanged();
    }

    /**
     * Encodes the text as a 512 by 512 QR matrix and turns it into a bitmap; a WriterException is
     * printed and reported as null, which setUpQrCode turns into an error toast.
     */
    private Bitmap generateQR(String content) {
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            BitMatrix bitMatrix = multiFormatWriter.encode(content, BarcodeFormat.QR_CODE, 512, 512);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            return barcodeEncoder.createBitmap(bitMatrix);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }

    }


}
