/*
 * Shows the details of one cafe, which arrives as a serialized Cafe under the "cafeResult" intent
 * extra. initUI fills the header, address, hours and description straight from that object, then
 * asks the presenter for photos, categories, reviews and related cafes, whose results come back
 * through the CafeDetailActivityView callbacks. Each list shown is a single list instance shared
 * with its adapter, so every callback clears and refills it in place and then notifies. New
 * reviews come in from the local "CREATE_REVIEW" broadcast and from the reply dialog, and both go
 * through createReview to the presenter. The cart badge in the toolbar follows the presenter's
 * myCardCount LiveData.
 */
package com.sollevan.cafe.app.cafe_detail;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.TransitionManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.sollevan.cafe.R;
import com.sollevan.cafe.app.cafe_detail.adapter.RelatedCafeListAdapter;
import com.sollevan.cafe.app.cafe_detail.adapter.ReviewsAdapter;
import com.sollevan.cafe.app.cafe_detail.adapter.WizardPagerAdapter;
import com.sollevan.cafe.app.cafe_detail.presenter.CafeDetailActivityPresenterImpl;
import com.sollevan.cafe.app.cafe_detail.view.CafeDetailActivityView;
import com.sollevan.cafe.app.main.adapter.CafeTimetableAdapter;
import com.sollevan.cafe.app.main.adapter.CategoriesAdapter;
import com.sollevan.cafe.app.main.view.MainActivityBase;
import com.sollevan.cafe.app.main.view.PointsFragment;
import com.sollevan.cafe.app.my_cart.ui.MyCartActivity;
import com.sollevan.cafe.app.review.MoreReviewsActivity;
import com.sollevan.cafe.app.route.MapRoutesFragment;
import com.sollevan.cafe.app.write_review.WriteReviewActivity;
import com.sollevan.cafe.core.BaseActivity;
import com.sollevan.cafe.custom_view.ReplyReviewDialog;
import com.sollevan.cafe.custom_view.WriteReviewDialog;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.Category;
import com.sollevan.cafe.model.CreateReview;
import com.sollevan.cafe.model.FileResult;
import com.sollevan.cafe.model.SollevanResponse;
import com.sollevan.cafe.model.ReviewResult;
import com.sollevan.cafe.util.FragmentManagerUtils;
import com.sollevan.cafe.util.TransitionHelper;
import com.sollevan.cafe.util.UIUtils;
import com.mikepenz.actionitembadge.library.ActionItemBadge;
import com.mikepenz.actionitembadge.library.utils.BadgeStyle;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Besides the presenter's view contract, the activity listens for reply taps on review rows and
 * for confirmations from the reply dialog. Both of these lead to createReview.
 */
public class CafeDetailPageActivity extends BaseActivity implements CafeDetailActivityView, ReviewsAdapter.ReviewAdapterListener, ReplyReviewDialog.ReplyReviewDialogListener {

    /**
     * This must be injected before initUI runs, because initUI calls the presenter right away.
     */
    @Inject
    CafeDetailActivityPresenterImpl presenter;

    @BindView(R.id.civCafeLogo)
    CircleImageView civCafeLogo;
    @BindView(R.id.tvCafeName)
    TextView tvCafeName;
    @BindView(R.id.like_dislike_layout)
    LinearLayout likeDislikeLayout;
    @BindView(R.id.tvLike)
    TextView tvLike;
    @BindView(R.id.tvDislike)
    TextView tvDislike;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tv_cafe_description)
    AppCompatTextView tvCafeDescription;
    @BindView(R.id.vpCafeDetailPage)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    TabLayout indicator;
    @BindView(R.id.review_list)
    RecyclerView rvReviewList;
    @BindView(R.id.tvFreeItemBadge)
    TextView tvFreeItemBadge;

    /**
     * This is the backing list for adapterCategories. setCategoryList refills it in place so the
     * adapter keeps seeing the same instance.
     */
    private List<Category> categories;
    private WizardPagerAdapter adapterPhotos;
    private List<FileResult> photos;
    /**
     * Set from the intent extra in initUI. The click handlers and callbacks below read it
     * directly, so the extra must be present on every launch.
     */
    private Cafe cafeResult;
    private CategoriesAdapter adapterCategories;
    private WriteReviewDialog writeReviewDialog;
    /**
     * Created on the first clickReply and reused after that. setCafeReviews dismisses it once a
     * refreshed review list arrives.
     */
    private ReplyReviewDialog replyReviewDialog;

    private RelatedCafeListAdapter adapterRelatedCafeList;

    /**
     * The adapter shows this list of at most three reviews. The full list goes only to
     * MoreReviewsActivity.
     */
    private List<ReviewResult> reviews;
    private ReviewsAdapter adapterReviews;

    @BindView(R.id.rv_related_cafes)
    RecyclerView rvRelatedCafes;

    /**
     * Shared with adapterRelatedCafeList. The same instance is handed to RelatedCafesFragment when
     * that fragment is first opened.
     */
    private List<Cafe> relatedCafes;

    @BindView(R.id.rvCategory)
    RecyclerView rvCategory;
    @BindView(R.id.tv_related_cafes)
    AppCompatTextView tvRelatedCafes;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.tvDistance)
    TextView tvDistance;
    @BindView(R.id.like_dislike_review_layout)
    LinearLayout likeDislikeReviewLayout;
    @BindView(R.id.tvLikeReview)
    TextView tvLikeReview;
    @BindView(R.id.tvDislikeReview)
    TextView tvDislikeReview;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.time_layout)
    LinearLayout timeLayout;
    @BindView(R.id.tvMoreReviews)
    TextView tvMoreReviews;
    @BindView(R.id.cv_comments_cafe_datail)
    CardView commentsCardView;
    @BindView(R.id.llWriteReview)
    TextView llWriteReview;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Plain launch with no shared-element animation. It uses startActivity, so no result comes
     * back to the caller.
     */
    public static void start(Context context, Cafe cafe) {
        Intent intent = new Intent(context, CafeDetailPageActivity.class);
        intent.putExtra("cafeResult", cafe);
        context.startActivity(intent);
    }

    /**
     * The request code used by the overload below, so the calling activity can recognise this
     * screen's result.
     */
    public static final int CAFE_DETAIL_ACTIVITY_REQUEST_CODE = 1;

    /**
     * The context must be an Activity, because both branches cast it. A call with no views binds
     * to the two-argument overload above, and an explicit null array takes the plain branch here.
     * When views are passed there must be at least nine, in this order: logo, title, likes,
     * dislikes, address, category, line, status, time. Each one is paired with the transition name
     * at the same position, and this screen's views must carry matching names.
     */
    public static void start(Context context, Cafe cafe, View... sharedElements) {
        Intent intent = new Intent(context, CafeDetailPageActivity.class);
        intent.putExtra("cafeResult", cafe);
        if (sharedElements != null) {
            Activity activity = (Activity) context;
            // The status bar background is also added as a participant, under the platform's own
            // transition name.
            ActivityOptionsCompat transitionActivityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, TransitionHelper.createSafeTransitionParticipants(activity, false,
                    new Pair<View, String>(sharedElements[0], "cafe_logo"),
                    new Pair<View, String>(sharedElements[1], "title"),
                    new Pair<View, String>(sharedElements[2], "likes"),
                    new Pair<View, String>(sharedElements[3], "dislikes"),
                    new Pair<View, String>(sharedElements[4], "address"),
                    new Pair<View, String>(sharedElements[5], "category"),
                    new Pair<View, String>(sharedElements[6], "ivLine"),
                    new Pair<View, String>(sharedElements[7], "status"),
                    new Pair<View, String>(sharedElements[8], "time"),
                    new Pair<View, String>(activity.findViewById(android.R.id.statusBarBackground), Window.STATUS_BAR_BACKGROUND_TRANSITION_NAME)
            ));
            // Starts for a result with request code 1, using the scene-transition bundle.
            activity.startActivityForResult(intent, CAFE_DETAIL_ACTIVITY_REQUEST_CODE, transitionActivityOptions.toBundle());
        } else {
            ((Activity) context).startActivityForResult(intent, CAFE_DETAIL_ACTIVITY_REQUEST_CODE);
        }
    }

    /**
     * Derived from the class name, so it stays correct if the class is renamed.
     */
    public static final String TAG = CafeDetailPageActivity.class.getSimpleName();
    /**
     * Kept in a field so onDestroy can unregister exactly the instance registered in initUI.
     */
    private BroadcastReceiver createReviewReceiver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the window enter and exit transitions once the base onCreate has run.
        setupWindowAnimations();
    }

    @Override
    protected void initUI() {

        cafeResult = (Cafe) getIntent().getSerializableExtra("cafeResult");

        // Reviews written elsewhere come in through this local broadcast. A review whose rate is
        // null is ignored. The float rate is rounded half up, so 4.5 becomes 5 and 4.4 becomes 4,
        // before it goes into createReview together with its parent id.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(createReviewReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        CreateReview review = (CreateReview) intent.getSerializableExtra("REVIEW_DATA");
                        if (review != null && review.getRate() != null) {
                            createReview(review.getComment(), Math.round(review.getRate()), review.getParent());
                        }
                    }
                }, new IntentFilter("CREATE_REVIEW"));

        // The free-item lookup uses the root cafe id. Every other request on this screen uses the
        // company id.
        presenter.getFreeItems(cafeResult.getRootCafeId());
        presenter.setCafeRate(cafeResult.getCompanyId(), cafeResult.getTaxRate());

        // With no stored user phone number, the write-review entry is hidden. createReview would
        // otherwise send that null number as the author.
        if (presenter.getUserPhoneNumber() == null) {
            llWriteReview.setVisibility(View.GONE);
        }

        tvCafeName.setText(cafeResult.getCompanyName());


        // The logo is loaded only when the URL is non-null and non-empty. If loading fails, the
        // error request shows logo_splash instead.
        if (cafeResult.getLogo() != null) {
            if (!cafeResult.getLogo().isEmpty()) {
                Glide.with(this).load(cafeResult.getLogo())
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .error(Glide.with(civCafeLogo).load(R.drawable.logo_splash)).into(civCafeLogo);
            }
        }

        // One flag controls both the header row and the review-section row of likes and dislikes,
        // so the two rows always appear or hide together.
        likeDislikeLayout.setVisibility(cafeResult.getShowLikesAndDislikes() ? View.VISIBLE : View.GONE);
        likeDislikeReviewLayout.setVisibility(cafeResult.getShowLikesAndDislikes() ? View.VISIBLE : View.GONE);
        tvLike.setText(String.valueOf(cafeResult.getLikes()));
        tvDislike.setText(String.valueOf(cafeResult.getDislikes()));
        tvLikeReview.setText(String.valueOf(cafeResult.getLikes()));
        tvDislikeReview.setText(String.valueOf(cafeResult.getDislikes()));
        // Null or empty extra parts are skipped. For example, "12 Main St", "Suite 4", city
        // "Springfield" and an empty state give "12 Main St, Suite 4, Springfield". If the main
        // address is null, tvAddress keeps its layout text.
        if (cafeResult.getAddress() != null) {
            String address = cafeResult.getAddress();
            if (cafeResult.getSecondAddress() != null && !cafeResult.getSecondAddress().isEmpty()) {
                address += ", " + cafeResult.getSecondAddress();
            }
            if (cafeResult.getCity() != null && !cafeResult.getCity().isEmpty()) {
                address += ", " + cafeResult.getCity();
            }
            if (cafeResult.getState() != null && !cafeResult.getState().isEmpty()) {
                address += ", " + cafeResult.getState();
            }
            tvAddress.setText(address);
        }

        // Only the first category's name is shown, even when the cafe has several.
        if (cafeResult.getCategory() != null && !cafeResult.getCategory().isEmpty()) {
            tvCategory.setText(cafeResult.getCategory().get(0).getName());
        }

        // On N and later the flags overload is required. Older versions only have the one-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvCafeDescription.setText(Html.fromHtml(cafeResult.getDescription(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            tvCafeDescription.setText(Html.fromHtml(cafeResult.getDescription()));
        }

        // The formatted hours are set before the status is rendered. If formatting throws
        // ParseException, the status is never rendered and both views keep their previous text.
        if (cafeResult.getOpeningTime() != null && cafeResult.getClosingTime() != null) {
            try {
                time.setText(UIUtils.getFormattedOpenCloseTimes(cafeResult.getOpeningTime(), cafeResult.getClosingTime()));
                UIUtils.renderCafeStatus(this, cafeResult, status);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            time.setText("");
            status.setText("");
        }

        tvMoreReviews.setOnClickListener(v -> {
            MoreReviewsActivity.start(this, cafeResult);
        });

        // The photo list starts empty, and the pager shows no pages until setCafePhotos refills
        // it.
        photos = new ArrayList<>();

        // The adapter holds this same list instance. setCafePhotos therefore clears and refills it
        // rather than replacing it.
        viewPager.setAdapter(adapterPhotos = new WizardPagerAdapter(this, photos));

        // Ties the indicator's tabs to the pager so that there is one tab per photo page.
        indicator.setupWithViewPager(viewPager);

        // The handler posts to the current thread's looper, and initUI runs there too, so these
        // fetches start only after initUI returns. By then the review, category and related-cafe
        // adapters below are assigned, so their callbacks can notify safely. Reviews are requested
        // only when a phone number exists.
        new Handler().postDelayed(() -> {
            presenter.fetchCafeImages(cafeResult.getCompanyId(), null, null);
            presenter.fetchCategories(null);
            if (presenter.getUserPhoneNumber() != null) {
                presenter.fetchCafeReviews(cafeResult.getCompanyId(), null, null);
            }
        }, 100);

        // Related cafes are fetched 300 ms after setup, always page 1.
        new Handler().postDelayed(() -> {
            presenter.fetchRelatedCafes(cafeResult.getCompanyId(), 1);
        }, 300);

        // Signed-out users get neither the write-review entry nor the comments card.
        if (presenter.getUserPhoneNumber() == null) {
            commentsCardView.setVisibility(View.GONE);
        }

        reviews = new ArrayList<>();
        rvReviewList.setLayoutManager(new LinearLayoutManager(this));
        // Passing this as the listener sends reply taps to clickReply. The flag hides or shows the
        // like counts on each row.
        rvReviewList.setAdapter(adapterReviews = new ReviewsAdapter(this, reviews, this, cafeResult.getShowLikesAndDislikes()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
        );

        // requireNonNull throws at setup if the divider drawable can't be resolved.
        dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.line)));

        rvReviewList.addItemDecoration(dividerItemDecoration);

        categories = new ArrayList<>();
        // Categories are laid out as a vertical staggered grid with three columns.
        rvCategory.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        rvCategory.setAdapter(adapterCategories = new CategoriesAdapter(this, categories));

        relatedCafes = new ArrayList<>();
        rvRelatedCafes.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvRelatedCafes.setAdapter(adapterRelatedCafeList = new RelatedCafeListAdapter(this, relatedCafes));

        // If the fragment is already in the manager it is reused, which keeps the list it was
        // created with. Otherwise a new instance is built from the current relatedCafes list.
        tvRelatedCafes.setOnClickListener(v -> {
            Fragment relatedCafesFragment = getSupportFragmentManager().findFragmentByTag(RelatedCafesFragment.TAG);
            FragmentManagerUtils.addFragment(this,
                    R.id.clMain,
                    relatedCafesFragment == null ? RelatedCafesFragment.getInstance(relatedCafes, cafeResult) : relatedCafesFragment,
                    RelatedCafesFragment.TAG);
        });

        // Each tap toggles the description. If it is ellipsized at the end it expands to unlimited
        // lines, and otherwise it collapses to three lines with an end ellipsis. The state of the
        // first tap depends on the ellipsize setting in the layout.
        tvCafeDescription.setOnClickListener(v -> {
            if (tvCafeDescription.getEllipsize() == TextUtils.TruncateAt.END) {
                tvCafeDescription.setMaxLines(Integer.MAX_VALUE);
                tvCafeDescription.setEllipsize(null);
            } else {
                tvCafeDescription.setMaxLines(3);
                tvCafeDescription.setEllipsize(TextUtils.TruncateAt.END);
            }
        });

        // Built once and shared by every dialog. Each tap on the hours row builds a new Dialog
        // that reattaches this adapter.
        final CafeTimetableAdapter cafeTimetableAdapter = new CafeTimetableAdapter(this, cafeResult.getTimeGraphics());
        timeLayout.setOnClickListener(v -> {
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_time_graphic);
            final RecyclerView rvDays = dialog.findViewById(R.id.rv_days);
            rvDays.setLayoutManager(new LinearLayoutManager(this));
            rvDays.setAdapter(cafeTimetableAdapter);
            dialog.show();
        });

        // The observer is bound to this activity's lifecycle. Any non-null count invalidates the
        // menu, which runs onCreateOptionsMenu again to redraw the badge.
        presenter.myCardCount().observe(this, integer -> {
            if (integer != null) {
                invalidateOptionsMenu();
            }
        });
    }

    /**
     * ACTION_DIAL only fills in the dialer and places no call. If no app handles it, a toast is
     * shown.
     */
    @OnClick(R.id.tvCall)
    public void actionTel() {
        try {
            Intent call = new Intent(Intent.ACTION_DIAL);
            call.setData(Uri.parse("tel:" + cafeResult.getCallCenter()));
            startActivity(call);
        } catch (ActivityNotFoundException e) {
            makeToast("Call failed");
        }
    }

    /**
     * Opens the points screen over clMain. A new instance is created on every tap.
     */
    @OnClick(R.id.tvPoints)
    public void actionPoints() {
        Fragment pointsFragment = PointsFragment.getInstance(true);
        FragmentManagerUtils.addFragment(this,
                R.id.clMain,
                pointsFragment,
                PointsFragment.TAG);
    }

    /**
     * There are three cases. If both positions are known, a route opens. If the user's position is
     * unknown, it is looked up first. If the position is known but the cafe has no location,
     * neither branch runs and the tap does nothing.
     */
    @OnClick(R.id.tvRoute)
    public void actionRoutes() {

        if (cafeResult.getLocation() != null && !cafeResult.getLocation().isEmpty() && MainActivityBase.MYPOS != null) { // cafe location and own position known
            // The location string must be two comma-separated numbers, for example "40.7,-74.0",
            // which gives lat 40.7 and lng -74.0.
            String[] coordinates = cafeResult.getLocation().split(",");
            final double lat = Double.parseDouble(coordinates[0]);
            final double lng = Double.parseDouble(coordinates[1]);

            // The source is the shared static position MYPOS, the destination is the cafe, and
            // driving mode is used. Pinning the intent to the Maps component is what makes the
            // catch below fire when that app is absent.
            String uri = "http://maps.google.com/maps?saddr=" + MainActivityBase.MYPOS.latitude + "," + MainActivityBase.MYPOS.longitude + "&daddr=" + lat + "," + lng + "&mode=driving";
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
            intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Without the Maps app, the route is drawn on the in-app map registered for this screen.
                FragmentManagerUtils.addFragment(this, R.id.clMain, MapRoutesFragment.getInstance(
                        MainActivityBase.MYPOS.latitude + "," + MainActivityBase.MYPOS.longitude, lat + "," + lng), MapRoutesFragment.TAG);
            }

        } else if (MainActivityBase.MYPOS == null) { // own position not known yet
            // Holding either fine or coarse permission is enough to continue. If neither is held,
            // both are requested with request code 1 and the method returns without a route.
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Request location permission
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION},
                        1);

                return;
            }

            // The listener callbacks are all empty, so only the returned last location is used
            // here.
            Location mLastLocation = UIUtils.fn_getlocation(this, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {

                }

                @Override
                public void onStatusChanged(String s, int i, Bundle bundle) {

                }

                @Override
                public void onProviderEnabled(String s) {

                }

                @Override
                public void onProviderDisabled(String s) {

                }
            });

            // Storing the position in the static MYPOS makes the recursive call take the first
            // branch. If the cafe has no location, that call does nothing, so it cannot recurse
            // again.
            if (mLastLocation != null) {
                MainActivityBase.MYPOS = new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude());
                actionRoutes();
            } else {
                // When no last location is available, this checks the device location settings
                // with a high-accuracy request. MYPOS is not set on this path, so a route needs
                // another tap.
                GoogleApiClient mGoogleApiClient = new GoogleApiClient.Builder(this)
                        .addApi(LocationServices.API)
                        .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                            @Override
                            public void onConnected(Bundle bundle) {

                            }

                            @Override
                            public void onConnectionSuspended(int i) {

                            }
                        })
                        .addOnConnectionFailedListener(connectionResult -> {

                        }).build();
                mGoogleApiClient.connect();
                LocationRequest mLocationRequest = LocationRequest.create();
                mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                // The interval is 30 × 1000 = 30000 ms, and the fastest interval is 5000 ms.
                mLocationRequest.setInterval(30 * 1000);
                mLocationRequest.setFastestInterval(5 * 1000);
                LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                        .addLocationRequest(mLocationRequest);
                // Asks for the settings dialog to be shown even when the user declined it before.
                builder.setAlwaysShow(true);
                PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
                // The client is disconnected as soon as a result arrives. Only RESOLUTION_REQUIRED
                // is acted on, by launching the system's resolution dialog with request code 1000,
                // and every other status code is ignored.
                result.setResultCallback(result1 -> {
                    mGoogleApiClient.disconnect();
                    final Status status = result1.getStatus();
                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                status.startResolutionForResult(this, 1000);
                            } catch (IntentSender.SendIntentException e) {
                            }
                            break;
                    }
                });
            }
        }
    }


    /**
     * Shows the up arrow. onSupportNavigateUp turns a tap on it into a back press.
     */
    @Override
    protected void initToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * On Lollipop and later, the window enters with the explode transition and exits with fade.
     * The status and navigation bar backgrounds are excluded from both, which leaves the status
     * bar to the shared-element pair set in start.
     */
    private void setupWindowAnimations() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Transition slide = TransitionInflater.from(this).inflateTransition(R.transition.transition_explode);
            slide.excludeTarget(android.R.id.statusBarBackground, true);
            slide.excludeTarget(android.R.id.navigationBarBackground, true);
            getWindow().setEnterTransition(slide);

            Transition fade = TransitionInflater.from(this).inflateTransition(R.transition.transition_fade);
            fade.excludeTarget(android.R.id.statusBarBackground, true);
            fade.excludeTarget(android.R.id.navigationBarBackground, true);
            getWindow().setExitTransition(fade);
        }
    }

    /**
     * The cart item gets id 1, which onOptionsItemSelected checks for.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Cart menu item with count badge
        MenuItem itemDotNotification = menu.add(0, 1, 0, "Cart");
        itemDotNotification.setIcon(R.drawable.cart_icon).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        BadgeStyle orange_style_custom = new BadgeStyle(BadgeStyle.Style.DEFAULT, R.layout.menu_action_item_badge_custom, Color.parseColor("#FF4444"), Color.parseColor("#CC0000"), Color.WHITE);
        // getValue is null until the LiveData has been set. A null count or a zero count both pass
        // a null badge, so only the icon shows, while a count of 3 shows "3".
        Integer badgeCount = presenter.myCardCount().getValue();
        if (badgeCount == null || badgeCount == 0) {
            ActionItemBadge.update(this, menu.getItem(0), getResources().getDrawable(R.drawable.cart_icon_select), orange_style_custom, null);
        } else {
            ActionItemBadge.update(this, menu.getItem(0), getResources().getDrawable(R.drawable.cart_icon_select), orange_style_custom, badgeCount);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens the cart only for a positive count. A null count or zero shows a toast instead.
        if (item.getItemId() == 1) {
            Integer count = presenter.myCardCount().getValue();
            if (count != null && count > 0) {
                MyCartActivity.start(this);
            } else {
                makeToast("Your cart is empty");
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Runs the normal back handling before the default up navigation.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected String withTitle() {
        // Returns null for the title.
        return null;
    }

    @Override
    protected int getLayoutId() {
        // The layout that the injected views and click handlers are bound against.
        return R.layout.activity_cafe_details;
    }

    @OnClick(R.id.llWriteReview)
    public void clickWriteReview() {
        // Opens the review editor with no initial data.
        WriteReviewActivity.start(this, null);
    }

    /**
     * Top-level reviews pass a null parent. Replies pass rate 0 and the id of the parent review.
     * The int rate becomes a float, so 5 becomes 5.0f. Nothing is sent if cafeResult is null.
     */
    private void createReview(String review, int rate, Long parent) {
        if (cafeResult != null) {
            CreateReview createReview = new CreateReview(presenter.getUserPhoneNumber(), review, (float) rate);
            createReview.setParent(parent);
            presenter.createReview(cafeResult.getCompanyId(), createReview);
        }
    }

    /**
     * Refills the same list the pager adapter holds and then notifies it.
     */
    @Override
    public void setCafePhotos(List<FileResult> photoList) {
        photos.clear();
        photos.addAll(photoList);
        adapterPhotos.notifyDataSetChanged();
    }

    /**
     * A non-empty list shows at most three reviews. With five reviews, the first three appear and
     * the more-reviews link shows. With two, both appear and the link hides. A null or empty list
     * keeps the old rows and hides the link. Any running transition is ended first, so the new
     * delayed transition starts from the current layout.
     */
    @Override
    public void setCafeReviews(List<ReviewResult> reviewList) {
        if (reviewList!=null&&!reviewList.isEmpty()){
            TransitionManager.endTransitions(rvReviewList);
            TransitionManager.beginDelayedTransition(rvReviewList);
            reviews.clear();
            if (reviewList.size() > 3) {
                tvMoreReviews.setVisibility(View.VISIBLE);
                reviews.addAll(reviewList.subList(0, 3));
            } else {
                reviews.addAll(reviewList);
                tvMoreReviews.setVisibility(View.GONE);
            }
            adapterReviews.notifyDataSetChanged();
        }else {
            tvMoreReviews.setVisibility(View.GONE);
        }
        // Open dialogs are dismissed on every refresh, including an empty one. The isFinishing
        // check avoids dismissing while the activity is going away.
        if (replyReviewDialog != null && replyReviewDialog.isShowing() && !isFinishing()) {
            replyReviewDialog.dismiss();
        }
        if (writeReviewDialog != null && writeReviewDialog.isShowing() && !isFinishing()) {
            writeReviewDialog.dismiss();
        }
    }

    @Override
    public void setCategoryList(List<Category> categoryList) {
        // Refilled in place so the adapter keeps the same list instance.
        categories.clear();
        categories.addAll(categoryList);
        adapterCategories.notifyDataSetChanged();
    }

    @Override
    public void addedToBookmark() {
        // Rebuilds the options menu.
        invalidateOptionsMenu();
    }

    @Override
    public void setRelatedCafeListData(SollevanResponse<Cafe> response) {
        // A response with null results leaves the current related cafes unchanged.
        if (response.getResults() != null) {
            relatedCafes.clear();
            relatedCafes.addAll(response.getResults());
            adapterRelatedCafeList.notifyDataSetChanged();
        }
    }

    @Override
    public void clickReply(ReviewResult reviewResult) {
        // Taps are ignored without a user phone number. The one dialog instance gets the tapped
        // review's data before each show.
        if (presenter.getUserPhoneNumber() == null) return;
        if (replyReviewDialog == null) {
            replyReviewDialog = new ReplyReviewDialog(this, this);
        }
        replyReviewDialog.setData(reviewResult);
        replyReviewDialog.show();
    }

    @Override
    public void setFreeItem(int itemCount) {
        // The badge becomes visible for any count, zero included, and never hides again here.
        tvFreeItemBadge.setVisibility(View.VISIBLE);
        tvFreeItemBadge.setText(String.valueOf(itemCount));
    }

    @OnClick(R.id.tvShare)
    public void clickShareCafe() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, cafeResult.getCompanyName());
        sendIntent.putExtra(Intent.EXTRA_TEXT, cafeResult.getShare());
        startActivity(Intent.createChooser(sendIntent, "Share link!"));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Passes the stop to the presenter after the base class handles it.
        presenter.onStop();
    }

    @Override
    public void clickReplyOk(String reviewText, ReviewResult reviewResult) {
        // Replies carry no rating. Rate 0 and the parent review's id go through createReview.
        createReview(reviewText, 0, reviewResult.getReviewId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in initUI, using the instance kept in the field.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(createReviewReceiver);
    }
}
