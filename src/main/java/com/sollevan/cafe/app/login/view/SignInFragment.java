/*
 * Runs a login screen where the user signs in with a phone number and password or through Facebook
 * or Google, and passes each attempt to the injected presenter. initUI reads the "for_result"
 * argument and the stored "TEST" flag that fixes the phone length. Text watchers then keep the
 * isNumberClear and isPasswordClear flags and the number and password fields current, and
 * signInClick forwards the pair only when both flags are true. onStart rebuilds the social sign-in
 * objects, onStop releases the Google API client, and onActivityResult routes returned sign-in
 * results by request code. The view methods let the presenter read and set the inputs and move to
 * the main or sign-up screens.
 */
package com.sollevan.cafe.app.login.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.sollevan.cafe.R;
import com.sollevan.cafe.app.login.presenter.SignInFragmentPresenterImpl;
import com.sollevan.cafe.app.login.presenter.SignInFragmentView;
import com.sollevan.cafe.app.main.view.MainActivity;
import com.sollevan.cafe.core.BaseFragment;
import com.sollevan.cafe.model.SignUpModel;
import com.sollevan.cafe.util.FragmentManagerUtils;
import com.sollevan.cafe.util.ProviderType;

import io.paperdb.Paper;

import javax.inject.Inject;

/**
 * Serves as the presenter's view and as the connection-failure listener of the Google API client,
 * which is auto-managed against the host activity.
 */
@Deprecated
public class SignInFragment extends BaseFragment implements SignInFragmentView, GoogleApiClient.OnConnectionFailedListener {

    public static final String TAG = "SignInFragment";

    /**
     * Stores isForResult under "for_result"; initUI copies it into forResult, which openMainPage
     * uses to choose between finishing with a result and opening the main screen.
     */
    public static Fragment getInstance(boolean isForResult) {
        SignInFragment fragment = new SignInFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("for_result", isForResult);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Filled by SignInFragment_MembersInjector; every sign-in request, state save and destroy is
     * forwarded here.
     */
    @Inject
    SignInFragmentPresenterImpl presenter;

    @BindView(R.id.bar)
    ProgressBar progressBar;
    @BindView(R.id.btnSignIn)
    Button btnSignIn;
    @BindView(R.id.tvSignUp)
    TextView tvSignUp;
    @BindView(R.id.tvForgotPassword)
    TextView tvForgotPassword;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.logo)
    ImageView logo;

    private LoginButton fbLoginButton;
    private CallbackManager fbCallbackManager;
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Request code for the Google sign-in intent; onActivityResult hands every other request code
     * to the Facebook callback manager.
     */
    private static final int RC_SIGN_IN = 11;
    private GoogleApiClient mGoogleApiClient;

    /**
     * Written only by the two text watchers; signInClick requires both to be true.
     */
    private boolean isNumberClear = false;
    private boolean isPasswordClear = false;
    private boolean forResult = false;
    public static final int UZ_NUMBER_LENGTH = 9;
    public static final int US_NUMBER_LENGTH = 10;
    /**
     * Trimmed phone text kept by the watcher; blank text leaves it unchanged, so signInClick
     * relies on isNumberClear rather than on this value.
     */
    private String number;
    private String password;
    /**
     * Static, so one value is shared by every instance; changeTelFormat sets it to 9 or 10, and
     * the phone watcher compares the text length against it.
     */
    public static int TEL_LENGTH;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports an app activation to the Facebook SDK's event logging each time the fragment is
        // created.
        AppEventsLogger.activateApp(getActivity().getApplication());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign_in;
    }

    @Override
    protected void initUI() {
        // Without arguments, forResult keeps its default of false.
        if (getArguments() != null) {
            forResult = getArguments().getBoolean("for_result");
        }
        // An unset "TEST" key reads as true, so a first run uses the 10-digit format; the phone
        // watcher is not attached yet, so the clear inside changeTelFormat does not run it here.
        changeTelFormat(Paper.book().read("TEST", true));
        logo.setOnClickListener(view -> {
        });

        // SRC_IN paints the field backgrounds solid white while keeping the drawable's shape.
        etPassword.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        etPhone.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        etPhone.setSelection(etPhone.getText().length());

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // isNumberClear is true only for a length of TEL_LENGTH. Another length shows
                // the error label. With TEL_LENGTH 9, typing "90123" shows the error, sets number
                // to "90123" and sets the flag false. The length check uses the untrimmed text.
                if (!s.toString().trim().isEmpty() && s.length() != TEL_LENGTH) {
                    isNumberClear = false;
                    number = s.toString().trim();
                    ((TextInputLayout) getView().findViewById(R.id.phone_layout)).setError("required field");
                } else if (s.length() == TEL_LENGTH) {
                    isNumberClear = true;
                    ((TextInputLayout) getView().findViewById(R.id.phone_layout)).setError(null);
                    number = s.toString().trim();
                } else {
                    // Reached only for blank text whose length differs from TEL_LENGTH, such as an
                    // emptied field; number keeps its previous value.
                    isNumberClear = false;
                    ((TextInputLayout) getView().findViewById(R.id.phone_layout)).setError("required field");
                }
            }
        });

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-blank text counts as a valid password; each edit that leaves the field
                // blank shows a toast.
                if (!s.toString().trim().isEmpty()) {
                    isPasswordClear = true;
                    password = s.toString().trim();
                } else {
                    isPasswordClear = false;
                    Toast.makeText(getContext(), "Required", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        makeSignUpTextUnderlined();
        // The Facebook button is built in code and never placed in the layout; clickFacebook
        // triggers it with performClick. A new button and callback manager replace the old ones on
        // every start.
        fbLoginButton = new LoginButton(getContext());
        fbLoginButton.setReadPermissions("email", "public_profile");
        fbCallbackManager = CallbackManager.Factory.create();
        fbLoginButton.registerCallback(fbCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Toast.makeText(getContext(), "success", Toast.LENGTH_SHORT).show();
                // The access token string goes to the presenter tagged as FACEBOOK.
                presenter.signInFromSocial(ProviderType.FACEBOOK, loginResult.getAccessToken().getToken());
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException e) {
                Log.d("sss", e.toString());
            }
        });

        // requestIdToken lets account.getIdToken in handleSignInResult return a token issued for
        // the web client id.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        // An existing but disconnected client is reconnected, and a new one is built only when
        // none exists. If building throws, the field stays null and the next onStart tries again.
        if (mGoogleApiClient == null || !mGoogleApiClient.isConnected()) {
            if (mGoogleApiClient != null) {
                mGoogleApiClient.connect();
            } else {
                try {
                    mGoogleApiClient = new GoogleApiClient.Builder(getContext())
                            .enableAutoManage(getActivity(), this)
                            .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                            .build();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Rebuilt on each start; clickGoogle, logoutSocialUser and onDestroy use this instance.
        mGoogleSignInClient = GoogleSignIn.getClient(getActivity(), gso);
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Auto-manage is stopped before disconnecting, so the next onStart finds a
            // disconnected client and calls connect. Any exception here, including one from a null
            // client, is swallowed.
            mGoogleApiClient.stopAutoManage(getActivity());
            mGoogleApiClient.disconnect();
        } catch (Exception ignored) {

        }
    }

    /**
     * make underline to "sign up" word
     */
    public void makeSignUpTextUnderlined() {
        tvSignUp.setPaintFlags(tvSignUp.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvSignUp.setText("SIGN UP");
    }

    /**
     * true selects the 10-digit format and false the 9-digit one. The length filter replaces any
     * earlier filters. Once the phone watcher is attached, clearing the text runs it, which sets
     * isNumberClear false and shows the error.
     */
    private void changeTelFormat(boolean isTestUs) {
        if(isTestUs) {
            etPhone.setHint("(xxx) xxx xxxx");
            etPhone.setFilters(new InputFilter[] { new InputFilter.LengthFilter(US_NUMBER_LENGTH) });
            etPhone.getText().clear();
            TEL_LENGTH = US_NUMBER_LENGTH;
        } else {
            etPhone.setHint("9x xxx xx xx");
            etPhone.setFilters(new InputFilter[] { new InputFilter.LengthFilter(UZ_NUMBER_LENGTH) });
            etPhone.getText().clear();
            TEL_LENGTH = UZ_NUMBER_LENGTH;
        }
    }

    /**
     * Flips the stored "TEST" flag and applies the matching format; an unset key reads as true, so
     * the first toggle switches to the 9-digit format.
     */
    private void toggleTel() {
        if (Paper.book().read("TEST", true)) {
            Paper.book().write("TEST", false);
            changeTelFormat((Boolean) Paper.book().read("TEST"));
            makeToast("changed to UZ");
        } else {
            Paper.book().write("TEST", true);
            changeTelFormat((Boolean) Paper.book().read("TEST"));
            makeToast("changed to US");
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter writes into the same bundle after the fragment has saved its own state.
        presenter.onSaveInstanceState(outState);
    }

    @OnClick(R.id.btnSignIn)
    public void signInClick() {
        // With either flag false, the click does nothing and shows no message.
        if (isNumberClear && isPasswordClear) {
            presenter.signInUser(number, password);
        }
    }

    @OnClick(R.id.tvSignUp)
    public void signUpClick() {
        // Adds the sign-up screen into the clMain container; the cast requires the host to be an
        // AppCompatActivity.
        FragmentManagerUtils.addFragment((AppCompatActivity) getActivity(), R.id.clMain,
                SignUpFragment.getInstance(), SignUpFragment.TAG);
    }

    @OnClick(R.id.btnFacebook)
    public void clickFacebook() {
        fbLoginButton.performClick();
    }

    @OnClick(R.id.btnGoogle)
    public void clickGoogle() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // Started from the fragment so that the result returns to this fragment's onActivityResult
        // under RC_SIGN_IN.
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * A non-null view comes from the tvSkip click and a null one from a call through the view
     * interface. With forResult, a click sets RESULT_OK and a null view starts MainActivity in a
     * cleared task, and both then finish the activity. Without forResult, a click opens
     * MainActivity and keeps this activity, while a null view opens it and finishes.
     */
    @Override
    @OnClick(R.id.tvSkip)
    public void openMainPage(@Nullable View view) {
        // Returns without navigating when the fragment is detached.
        if (getActivity() == null) {
            return;
        }

        if (forResult) {
            if (view != null) {
                getActivity().setResult(Activity.RESULT_OK);
            } else {
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                getActivity().startActivity(intent);
            }
            getActivity().finish();
        } else {
            if (view != null) {
                MainActivity.start(getContext());
            } else {
                Intent intent = new Intent(getContext(), MainActivity.class);
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        }
    }

    @Override
    public void openRegister(SignUpModel model) {
        FragmentManagerUtils.addFragment((AppCompatActivity) getActivity(), R.id.clMain,
                SignUpFragment.getInstance(model), SignUpFragment.TAG);
    }

    @OnClick(R.id.tvForgotPassword)
    public void opeResetPasswordPage() {
        FragmentManagerUtils.addFragment((AppCompatActivity) getActivity(), R.id.clMain,
                ResetPasswordFragment.getInstance(), ResetPasswordFragment.TAG);
    }

    @Override
    public String getPhoneNumber() {
        // Returns the raw field text, untrimmed, unlike the number field.
        return etPhone.getText().toString();
    }

    @Override
    public void setPhoneNumber(String number) {
        etPhone.setText(number);
    }

    @Override
    public boolean isValidPhoneNumber() {
        // Reports the watcher's flag without rechecking the current text.
        return isNumberClear;
    }

    @Override
    public void setValidPhoneNumber(boolean bool) {
        // Only sets an error; passing true does not clear an error that is already shown.
        if (!bool) {
            etPhone.setError("required field");
        }
    }

    @Override
    public String getPassword() {
        return etPassword.getText().toString();
    }

    @Override
    public void setPassword(String password) {
        etPassword.setText(password);
    }

    @Override
    public boolean isValidPassword() {
        return isPasswordClear;
    }

    @Override
    public void setValidPassword(boolean bool) {
        if (!bool) {
            etPassword.setError("required field");
        }
    }

    @Override
    public void logoutSocialUser() {
        mGoogleSignInClient.signOut();
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in failed; the status code is then logged
            // and the presenter is not called.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            if (account != null) {
                presenter.signInFromSocial(ProviderType.GOOGLE, account.getIdToken());
            }
        } catch (ApiException e) {
            Log.w(TAG, "signInResult:failed code=" + e.getStatusCode());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        } else {
            fbCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    @Override
    public void onDestroy() {
        // The presenter is released and the Google account signed out before the fragment's own
        // teardown.
        presenter.onDestroy();
        mGoogleSignInClient.signOut();
        super.onDestroy();
    }
}
