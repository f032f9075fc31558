/*
 * Base for the app's NFC-capable activities. onCreate runs a fixed sequence (injection,
 * orientation lock, layout inflation, view binding and storage setup), then calls the subclass
 * hooks initToolbar and initUI, so a subclass supplies only a layout id, its toolbar and UI setup,
 * and a title. It hosts the fragment injectors that dagger.android looks up when fragments of
 * either fragment library inject themselves. VIEW intents that carry an inviter query parameter,
 * whether they arrive at creation or through onNewIntent, are routed to switchToSignUpPage.
 * onDestroy releases the loading dialog and the RxBus registration.
 */
package com.sollevan.cafe.core;

import android.app.Fragment;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;

import be.appfoundry.nfclibrary.activities.NfcActivity;

import butterknife.ButterKnife;

import com.sollevan.cafe.R;
import com.sollevan.cafe.app.main.view.HotsFragment;
import com.sollevan.cafe.custom_view.ProgressLoadingDialog;
import com.sollevan.cafe.model.Bookmark;
import com.sollevan.cafe.util.FragmentManagerUtils;
import com.sollevan.cafe.util.RxBus;
import com.sollevan.cafe.util.UIUtils;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasFragmentInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.paperdb.Paper;

import java.util.List;

import javax.inject.Inject;

/**
 * This is base view for every activity in project
 * In each View we need inherit of this activity
 **/

public abstract class BaseActivity extends NfcActivity implements BaseView, HasFragmentInjector,HasSupportFragmentInjector {

    /**
     * Created in onCreate before initUI, so subclasses can use it from initUI onward. It is
     * dismissed in onDestroy if still showing.
     */
    protected ProgressLoadingDialog loadingDialog;
    private static final String REFERRAL_ID = "REFERRAL_ID";

    /**
     * Set by AndroidInjection.inject in onCreate and returned from fragmentInjector() for
     * framework fragments that inject themselves.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> frameworkFragmentInjector;
    /**
     * Same role for androidx fragments, returned from supportFragmentInjector().
     */
    @Inject
    DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector;

    static {
        // Runs once when the class loads, before any subclass inflates a layout. It lets vector
        // drawable resources be used inside other drawable containers, such as selectors, through
        // AppCompat on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Layout resource passed to setContentView in onCreate, before ButterKnife binds the
     * subclass's views.
     */
    protected abstract int getLayoutId();

    protected abstract void initToolbar();

    protected abstract void initUI();

    /**
     * Action bar title; a null result gives an empty title.
     */
    protected abstract String withTitle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so that the injected fields, including both
        // fragment injectors, are set before the framework restores saved fragments during
        // super.onCreate.
        AndroidInjection.inject(this);
        // Locks portrait orientation on every API level except 26 (Android 8.0); on that level the
        // activity keeps its declared or default orientation.
        if(Build.VERSION.SDK_INT != Build.VERSION_CODES.O)
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        // The views must be inflated before ButterKnife.bind resolves the bound fields, and both
        // steps come before initToolbar and initUI, so bound fields are ready when those hooks
        // run.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Paper storage is initialised before the subclass hooks run.
        Paper.init(this);
        initToolbar();
        loadingDialog = new ProgressLoadingDialog(this);
        // Checked after initToolbar, which gives the subclass a chance to install an action bar;
        // with no action bar the title is skipped. withTitle() is called twice here, so it should
        // return the same value each time.
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(withTitle() != null ? withTitle() : "");
        initUI();

        // Deep-link entry. For a VIEW intent whose data URI ends in ?inviter=42, the value "42" is
        // passed to switchToSignUpPage. A VIEW intent without that parameter finishes this
        // activity, and intents with any other action skip the block.
        Intent referringIntent = getIntent();
        if (referringIntent.getAction() != null && referringIntent.getAction().equals(Intent.ACTION_VIEW)){
            Log.d("ACTIONMI", getIntent().getAction());
            Log.d("ACTIONMI2", String.valueOf(getIntent().getData()));
            Uri data = Uri.parse(getIntent().getDataString());

            if (data.getQueryParameter("inviter") != null) {
                String referralId = data.getQueryParameter("inviter");
                switchToSignUpPage(this, referralId);
            }else {
                finish();
            }
        }
    }

    /**
     * String overload that sets the action bar title directly and does nothing when there is no
     * action bar.
     */
    protected void setTitle(String title) {
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(title);
    }




    @Override
    public void showLoading() {

    }

    /**
     * dagger.android looks this up when an androidx fragment hosted here injects itself and no
     * parent fragment provides an injector.
     */
    @Override
    public AndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
        return supportFragmentInjector;
    }

    @Override
    public AndroidInjector<Fragment> fragmentInjector() {
        return frameworkFragmentInjector;
    }

    /**
     * SHOW_IMPLICIT makes this a non-explicit request, and the view is expected to hold focus for
     * the keyboard to appear.
     */
    protected void showKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * A null view is ignored; otherwise the keyboard is closed for the window the view is attached
     * to.
     */
    protected void hideKeyboard(View view) {
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }







    /**
     * Hides the dialog rather than dismissing it. In this class the dialog is dismissed only in
     * onDestroy.
     */
    @Override
    public void hideLoading() {
        if (loadingDialog != null)
            loadingDialog.hide();
    }

    @Override
    public void setBookmarksList(List<Bookmark> bookmarkList) {

    }

    @Override
    public void makeToast(int resId) {
        UIUtils.makeToast(this, resId, Toast.LENGTH_SHORT);
    }

    @Override
    public void makeToast(String message) {
        UIUtils.makeToast(this, message, Toast.LENGTH_SHORT);
    }


    @Override
    protected void onDestroy() {
        // Dismisses the dialog while the window is still valid and unregisters from RxBus, both
        // before super.onDestroy.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
        RxBus.unregister(this);
        super.onDestroy();
    }



    /**
     * Called when an existing instance receives a new intent. It repeats the inviter handling from
     * onCreate on the new intent rather than on getIntent(), then checks for a notification_tag
     * extra.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getAction() != null && intent.getAction().equals(Intent.ACTION_VIEW)){
            Log.d("ACTIONMI", String.valueOf(intent.getData()));
            Uri data = Uri.parse(intent.getDataString());

            if (data.getQueryParameter("inviter") != null) {
                String referralId = data.getQueryParameter("inviter");
                switchToSignUpPage(this, referralId);
            }else {
                finish();
            }
        }

        if (intent.getExtras() != null && intent.getExtras().containsKey("notification_tag")) {
            String notificationTag = intent.getExtras().getString("notification_tag");
            // Only news_tag has an action: it adds HotsFragment.getInstance() into the clMain
            // container under HotsFragment.TAG. The other two listed tags, and any unknown tag,
            // change nothing.
            if ("news_tag".equals(notificationTag)) {
                //TODO: приходят новости уведомление
                FragmentManagerUtils.addFragment(this, R.id.clMain, HotsFragment.getInstance(), HotsFragment.TAG);
            } else if ("new_free_item_tag".equals(notificationTag)) {
                //TODO: приходят уведомления о новых free items
            } else if ("free_item_expire_tag".equals(notificationTag)) {
                //TODO: приходят уведомления о истечении срока действия ...
            }
        }
    }

}
