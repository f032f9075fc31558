package com.sollevan.cafe.app.login.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.sollevan.cafe.R;
import com.sollevan.cafe.app.login.presenter.LoginFragmentPresenterImpl;
import com.sollevan.cafe.app.login.presenter.LoginFragmentView;
import com.sollevan.cafe.app.main.view.MainActivity;
import com.sollevan.cafe.core.BaseFragment;
import com.sollevan.cafe.util.FragmentManagerUtils;

import io.paperdb.Paper;

import javax.inject.Inject;

/**
 * Phone entry, the first login page: country code and number go on to VerifyCodeFragment, which
 * sends the SMS code. Skip opens the main page as a guest; a link opens the password and social
 * sign-in page (SignInFragment).
 */
public class LoginFragment extends BaseFragment implements LoginFragmentView {

    public static final String TAG = "LoginFragment";
    private static final String FOR_RESULT = "for_result";

    @Inject
    LoginFragmentPresenterImpl presenter;

    private TextInputLayout phoneLayout;
    private EditText etCountryCode;
    private EditText etPhoneNumber;
    private int telLength;

    public static Fragment getInstance(boolean isForResult) {
        LoginFragment fragment = new LoginFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(FOR_RESULT, isForResult);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    protected void initUI() {
        View view = getView();
        phoneLayout = view.findViewById(R.id.phone_layout);
        etCountryCode = ((TextInputLayout) view.findViewById(R.id.country_code)).getEditText();
        etPhoneNumber = view.findViewById(R.id.etPhoneNumber);

        // The same "TEST" flag as the sign-in and sign-up pages: +1 and 10 digits, or +998 and 9.
        boolean usFormat = Paper.book().read("TEST", true);
        telLength = usFormat ? SignInFragment.US_NUMBER_LENGTH : SignInFragment.UZ_NUMBER_LENGTH;
        etCountryCode.setText(usFormat ? "+1" : "+998");
        // A placeholder, shown once the field has focus: a hint of the field itself would be drawn over the label.
        phoneLayout.setPlaceholderText(usFormat ? "(xxx) xxx xxxx" : "9x xxx xx xx");
        etPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(telLength)});

        view.findViewById(R.id.btnNext).setOnClickListener(v -> sendPhoneNumber());
        view.findViewById(R.id.tvSkip).setOnClickListener(this::openMainPage);
        // The password and social sign-in page, opened for a result as this page was.
        view.findViewById(R.id.tvSignIn).setOnClickListener(v -> FragmentManagerUtils.addFragment(
                (AppCompatActivity) requireActivity(), R.id.clMain,
                SignInFragment.getInstance(getArguments() != null && getArguments().getBoolean(FOR_RESULT)), SignInFragment.TAG));
    }

    private void sendPhoneNumber() {
        String phone = etPhoneNumber.getText().toString().trim();
        if (phone.length() != telLength) {
            phoneLayout.setError("Invalid phone number");
            return;
        }
        phoneLayout.setError(null);
        hideKeyboard(getView());
        FragmentManagerUtils.addFragment((AppCompatActivity) requireActivity(), R.id.clMain,
                VerifyCodeFragment.getInstance(etCountryCode.getText().toString().trim(), phone), VerifyCodeFragment.TAG);
    }

    /**
     * Skip: opened from the cart, returns RESULT_OK to it; otherwise opens the main page as a guest.
     */
    @Override
    public void openMainPage(@Nullable View view) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (getArguments() != null && getArguments().getBoolean(FOR_RESULT)) {
            activity.setResult(Activity.RESULT_OK);
        } else {
            MainActivity.start(activity);
        }
        activity.finish();
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
