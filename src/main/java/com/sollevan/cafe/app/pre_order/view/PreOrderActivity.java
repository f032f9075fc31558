/*
 * Keeps one OrderDetails for the chosen cafe and fills it in as the user picks pickup or delivery
 * and a time; it is passed on to the cart and to product details, and the menu fragment is told of
 * each time change. Every time choice is checked against the cafe's opening hours through
 * isCafeServeAt. When none fits, selectedTime stays null, which blocks opening the cart and
 * products. The category tabs and the menu list follow each other both ways, and isTabSyncing
 * breaks the loop. A product opens on the back stack, whose size decides whether the menu controls
 * show.
 */
package com.sollevan.cafe.app.pre_order.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.sollevan.cafe.R;
import com.sollevan.cafe.app.cafe_detail.adapter.ProductItemClickListener;
import com.sollevan.cafe.app.my_cart.ui.MyCartActivity;
import com.sollevan.cafe.app.pre_order.presenter.PreOrderActivityPresenterImpl;
import com.sollevan.cafe.app.pre_order.presenter.PreOrderActivityView;
import com.sollevan.cafe.app.pre_order.view.dialog.CustomTimeChooserFragment;
import com.sollevan.cafe.app.pre_order.view.dialog.CustomTimeChooserFragmentKt;
import com.sollevan.cafe.app.pre_order.view.dialog.CustomTimeSelector;
import com.sollevan.cafe.app.pre_order.view.dialog.CustomTimeUtils;
import com.sollevan.cafe.app.search.view.SearchActivity;
import com.sollevan.cafe.core.BaseActivity;
import com.sollevan.cafe.custom_view.CenteredToolbar;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.Category;
import com.sollevan.cafe.model.OrderDetails;
import com.sollevan.cafe.model.Product;
import com.sollevan.cafe.model.TimeGraphicItem;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Pre-order screen of one cafe: the menu (OrderFragment) with its categories as tabs, the pickup
 * time (quickest, normal or a custom day and time), product details and the way to the cart.
 */
public class PreOrderActivity extends BaseActivity implements PreOrderActivityView,
        OrderFragment.ProductListFragmentListener, ProductItemClickListener, CustomTimeSelector {

    private static final String EXTRA_CAFE = "cafe";
    /**
     * Minutes from now for the quickest and normal times. Delivery adds DELIVERY_EXTRA_OFFSET, so
     * quickest 5 becomes 35 and normal 15 becomes 45; DELIVERY_TIME is passed into the
     * OrderDetails.
     */
    private static final int PICKUP_QUICKEST_OFFSET = 5;
    private static final int PICKUP_NORMAL_OFFSET = 15;
    private static final int DELIVERY_EXTRA_OFFSET = 30;
    private static final int DELIVERY_TIME = 30;

    @Inject
    PreOrderActivityPresenterImpl presenter;

    @BindView(R.id.toolbarChooseProducts)
    CenteredToolbar toolbar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.go_my_cart)
    Button goMyCart;
    @BindView(R.id.prepareOrderNormal)
    AppCompatButton prepareOrderNormal;
    @BindView(R.id.prepareOptionsCustom)
    AppCompatButton prepareOrderCustom;
    @BindView(R.id.prepareOrderTimePlaceHolder)
    HorizontalScrollView prepareOrderTimePlaceHolder;
    @BindView(R.id.prepareOrderQuickest)
    AppCompatButton prepareOrderQuickest;
    @BindView(R.id.segmentedGroup)
    SegmentedGroup segmentedGroup;
    @BindView(R.id.rootLayoutPreOrder)
    ConstraintLayout rootLayout;
    @BindDimen(R.dimen.product_radius)
    int mRadius;

    private Cafe cafe;
    private OrderFragment orderFragment;
    private OrderDetails orderDetails;
    /**
     * The time button currently marked. unSelectAllPrepareOptions changes looks alone, so this
     * field is what says which option is in force.
     */
    private AppCompatButton currentPrepareOrderTime;
    /**
     * Null while no time is chosen. A preset sets it to now and keeps its offset in interval; a
     * custom time sets the exact moment with interval 0.
     */
    private Calendar selectedTime;
    private int interval = PICKUP_QUICKEST_OFFSET;
    private boolean isDelivery = false;
    /**
     * Set while a tab is selected to follow the list, so that the selection does not scroll the
     * list back.
     */
    private boolean isTabSyncing = false;
    /**
     * Fed by the cart-count LiveData and checked before the cart is opened.
     */
    private int cartCount = 0;

    public static void start(Context context, Cafe cafe) {
        Intent starter = new Intent(context, PreOrderActivity.class);
        starter.putExtra(EXTRA_CAFE, cafe);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pre_order;
    }

    @Override
    protected void initToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /** Search in the cafe's menu (SearchActivity). */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.search).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS).setOnMenuItemClickListener(item -> {
            SearchActivity.start(this, cafe);
            return true;
        });
        return true;
    }

    @Override
    protected String withTitle() {
        Cafe cafe = (Cafe) getIntent().getSerializableExtra(EXTRA_CAFE);
        return cafe != null ? cafe.getCompanyName() : null;
    }

    @Override
    protected void initUI() {
        cafe = (Cafe) getIntent().getSerializableExtra(EXTRA_CAFE);
        // Without a cafe the screen has nothing to show and closes.
        if (cafe == null) {
            finish();
            return;
        }
        // Starts as pickup at now with the quickest offset; initPrepareOrderTime overwrites the
        // time and offset when a preset fits.
        orderDetails = new OrderDetails(cafe.getCompanyId(), Calendar.getInstance(), false, PICKUP_QUICKEST_OFFSET, DELIVERY_TIME);

        setupOrderTypes();
        initPrepareOrderTime();

        // After recreation the manager already holds the menu fragment; reusing it keeps a second
        // one from being added over it.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(OrderFragment.TAG);
        if (fragment instanceof OrderFragment) {
            orderFragment = (OrderFragment) fragment;
        } else {
            orderFragment = OrderFragment.getInstance(cafe, null, selectedTime, interval);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, orderFragment, OrderFragment.TAG)
                    .commit();
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                scrollToTab(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                scrollToTab(tab);
            }
        });

        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            // An empty back stack means no product details are open.
            boolean isMenuShown = getSupportFragmentManager().getBackStackEntryCount() == 0;
            setMenuControlsVisible(isMenuShown);
            if (isMenuShown) {
                setTitle(cafe.getCompanyName());
            }
        });

        presenter.myCardCount().observe(this, count -> {
            // A null count is treated as an empty cart.
            cartCount = count != null ? count : 0;
            goMyCart.setText(cartCount > 0
                    ? getString(R.string.go_to_cart_count, cartCount)
                    : getString(R.string.go_to_cart));
        });
    }

    private void scrollToTab(TabLayout.Tab tab) {
        // Ignored while the tabs are being set to follow the list, and before the menu exists; the
        // tab text is the category name handed to the menu.
        if (isTabSyncing || tab.getText() == null || orderFragment == null) {
            return;
        }
        orderFragment.tabSelected(tab.getText().toString());
    }

    /**
     * Pickup or delivery, offered only when the cafe delivers. Delivery moves both preset times 30
     * minutes later.
     */
    private void setupOrderTypes() {
        segmentedGroup.setVisibility(cafe.getDelivery_available() ? View.VISIBLE : View.GONE);
        // Pickup is checked at the start, matching isDelivery false, even when the group is
        // hidden.
        segmentedGroup.check(R.id.pickupOrder);
        segmentedGroup.setOnCheckedChangeListener((group, checkedId) -> {
            isDelivery = checkedId == R.id.deliveryOrder;
            orderDetails.setDelivery(isDelivery);
            updateOrderTimeButtons();
            // A preset time keeps its button and takes the new offset while the cafe is open for it.
            if (currentPrepareOrderTime == prepareOrderQuickest || currentPrepareOrderTime == prepareOrderNormal) {
                int offset = currentPrepareOrderTime == prepareOrderQuickest ? getQuickestOffset() : getNormalOffset();
                // The new offset is checked from now; for example, switching to delivery with
                // quickest marked checks 35 minutes ahead. A custom time keeps its moment, and
                // only the flag and the button labels change.
                if (isCafeServeAt(offset, Calendar.getInstance(), true)) {
                    prepareOrderSelectedNotCustom(offset);
                } else {
                    unSelectAllPrepareOptions();
                    prepareOrderSelected(prepareOrderCustom);
                    // Clearing the time blocks the cart and products until a new time is picked.
                    selectedTime = null;
                    showSnackBar(getString(R.string.no_order_possible));
                }
            }
        });
        updateOrderTimeButtons();
    }

    private int getQuickestOffset() {
        return PICKUP_QUICKEST_OFFSET + (isDelivery ? DELIVERY_EXTRA_OFFSET : 0);
    }

    private int getNormalOffset() {
        return PICKUP_NORMAL_OFFSET + (isDelivery ? DELIVERY_EXTRA_OFFSET : 0);
    }

    private void updateOrderTimeButtons() {
        prepareOrderQuickest.setText(getString(R.string.prepare_order_quickest, getQuickestOffset()));
        prepareOrderNormal.setText(getString(R.string.prepare_order_normal, getNormalOffset()));
    }

    /**
     * Starts with the quickest time when the cafe is open for it, then the normal one. Otherwise
     * the custom button is marked and no time is chosen yet.
     */
    private void initPrepareOrderTime() {
        unSelectAllPrepareOptions();
        if (isCafeServeAt(getQuickestOffset(), Calendar.getInstance(), true)) {
            prepareOrderSelected(prepareOrderQuickest);
            prepareOrderSelectedNotCustom(getQuickestOffset());
        } else if (isCafeServeAt(getNormalOffset(), Calendar.getInstance(), true)) {
            prepareOrderSelected(prepareOrderNormal);
            prepareOrderSelectedNotCustom(getNormalOffset());
        } else {
            prepareOrderSelected(prepareOrderCustom);
        }
    }

    /**
     * Whether the cafe is open from time until offset minutes later, by today's or tomorrow's
     * hours.
     */
    private boolean isCafeServeAt(int offset, Calendar time, boolean today) {
        List<TimeGraphicItem> timeGraphics = cafe.getTimeGraphics();
        // Index into the cafe's hours for today or tomorrow; a missing list, entry or opening and
        // closing time counts as closed.
        int index = CustomTimeUtils.getTimeGraphicIndex(today);
        if (timeGraphics == null || index >= timeGraphics.size()) {
            return false;
        }
        TimeGraphicItem hours = timeGraphics.get(index);
        if (hours == null || hours.getOpeningTime() == null || hours.getClosingTime() == null) {
            return false;
        }
        return presenter.isCafeOpenForSelectedTime(hours.getOpeningTime(), hours.getClosingTime(), time, offset);
    }

    @OnClick({R.id.prepareOrderQuickest, R.id.prepareOrderNormal})
    public void setPrepareOrderClickListener(AppCompatButton button) {
        // Tapping the option already in force does nothing.
        if (button == currentPrepareOrderTime) {
            return;
        }
        int offset = button == prepareOrderQuickest ? getQuickestOffset() : getNormalOffset();
        if (!isCafeServeAt(offset, Calendar.getInstance(), true)) {
            showSnackBar(getString(R.string.no_order_possible));
            return;
        }
        unSelectAllPrepareOptions();
        prepareOrderSelected(button);
        // The custom button's label goes back from the chosen day and time to its plain text.
        prepareOrderCustom.setText(R.string.prepare_order_custom);
        prepareOrderSelectedNotCustom(offset);
    }

    @OnClick(R.id.prepareOptionsCustom)
    public void onCustomTimeClicked() {
        CustomTimeChooserFragment customTime = new CustomTimeChooserFragment();
        Bundle args = new Bundle();
        args.putSerializable("cafe", cafe);
        // The chooser receives the quickest offset for the current order type, for example 35 for
        // delivery.
        args.putInt("quickest", getQuickestOffset());
        customTime.setArguments(args);
        customTime.show(getSupportFragmentManager(), "CustomTimePicker");
    }

    /**
     * A custom time is an exact moment, so its offset is 0.
     */
    @Override
    public void onTimeChosen(String day, String time) {
        boolean today = CustomTimeChooserFragmentKt.TODAY.equals(day);
        Calendar calendar = Calendar.getInstance();
        try {
            Calendar parsed = Calendar.getInstance();
            // Parsed as a 12-hour US clock: "07:30 PM" gives hour 19 and minute 30, placed on
            // today's date with seconds zeroed. A null or unparsable string ends here with a
            // toast.
            parsed.setTime(new SimpleDateFormat("hh:mm a", Locale.US).parse(time));
            calendar.set(Calendar.HOUR_OF_DAY, parsed.get(Calendar.HOUR_OF_DAY));
            calendar.set(Calendar.MINUTE, parsed.get(Calendar.MINUTE));
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
        } catch (ParseException | NullPointerException e) {
            makeToast(R.string.no_order_possible);
            return;
        }
        if (!today) {
            // Any day other than TODAY is treated as tomorrow.
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        // Offset 0 checks the exact moment against that day's hours.
        if (!isCafeServeAt(0, calendar, today)) {
            showSnackBar(getString(R.string.no_order_possible));
            return;
        }
        unSelectAllPrepareOptions();
        prepareOrderSelected(prepareOrderCustom);
        prepareOrderCustom.setText(String.format(Locale.ROOT, "%s %s", day, time));
        selectedTime = calendar;
        interval = 0;
        updateOrderDetails();
    }

    private void prepareOrderSelectedNotCustom(int offset) {
        // The preset time is stored as now, with its offset kept separately in interval rather
        // than added to the clock time.
        selectedTime = Calendar.getInstance();
        interval = offset;
        updateOrderDetails();
    }

    private void updateOrderDetails() {
        // All three fields are written each time, so OrderDetails stays in step with the buttons;
        // the menu is refreshed only while it is attached.
        orderDetails.setOrderTime(selectedTime);
        orderDetails.setOffset(interval);
        orderDetails.setDelivery(isDelivery);
        if (orderFragment != null && orderFragment.isAdded()) {
            orderFragment.notifyDataSetChanged(selectedTime, interval);
        }
    }

    private void prepareOrderSelected(AppCompatButton button) {
        button.setBackgroundResource(R.drawable.app_color_rounded_bg);
        button.setTextColor(ContextCompat.getColor(this, R.color.white));
        // Marking a button also makes it the option in force.
        currentPrepareOrderTime = button;
    }

    private void prepareOrderUnselected(AppCompatButton button) {
        button.setBackgroundResource(R.drawable.app_color_rounded_not_selected_btn_bg);
        button.setTextColor(ContextCompat.getColor(this, R.color.colorGrey));
    }

    private void unSelectAllPrepareOptions() {
        prepareOrderUnselected(prepareOrderQuickest);
        prepareOrderUnselected(prepareOrderNormal);
        prepareOrderUnselected(prepareOrderCustom);
    }

    private void showSnackBar(String message) {
        Snackbar snackBar = Snackbar.make(rootLayout, message, Snackbar.LENGTH_LONG);
        snackBar.setAction("Close", v -> snackBar.dismiss());
        snackBar.setActionTextColor(Color.YELLOW);
        snackBar.show();
    }

    /**
     * Go to the cart: only with something in it, and with the pickup time chosen here.
     */
    @OnClick(R.id.go_my_cart)
    public void onClick() {
        // cartCount comes from the LiveData observer set up in initUI.
        if (cartCount <= 0) {
            makeToast("Your cart is empty");
            return;
        }
        if (selectedTime == null) {
            showSnackBar(getString(R.string.no_order_possible));
            return;
        }
        // The shared OrderDetails goes to the cart, where the confirm screen later reads it.
        MyCartActivity.start(this, orderDetails);
    }

    @Override
    public void onScrollChanged(String tab, boolean isUserScrolling) {
        // Scrolls started by a tab selection are not followed, or the tab could jump back.
        if (!isUserScrolling) {
            return;
        }
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab item = tabLayout.getTabAt(i);
            if (item != null && item.getText() != null && tab.equals(item.getText().toString())) {
                // The first tab whose text equals the category is taken; selecting a tab that is
                // already selected is skipped.
                if (!item.isSelected()) {
                    isTabSyncing = true;
                    item.select();
                    isTabSyncing = false;
                }
                return;
            }
        }
    }

    @Override
    public void onCategoriesLoaded(List<Category> categories) {
        // Adding the first tab selects it, which would fire scrollToTab, so the flag keeps the
        // rebuild from moving the list.
        isTabSyncing = true;
        tabLayout.removeAllTabs();
        if (categories != null) {
            for (Category category : categories) {
                tabLayout.addTab(tabLayout.newTab().setText(category.getName()));
            }
        }
        isTabSyncing = false;
        // With no categories the tab row is hidden.
        tabLayout.setVisibility(tabLayout.getTabCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the product over the menu. The time controls and tabs hide until it closes.
     */
    @Override
    public void onItemClick(Product product, Integer position) {
        if (selectedTime == null) {
            showSnackBar(getString(R.string.no_order_possible));
            return;
        }
        // Added with a back-stack entry, so the back-stack listener hides the menu controls and
        // Back removes the product again.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, ProductDetailsFragment.instance(product, cafe, orderDetails))
                .addToBackStack(null)
                .commit();
        setTitle(product.getTitle());
    }

    private void setMenuControlsVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        prepareOrderTimePlaceHolder.setVisibility(visibility);
        // The order-type choice stays hidden for cafes without delivery, even while the menu
        // shows.
        segmentedGroup.setVisibility(visible && cafe.getDelivery_available() ? View.VISIBLE : View.GONE);
        tabLayout.setVisibility(visible && tabLayout.getTabCount() > 0 ? View.VISIBLE : View.GONE);
        goMyCart.setVisibility(visibility);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The menu refreshes its rows after the cart (request 11).
        if (orderFragment != null && orderFragment.isAdded()) {
            orderFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // Pending requests are dropped; the base onDestroy would also overwrite the saved
        // favourites, which this screen never loads.
        presenter.onDetach();
        super.onDestroy();
    }
}
