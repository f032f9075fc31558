/*
 * Shows the cart stored behind the presenter's live list of product-with-modifier rows and takes
 * it to checkout. initUI reads order details from the intent or from the presenter, requests free
 * items and observes the live list. On each change it rebuilds the per-cafe product map and a new
 * adapter. Tapping order runs the scheduled-time, opening-hours and product-availability checks in
 * that order, then asks the presenter to price mProductList. The openPaymentOptions callbacks then
 * push ConfirmMyCartFragment into flMain, or send a user without a token to login. Back presses
 * clear the cart in order-again mode and retitle the toolbar from the top fragment.
 */
package com.sollevan.cafe.app.my_cart.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.sollevan.cafe.R;
import com.sollevan.cafe.app.cafe_detail.adapter.ProductItemDetailListener;
import com.sollevan.cafe.app.login.view.LoginActivity;
import com.sollevan.cafe.app.my_cart.adapter.NewMyCartAdapterInRoom;
import com.sollevan.cafe.app.my_cart.presenter.MyCartActivityPresenterImpl;
import com.sollevan.cafe.app.my_cart.view.MyCartActivityView;
import com.sollevan.cafe.app.pre_order.presenter.ProductDetailsPresenterImpl;
import com.sollevan.cafe.core.BaseActivity;
import com.sollevan.cafe.model.CalculateCostResponse;
import com.sollevan.cafe.model.FreeItemsResponse;
import com.sollevan.cafe.model.OrderDetails;
import com.sollevan.cafe.model.Product;
import com.sollevan.cafe.model.room.entity.CardModifierItem;
import com.sollevan.cafe.model.room.entity.CardProduct;
import com.sollevan.cafe.model.room.entity.ProductModifier;
import com.sollevan.cafe.util.FragmentManagerUtils;
import com.sollevan.cafe.util.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import javax.inject.Inject;

public class MyCartActivity extends BaseActivity implements MyCartActivityView, ProductItemDetailListener {

    public static final String TAG = "MyCartActivity";
    /**
     * Request code used by the start methods that expect a result; onActivityResult refreshes user
     * data only when RESULT_OK arrives with this code.
     */
    public static final int MY_CART_REQ = 11;
    @Inject MyCartActivityPresenterImpl presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rvList)
    RecyclerView recyclerView;

    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;

    @BindView(R.id.btnOrder)
    AppCompatButton btnOrder;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Latest snapshot of the live cart list, written on each emission in initUI; prepareOrder
     * prices this list, so it is null until the first emission arrives.
     */
    protected List<ProductModifier> mProductList;

    /**
     * Figures last reported through onItemTotalPriceChanged; tvTotalPrice shows total, and the
     * other values are only stored here.
     */
    private double total;
    private double subTotal;
    private double freeItemCost;
    private int usedFreeItemCount;

    /**
     * Cart products keyed by cafe id; the shown code writes only the entry for
     * presenter.getCafeId(), and each adapter receives this same map.
     */
    private Map<Long,List<Product>> mapSuggestionProducts;
    private OrderDetails orderDetails;
    /**
     * Set when the activity was opened with the isOrderAgain extra; it makes every back press
     * delete all cart products.
     */
    private boolean isOrderAgain = false;
    /**
     * Free items appended by loadFreeItems; initUI replaces this list before requesting them.
     */
    private List<FreeItemsResponse> freeItems = new ArrayList<>();

    public static void start(Activity context) {
        Intent starter = new Intent(context, MyCartActivity.class);
        context.startActivityForResult(starter, MY_CART_REQ);
    }

    /**
     * Starts without an order-details extra, so initBundleVariables takes orderDetails from the
     * presenter, and no result comes back to the caller.
     */
    public static void startFromMyOrders(Context context) {
        Intent starter = new Intent(context, MyCartActivity.class);
        context.startActivity(starter);
    }

    /**
     * The passed order details travel under the details key and take precedence over the
     * presenter's in initBundleVariables.
     */
    public static void start(Activity context, OrderDetails orderDetails) {
        Intent starter = new Intent(context, MyCartActivity.class);
        starter.putExtra("details", orderDetails);
        context.startActivityForResult(starter, MY_CART_REQ);
    }

    public static void startFromOrderAgain(Context context, OrderDetails orderDetails) {
        Intent starter = new Intent(context, MyCartActivity.class);
        starter.putExtra("details", orderDetails);
        starter.putExtra("isOrderAgain", true);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initUI() {
        // Must run first, because prepareOrder and both openPaymentOptions callbacks read
        // orderDetails.
        initBundleVariables();
        mapSuggestionProducts = new TreeMap<>();
        freeItems = new ArrayList<>();
        // The free items come back later through loadFreeItems, which swaps in an adapter of its
        // own.
        presenter.fetchFreeItems();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Live List
        presenter.getLiveCardProductList().observe(this, mProductList -> {
            ArrayList<Product> mList = new ArrayList<>();
            MyCartActivity.this.mProductList = mProductList;
            if (mProductList != null) {
                if (mProductList.size() > 0) {
                    for (ProductModifier productModifier : mProductList) {
                        Product product = productModifier.getProduct();
                        if (productModifier.getModifierItemList() != null) {
                            if (product != null) {
                                product.setEditedModifiers(new ArrayList<>(productModifier.getModifierItemList()));
                            }
                        }
                        mList.add(product);
                    }
                }
            }
            // An empty cart stores an empty list rather than no entry. After the first emission
            // the map is therefore never empty, and openPaymentOptions relies on its inner list
            // check.
            mapSuggestionProducts.put(presenter.getCafeId(), mList);
            // Built with the freeItems field, which holds whatever loadFreeItems has appended so
            // far.
            recyclerView.setAdapter(new NewMyCartAdapterInRoom(mapSuggestionProducts, this, this, freeItems));
        });
    }

    private void initBundleVariables() {
        if (getIntent().hasExtra("details")) {
            orderDetails = getIntent().getParcelableExtra("details");
        } else {
            orderDetails = presenter.getOrderDetails();
        }
        // Only presence counts: an extra holding false still turns order-again mode on.
        if (getIntent().hasExtra("isOrderAgain")) {
            isOrderAgain = true;
        }
    }

    @Override
    protected String withTitle() {
        return null;
    }

    @Override
    protected void initToolbar() {
        setSupportActionBar(toolbar);
        // requireNonNull throws at once if setSupportActionBar left no action bar, rather than
        // failing later on the next call.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Anchors a long snackbar to the order button and sizes its message and action text in pixels
     * from the dimension resources; the Close action dismisses it.
     */
    private void showSnackBar(String text) {
        Snackbar snackbar = Snackbar.make(btnOrder, text, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._10sdp));
        TextView textViewAction = snackbarView.findViewById(R.id.snackbar_action);
        textViewAction.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._12sdp));
        snackbar.setAction("Close", v -> snackbar.dismiss());
        snackbar.setActionTextColor(Color.YELLOW);
        snackbar.show();
    }

    @OnClick(R.id.btnOrder)
    public void prepareOrder() {
            // The scheduled-time expiry check runs only when the offset is 0. Any other offset
            // skips straight to the opening-hours and availability checks.
            if (orderDetails.getOffset() == 0) {
                boolean isScheduledTimeExpired = presenter.hasScheduledTimeExpired(orderDetails.getOrderTime());
                if (isScheduledTimeExpired) {
                    showSnackBar("Order scheduled time is expired. Please consider rescheduling order.");
                    return;
                }
            }
            boolean isCafeOpenForOrder = presenter.isCafeOpenForSelectedTime(orderDetails.getOrderTime(),orderDetails.getOffset());
            if (isCafeOpenForOrder) {
                checkProductsAvailabilityForThisTime();
            } else {
                String openingTime = presenter.getCafeOpeningTime();
                String closingTime = presenter.getCafeClosingTime();
                // Hours are shown only when both are known, with AM and PM added as fixed text: an
                // opening of 9:00 and a closing of 5:00 give "Cafe is open between 9:00 AM and
                // 5:00 PM".
                if (openingTime != null && closingTime != null) {
                    showSnackBar("Cafe is open between " + openingTime + " AM and " + closingTime + " PM");
                } else {
                    showSnackBar("Cafe is closed");
                }
            }
    }

    /**
     * A true result prices mProductList through the presenter. A false one with a null product
     * means the cart was empty; otherwise the message names the product that is outside its hours.
     */
    private void productAvailabilityResult(Boolean result, Product product) {
        if (result) {
            presenter.calculateOrderCost(mProductList);
        } else {
            if (product == null) {
                makeToast("Please choose some product to buy");
                return;
            }
            System.out.println("Product available time " + product.getStart() + " " + product.getEnd());
            String startTimeString = UIUtils.cutSecondsFromTime(product.getStart());
            // A time text starting with N drops its phrase. If a product titled Latte has a start
            // that cuts to 08:00 and an end starting with N, the snackbar reads "Latte available
            // from 08:00".
            if (!startTimeString.startsWith("N")) {
                startTimeString = " from " + startTimeString;
            } else {
                startTimeString = "";
            }
            String endTimeString = UIUtils.cutSecondsFromTime(product.getEnd());
            if (!endTimeString.startsWith("N")) {
                endTimeString = " until " + endTimeString;
            } else {
                endTimeString = "";
            }
            showSnackBar(product.getTitle() + " available" + startTimeString + endTimeString);
        }
    }

    /**
     * Registers a fresh observer on each call; LiveData hands it the current cart once the
     * activity is started, so the check runs on the list as it stands.
     */
    private void checkProductsAvailabilityForThisTime() {
        ArrayList<Product> mList = new ArrayList<>();
        presenter.getLiveCardProductList().observe(this, new Observer<List<ProductModifier>>() {
            @Override
            public void onChanged(List<ProductModifier> mProductList) {
                // One check per tap: later changes of the cart (a paid order empties it) start none.
                presenter.getLiveCardProductList().removeObserver(this);
                // Every exit below hides this loading indicator again, whichever way the check
                // ends.
                showLoading();
                if (mProductList != null) {
                    if (mProductList.size() > 0) {
                        for (ProductModifier productModifier : mProductList) {
                            Product product = productModifier.getProduct();
                            if (productModifier.getModifierItemList() != null) {
                                if (product != null) {
                                    product.setEditedModifiers(new ArrayList<>(productModifier.getModifierItemList()));
                                }
                            }
                            mList.add(product);
                        }
                    }
                }
                // An empty or missing cart is reported through the null-product branch instead of
                // being priced.
                if (mList.isEmpty()) {
                    hideLoading();
                    productAvailabilityResult(false, null);
                    return;
                }
                // Stops at the first product outside the order time, so only that product is named
                // even if several fail.
                for (Product product : mList) {
                    boolean productAvailable = presenter.isProductAvailableForSelectedTime(product.getStart(), product.getEnd(), orderDetails.getOrderTime());
                    if (!productAvailable) {
                        hideLoading();
                        productAvailabilityResult(false, product);
                        return;
                    }
                }
                productAvailabilityResult(true, null);
                hideLoading();
            }
        });
    }

    @Override
    public void itemCheckBoxChanged(Map<Product, Integer> mapOverallList) {
    }

    /**
     * Both overloads check in the same order. An empty map, or an empty list for the current cafe,
     * shows a message. A missing token opens login. Only after both checks pass is the confirm
     * fragment added over flMain.
     */
    @Override
    public void openPaymentOptions(Long cafeID, Double total, Double subTotal, Double deliveryFee, int usedFreeItemCount, Double freeItemCost) {
        if (!mapSuggestionProducts.isEmpty()) {
            if (presenter.hasToken()) {
                List<Product> mList = mapSuggestionProducts.get(presenter.getCafeId());
                if (mList != null && !mList.isEmpty()) {
                    FragmentManagerUtils.addFragment(this, R.id.flMain, ConfirmMyCartFragment.getInstance(mList, total, subTotal, freeItemCost,
                            presenter.getCafeRate(presenter.getCafeId()), deliveryFee, usedFreeItemCount, orderDetails), ConfirmMyCartFragment.TAG);
                } else {
                    makeToast("Please select products");
                }
            } else {
                LoginActivity.startForResultFromMyCart(this);
            }
        } else {
            showSnackBar("Please select products");
        }
    }

    @Override
    public void openPaymentOptions(CalculateCostResponse calculateCostResponse) {
        if (!mapSuggestionProducts.isEmpty()) {
            if (presenter.hasToken()) {
                List<Product> mList = mapSuggestionProducts.get(presenter.getCafeId());
                if (mList != null && !mList.isEmpty()) {
                    // This overload hands the whole cost response to the fragment instead of
                    // separate amounts.
                    FragmentManagerUtils.addFragment(this, R.id.flMain, ConfirmMyCartFragment.getInstance(calculateCostResponse,
                            presenter.getCafeRate(presenter.getCafeId()), orderDetails), ConfirmMyCartFragment.TAG);
                } else {
                    makeToast("Please select products");
                }
            } else {
                LoginActivity.startForResultFromMyCart(this);
            }
        } else {
            showSnackBar("Please select products");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter writes its own state into the same bundle, after the activity's state.
        presenter.onSaveInstanceState(outState);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Back handling runs first, so navigating up also clears an order-again cart and retitles
        // the toolbar.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void addProduct(final Product product) {
        presenter.addProduct(product);
        // RESULT_OK tells a caller that started this screen for a result that the cart changed.
        setResult(Activity.RESULT_OK);
    }

    @Override
    public void updateProduct(Product product, ProductDetailsPresenterImpl.UpdateCallBack callback) {
        presenter.updateProduct(product, callback);
    }

    @Override
    public void removeProduct(Product product) {
        presenter.removeProduct(product);
        setResult(Activity.RESULT_OK);
        // Keeps the cached list in step with the removal; put stores the same list object back
        // under the current cafe id.
        List<Product> mList = mapSuggestionProducts.get(presenter.getCafeId());
        if (mList != null) {
            mList.remove(product);
            mapSuggestionProducts.put(presenter.getCafeId(), mList);
        }
    }

    @Override
    public void onItemTotalPriceChanged(double total, double subTotal,double freeItemCost,  int usedFreeItemCount) {
        // Locale.ENGLISH fixes the separators whatever the device locale is: a total of 1234.5
        // shows as US $1,234.50.
        tvTotalPrice.setText(String.format(Locale.ENGLISH, "US $%,.2f", total));
        this.total = total;
        this.subTotal = subTotal;
        this.freeItemCost = freeItemCost;
        this.usedFreeItemCount = usedFreeItemCount;
    }

    @Override
    public void onItemClick(Product product) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        // A successful return with MY_CART_REQ refreshes user data, but only when the presenter
        // holds a token.
        if (resultCode == Activity.RESULT_OK && requestCode == MY_CART_REQ) {
            if (presenter.hasToken()) {
                presenter.fetchUserData();
            }
        }
    }

    @Override
    public void loadFreeItems(List<FreeItemsResponse> data) {
        // Appends to freeItems for later rebuilds in initUI's observer, while this new adapter is
        // built from data alone.
        freeItems.addAll(data);
        recyclerView.setAdapter(new NewMyCartAdapterInRoom(mapSuggestionProducts, this, this, data));
    }

    @Override
    public void loadCards(List<CardProduct> data) {
        // This callback and the two below it only log what they receive.
        Log.d("product",data.toString());
    }

    @Override
    public void loadModifers(List<CardModifierItem> data) {
        Log.d("modifier",data.toString());
    }

    @Override
    public void loadProductModifier(List<ProductModifier> data) {
        Log.d("product_modifier",data.toString());
    }

    /**
     * Also swaps the toolbar's navigation icon to the close drawable.
     */
    public void setTvTitle(String title) {
        tvTitle.setText(title);
        toolbar.setNavigationIcon(R.drawable.close_white);
    }

    @Override
    public void onBackPressed() {
        // Runs on every back press in this mode, even one that only pops a fragment.
        if (isOrderAgain) {
            this.presenter.deleteAllProducts();
        }
        Fragment mCurrentFragment = getSupportFragmentManager().findFragmentById(R.id.flMain);
        // finish does not return early; super.onBackPressed still runs after it.
        if (mCurrentFragment instanceof PaymentCompleteFragment) {
            finish();
        }
        super.onBackPressed();
        // Read again after the pop so the title matches the fragment now on top. A null result
        // means the cart list itself is showing, and any other fragment type leaves the title
        // unchanged.
        mCurrentFragment = getSupportFragmentManager().findFragmentById(R.id.flMain);
        if (mCurrentFragment != null) {
            if (mCurrentFragment instanceof ConfirmMyCartFragment) {
                tvTitle.setText("Confirm payment");
            } else if (mCurrentFragment instanceof SelectionPaymentCardFragment) {
                tvTitle.setText("Payment type");
            }
        } else {
            tvTitle.setText("My cart");
        }
    }
}
