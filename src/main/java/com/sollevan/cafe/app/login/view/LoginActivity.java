package com.sollevan.cafe.app.login.view;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sollevan.cafe.R;
import com.sollevan.cafe.app.login.presenter.LoginActivityPresenterImpl;
import com.sollevan.cafe.core.BaseActivity;
import com.sollevan.cafe.core.BaseView;
import com.sollevan.cafe.util.FragmentManagerUtils;
import com.sollevan.cafe.util.RxBus;

import javax.inject.Inject;

/**
 * Host of the login fragments, which all go into R.id.clMain. It starts on the phone entry page.
 */
public class LoginActivity extends BaseActivity implements BaseView {

    public static final String TAG = "LoginActivity";
    /**
     * Request code MyCartActivity checks in onActivityResult (its MY_CART_REQ).
     */
    public static final int MY_CART_REQ = 11;
    private static final String FOR_RESULT = "for_result";

    @Inject
    LoginActivityPresenterImpl presenter;

    /**
     * Opened for a result, a skip returns RESULT_OK to the cart instead of opening the main page.
     */
    public static void startForResultFromMyCart(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra(FOR_RESULT, true);
        activity.startActivityForResult(intent, MY_CART_REQ);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initToolbar() {
    }

    @Override
    protected void initUI() {
        // After a recreation the fragment manager has restored the pages itself.
        if (getSupportFragmentManager().findFragmentById(R.id.clMain) == null) {
            FragmentManagerUtils.replaceFragment(this, R.id.clMain,
                    LoginFragment.getInstance(getIntent().getBooleanExtra(FOR_RESULT, false)), LoginFragment.TAG);
        }
        // Opened from the cart, it answers RESULT_OK however it closes (the phone login finishes it after
        // opening the main page): the cart checks the sign-in itself (hasToken) and then refetches the user.
        if (getIntent().getBooleanExtra(FOR_RESULT, false)) {
            setResult(RESULT_OK);
        }
        // SignUpFragment's "sign in" link: back to the first page.
        RxBus.subscribe(2, this, message -> getSupportFragmentManager()
                .popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE));
    }

    @Override
    protected String withTitle() {
        return null;
    }

    /**
     * A referral link (?inviter=CODE) opens sign-up with the code filled.
     */
    @Override
    public void switchToSignUpPage(Activity activity, String referralCode) {
        FragmentManagerUtils.addFragment(this, R.id.clMain, SignUpFragment.getInstance(referralCode), SignUpFragment.TAG);
    }

    /**
     * Passes results on to the pages: Facebook's login screen answers this activity, and
     * SignInFragment hands the result to its callback manager.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
