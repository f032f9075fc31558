/*
 * Shows the product list of one cafe, filters it by the search field and returns the product the
 * user taps. start() stores the cafe under the extra "cafe", and initUI reads it back to create
 * the OrderFragment only when none is attached yet. Each edit of etSearch goes through search() to
 * that fragment. The injected presenter receives the create and save-state calls, and it reads or
 * writes the field through getSearchText and setSearchText. A tap ends the activity with the
 * chosen product as its result.
 */
package com.sollevan.cafe.app.search.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.sollevan.cafe.R;
import com.sollevan.cafe.app.cafe_detail.adapter.ProductItemClickListener;
import com.sollevan.cafe.app.pre_order.view.OrderFragment;
import com.sollevan.cafe.app.search.SearchListener;
import com.sollevan.cafe.app.search.presenter.SearchActivityPresenterImpl;
import com.sollevan.cafe.app.search.presenter.SearchActivityView;
import com.sollevan.cafe.core.BaseActivity;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.Product;
import com.sollevan.cafe.util.FragmentManagerUtils;

import javax.inject.Inject;

/**
 * Searches one cafe's menu: an OrderFragment for the cafe given as extra "cafe" lists the products,
 * and every change of the search field is passed to it as a SearchListener.
 */
public class SearchActivity extends BaseActivity implements SearchActivityView, ProductItemClickListener {

    public static final String TAG = "SearchActivity";

    /**
     * Package-private so that SearchActivity_MembersInjector.injectPresenter can assign it
     * directly. onCreate and onSaveInstanceState call it, so it must be injected before either of
     * them runs.
     */
    @Inject
    SearchActivityPresenterImpl presenter;

    private EditText etSearch;

    /**
     * initUI reads the cafe back with getSerializableExtra under the same key, so the two keys
     * must stay equal.
     */
    public static void start(Context context, Cafe cafe) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("cafe", cafe);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands the restored bundle to the presenter, which is the counterpart of what
        // onSaveInstanceState stores.
        presenter.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here; taps on the Up arrow arrive in onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    protected void initUI() {
        etSearch = findViewById(R.id.etSearch);
        // After recreation the fragment manager has already restored the tagged fragment, so
        // replacing it would drop the restored fragment's state.
        if (getSupportFragmentManager().findFragmentByTag(OrderFragment.TAG) == null) {
            Cafe cafe = (Cafe) getIntent().getSerializableExtra("cafe");
            FragmentManagerUtils.replaceFragment(this, R.id.container, OrderFragment.getInstance(cafe, null, null, 0), OrderFragment.TAG);
        }
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs once for each edit, including text written by setSearchText, so text
                // restored through the presenter also triggers a search.
                search(s.toString());
            }
        });
    }

    /**
     * The fragment knows its cafe only once its view is set up, so text typed earlier is not sent.
     */
    private void search(String text) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(OrderFragment.TAG);
        // instanceof is also false when no fragment with the tag is attached, which skips the
        // call.
        if (fragment instanceof SearchListener && fragment.getView() != null) {
            ((SearchListener) fragment).onSearchChange(text);
        }
    }

    @Override
    protected String withTitle() {
        return null;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up therefore takes the same path as the back key.
        onBackPressed();
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter writes into the same bundle that onCreate later passes back to it.
        presenter.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public String getSearchText() {
        // etSearch is assigned in initUI, so this works only after that call.
        return etSearch.getText().toString();
    }

    @Override
    public void setSearchText(String search) {
        etSearch.setText(search);
    }

    /**
     * A tapped product goes back to the caller as extra "product".
     */
    @Override
    public void onItemClick(Product product, Integer position) {
        // finish() follows at once, so the caller gets RESULT_OK together with the product.
        setResult(RESULT_OK, new Intent().putExtra("product", product));
        finish();
    }
}
