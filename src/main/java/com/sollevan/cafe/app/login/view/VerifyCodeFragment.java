/*
 * Runs phone-number verification by SMS and then signs in with Firebase. `initUI` builds the full
 * number from the country code and phone number arguments, fills the texts and starts
 * `sendSmsToPhoneNumber`. The callbacks store `verificationId` and `resendToken` and run a
 * 60-second countdown that keeps resend disabled. When the pin field is complete, `verifyCode`
 * turns the code into a credential for `signInWithPhoneAuthCredential`. On a successful sign-in
 * the presenter loads user data, then calls back `onUserDataLoaded`, which opens `MainActivity`,
 * or `onUserDataNotFound`, which adds the registration fragment.
 */
package com.sollevan.cafe.app.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.sollevan.cafe.R;
import com.sollevan.cafe.app.login.presenter.VerifyCodeFragmentPresenterImpl;
import com.sollevan.cafe.app.login.presenter.VerifyCodeFragmentView;
import com.sollevan.cafe.app.main.view.MainActivity;
import com.sollevan.cafe.core.BaseFragment;
import com.sollevan.cafe.model.UserResponse;
import com.sollevan.cafe.util.FragmentManagerUtils;
import com.poovam.pinedittextfield.LinePinField;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class VerifyCodeFragment extends BaseFragment implements VerifyCodeFragmentView {

    public static final String TAG = "VerifyCodeFragment";
    /**
     * These bundle keys are shared by `getInstance`, which writes the arguments, and `initUI`,
     * which reads them.
     */
    private static final String COUNTRY_CODE = "COUNTRY_CODE";
    private static final String PHONE_NUMBER = "PHONE_NUMBER";
    @BindView(R.id.tv_title_verify)
    TextView tvTitleVerify;
    @BindView(R.id.tv_summary_verify)
    AppCompatTextView tvSummaryVerify;
    @BindView(R.id.tv_resend_sms)
    AppCompatTextView tvResendSMS;
    @BindView(R.id.et_pin_code)
    LinePinField etPinCode;
    @BindView(R.id.tv_error_msg)
    AppCompatTextView tvErrorMsg;

    private FirebaseAuth mAuth = FirebaseAuth.getInstance();
    private String fullPhoneNumber;
    /**
     * Set only in `onCodeSent`; while it is null, `verifyCode` falls back to `authCredential`.
     */
    private String verificationId;
    /**
     * Null on the first send; it is passed to every `verifyPhoneNumber` call, so once a code has
     * been sent, later sends become forced resends.
     */
    private PhoneAuthProvider.ForceResendingToken resendToken;
    /**
     * At most one countdown is live: `onSmsSent` cancels any previous timer before starting a new
     * one.
     */
    private CountDownTimer countDownTimer = null;
    private PhoneAuthCredential authCredential = null;

    /**
     * Filled by `VerifyCodeFragment_MembersInjector.injectPresenter`.
     */
    @Inject
    VerifyCodeFragmentPresenterImpl presenter;

    public VerifyCodeFragment() {
    }

    /**
     * The two parts are stored separately and joined in `initUI`, so country code "+1" and number
     * "234" become "+1234".
     */
    public static Fragment getInstance(String countryCode, String phone_number) {
        Fragment fragment = new VerifyCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(COUNTRY_CODE, countryCode);
        bundle.putString(PHONE_NUMBER, phone_number);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_verify_code;
    }

    @Override
    protected void initUI() {
        // Without arguments, no SMS is sent and no pin or resend listener is set.
        if (getArguments() != null) {
            fullPhoneNumber = getArguments().getString(COUNTRY_CODE) + getArguments().getString(PHONE_NUMBER);
            tvTitleVerify.setText(String.format(getString(R.string.verify_s), fullPhoneNumber));
            tvSummaryVerify.setText(String.format(getString(R.string.waiting_to_automatically_detectans_sms_to_s), fullPhoneNumber));

            etPinCode.setOnTextCompleteListener(code -> {
                verifyCode(code);
                return false;
            });

            sendSmsToPhoneNumber(fullPhoneNumber);
            // The lambda reads the field at click time, so after `getFullPhoneNumber` has removed
            // the "+", a resend uses the number without it.
            tvResendSMS.setOnClickListener(view -> {
                sendSmsToPhoneNumber(fullPhoneNumber);
            });
        }
    }

    /**
     * Removes one leading "+" and writes the result back to the field, so "+1234" becomes "1234"
     * both here and for every later reader of `fullPhoneNumber`.
     */
    private String getFullPhoneNumber() {
        if (fullPhoneNumber.startsWith("+"))
            fullPhoneNumber = fullPhoneNumber.substring(1);
        return fullPhoneNumber;
    }

    @OnClick(R.id.tv_wrong_number)
    void onWrongNumber() {
        // Returns to the previous back-stack entry, and does so only while the fragment is
        // attached to a manager.
        if (getFragmentManager() != null)
            getFragmentManager().popBackStack();
    }

    /**
     * Called from `onCodeSent`: it locks the resend control and restarts the countdown that later
     * unlocks it.
     */
    private void onSmsSent() {
        tvResendSMS.setEnabled(false);
        tvResendSMS.setClickable(false);
        tvResendSMS.setLongClickable(false);

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Runs 60 s with a tick each second and shows whole seconds left, so 45000 ms shows
        // "00:45"; `%d` does not pad, so 5000 ms shows "00:5".
        countDownTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                tvResendSMS.setText(String.format(Locale.ENGLISH, "00:%d", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Also called directly from the verification callbacks; the `cancel` call then
                // stops the running timer, so resend is unlocked at once and no later ticks
                // overwrite the label.
                tvResendSMS.setText(getString(R.string.resend_sms));
                tvResendSMS.setClickable(true);
                tvResendSMS.setLongClickable(true);
                tvResendSMS.setEnabled(true);
                countDownTimer.cancel();
            }
        };
        countDownTimer.start();
    }

    private void sendSmsToPhoneNumber(String fullPhoneNumber) {
        // Uses a 60-second timeout, and the callbacks are tied to the host activity; a non-null
        // `resendToken` makes this a forced resend.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                fullPhoneNumber,
                60,
                TimeUnit.SECONDS,
                requireActivity(),
                new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

                    @Override
                    public void onVerificationCompleted(PhoneAuthCredential credential) {
                        Log.d("ssss", " onVerificationCompleted");
                        // Verification is over, so the countdown is ended early and resend becomes
                        // available again.
                        if (countDownTimer != null) {
                            countDownTimer.onFinish();
                        }
                        // Kept so that `verifyCode` can still sign in when `onCodeSent` never ran
                        // and `verificationId` is null.
                        authCredential = credential;
                        // With an SMS code, the code is placed in the pin field. Without one
                        // (instant verification), the credential is used to sign in directly.
                        if (credential.getSmsCode() != null) {
                            etPinCode.setText(credential.getSmsCode());
                        } else {
                            signInWithPhoneAuthCredential(credential);
                        }
                    }

                    @Override
                    public void onVerificationFailed(FirebaseException e) {
                        Log.d("ssss", e.getMessage());
                        // Ends the countdown so the user can retry right away after a failure.
                        if (countDownTimer != null) {
                            countDownTimer.onFinish();
                        }
                        tvResendSMS.setSelected(false);
                        Toast.makeText(getContext(), "Please try again", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCodeSent(@NonNull String s, @NonNull PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                        Toast.makeText(getContext(), "Code sent", Toast.LENGTH_SHORT).show();
                        // The countdown starts first; the id and token are then saved for
                        // `verifyCode` and for the next resend.
                        onSmsSent();
                        verificationId = s;
                        resendToken = forceResendingToken;
                        super.onCodeSent(s, forceResendingToken);
                    }
                }, resendToken);
    }

    private void verifyCode(String code) {
        // A typed code is paired with `verificationId` when one exists; otherwise the stored
        // auto-verification credential is used, which may be null.
        PhoneAuthCredential credential = verificationId != null ? PhoneAuthProvider.getCredential(verificationId, code) : authCredential;
        signInWithPhoneAuthCredential(credential);
    }

    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        // A null credential does nothing: no loading is shown and no message appears.
        if (credential != null) {
            showLoading();
            mAuth.signInWithCredential(credential).addOnCompleteListener(requireActivity(), task -> {
                // On success, `hideLoading` is not called here; the flow continues through the
                // presenter's `onUserDataLoaded` or `onUserDataNotFound`.
                if (task.isSuccessful()) {
                    Log.d(TAG, "signInWithCredential:success");
                    Toast.makeText(getActivity(), "Success", Toast.LENGTH_SHORT).show();
                    tvErrorMsg.setText("");
                    presenter.fetchUserData(getFullPhoneNumber());
                } else {
                    hideLoading();
                    // Sign in failed, display a message and update the UI
                    Log.w(TAG, "signInWithCredential:failure", task.getException());
                    // A rejected code gets its own message; every other failure shares a generic
                    // one.
                    if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                        tvErrorMsg.setText("The verification code entered was invalid");
                        Toast.makeText(getActivity(), "Error while verification", Toast.LENGTH_SHORT).show();
                    } else {
                        tvErrorMsg.setText("Error while verification");
                        Toast.makeText(getActivity(), "Error while verification", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is released and the timer stopped before `super.onDestroy`, so no tick or
        // callback touches views that are being torn down.
        presenter.onDestroy();
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onUserDataLoaded(UserResponse response) {
        // Finishing the host activity after starting `MainActivity` keeps Back from returning to
        // verification.
        Intent intent = new Intent(getContext(), MainActivity.class);
        requireActivity().startActivity(intent);
        requireActivity().finish();
    }

    /**
     * By this point `getFullPhoneNumber` has already run, so the registration fragment receives
     * the number without its leading "+".
     */
    @Override
    public void onUserDataNotFound() {
        // Show the user registration screen
        FragmentManagerUtils.addFragment((AppCompatActivity) requireActivity(), R.id.clMain, RegisterFragment.getInstance(fullPhoneNumber), RegisterFragment.TAG);
    }
}
