/*
 * Runs a password-reset screen: the user enters a 10-character phone, asks the presenter to send
 * an SMS code, types a new password twice and submits phone, code and password through the
 * presenter. Watchers on the phone and password fields validate input after a short pause on a
 * background Timer, post error messages back to the UI thread, and store accepted values in the
 * shared `user` model that resetPassword later reads. When the presenter reports the SMS was sent,
 * smsSent locks the "Get code" button behind a 60-second countdown, and typing a code longer than
 * five characters unlocks it early. A receiver registered in initUI and removed in onDestroyView
 * copies incoming SMS bodies into the code field.
 */
package com.sollevan.cafe.app.login.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.SmsMessage;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.sollevan.cafe.R;
import com.sollevan.cafe.app.login.presenter.ResetPasswordFragmentPresenterImpl;
import com.sollevan.cafe.app.login.presenter.ResetPasswordFragmentView;
import com.sollevan.cafe.app.main.view.MainActivity;
import com.sollevan.cafe.core.BaseFragment;
import com.sollevan.cafe.model.SignUpModel;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * Implements the presenter's view callbacks smsSent and openMainPage; getLayoutId and initUI
 * override BaseFragment hooks.
 */
@Deprecated
public class ResetPasswordFragment extends BaseFragment implements ResetPasswordFragmentView {
    /**
     * Butter Knife fills these fields from the layout, and
     * ResetPasswordFragment_ViewBinding.unbind sets them back to null, so callbacks that can
     * outlive the view check them for null.
     */
    @BindView(R.id.et_phone)
    TextInputLayout etPhone;
    @BindView(R.id.et_password)
    TextInputLayout etPassword;
    @BindView(R.id.et_password_repeat)
    TextInputLayout etPasswordRepeat;
    @BindView(R.id.get_confirmation_code)
    AppCompatTextView tvGetConfirmationCode;
    @BindView(R.id.confirmation_code)
    TextInputLayout confirmationCode;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Phone input is accepted only when its length equals this value: "5551234567" passes, while 9
     * or 11 characters fail.
     */
    public static final int US_NUMBER_LENGTH = 10;

    /**
     * Holds the validated phone and password; a watcher sets a field to null when its input fails,
     * so resetPassword treats null as "not yet valid".
     */
    private SignUpModel user = new SignUpModel();
    /**
     * Stays null until the first smsSent; it is kept in a field so the code watcher can stop a
     * running countdown.
     */
    private CountDownTimer countDownTimer = null;
    public static final String TAG = "ResetPasswordFragment";

    /**
     * Set through ResetPasswordFragment_MembersInjector.injectPresenter.
     */
    @Inject
    ResetPasswordFragmentPresenterImpl presenter;

    public static Fragment getInstance() {
        return new ResetPasswordFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reset_password;
    }

    @Override
    protected void initUI() {
        // Registered on the activity's LocalBroadcastManager and unregistered from the same
        // manager in onDestroyView.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(smsReceiver, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);// show back button
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Debounced phone check: each change cancels the pending Timer in onTextChanged and
        // afterTextChanged schedules a new one, so validation runs only 400 ms after the last
        // keystroke.
        etPhone.getEditText().addTextChangedListener(new TextWatcher() {
            private Timer timer;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (timer != null)
                    timer.cancel();
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // `scheduled` captures this Timer so the task cancels its own thread after
                // running, even after a later keystroke has replaced `timer`.
                Timer scheduled = timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        scheduled.cancel();
                        String phone = editable.toString();
                        // The task runs on a Timer thread, possibly after the fragment lost its
                        // view, so it returns early then; every UI change goes through
                        // runOnUiThread.
                        if (getView() == null || getActivity() == null) {
                            return;
                        }
                        // A 10-character entry stores the phone and clears the error; "555123"
                        // clears the stored phone, so resetPassword will refuse to submit.
                        if (phone.length() == US_NUMBER_LENGTH) {
                            user.setPhone(phone);
                            getActivity().runOnUiThread(() -> etPhone.setError(null));
                        } else {
                            user.setPhone(null);
                            getActivity().runOnUiThread(() -> etPhone.setError(getResources().getString(R.string.bt_mobile_number_invalid)));
                        }
                    }
                }, 400);
            }
        });

        // Once the trimmed code is longer than five characters, for example six digits, the button
        // is restored to the same state onFinish sets and any running countdown is cancelled.
        confirmationCode.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() > 5) {
                    tvGetConfirmationCode.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_grey_corner_state));
                    tvGetConfirmationCode.setText("Get code");
                    tvGetConfirmationCode.setClickable(true);
                    tvGetConfirmationCode.setLongClickable(true);
                    tvGetConfirmationCode.setEnabled(true);
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                }
            }
        });

        // Uses the same debounce pattern with a 300 ms delay; it only shows or clears the error,
        // because the repeat field's watcher is what stores the password.
        etPassword.getEditText().addTextChangedListener(new TextWatcher() {
            private Timer timer;
            private int length = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                length = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (timer != null) {
                    timer.cancel();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Timer scheduled = timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        scheduled.cancel();
                        if (getView() == null || getActivity() == null) {
                            return;
                        }
                        // "ab" shows the minimum-length error, while "abc" clears it.
                        if (editable.toString().isEmpty() || editable.length() < 3) {
                            getActivity().runOnUiThread(() -> etPassword.setError("Minimum 3 characters"));
                            return;
                        }
                        getActivity().runOnUiThread(() -> etPassword.setError(null));
                    }
                }, 300);
            }
        });

        // Repeat-password check, debounced by 300 ms: it applies the same minimum length and then
        // compares against etPassword's current text.
        etPasswordRepeat.getEditText().addTextChangedListener(new TextWatcher() {
            private Timer timer;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (timer != null) {
                    timer.cancel();
                }
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                Timer scheduled = timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        scheduled.cancel();
                        if (getView() == null || getActivity() == null) {
                            return;
                        }
                        if (editable.toString().isEmpty() || editable.length() < 3) {
                            getActivity().runOnUiThread(() -> etPasswordRepeat.setError("Minimum 3 characters"));
                            return;
                        }

                        // On a match the password goes into `user`; on a mismatch the stored
                        // password is cleared, so resetPassword rejects the form.
                        if (etPassword.getEditText().getText().toString().equals(editable.toString())) {
                            user.setPassword(etPassword.getEditText().getText().toString());
                            getActivity().runOnUiThread(() -> etPasswordRepeat.setError(null));
                        } else {
                            user.setPassword(null);
                            getActivity().runOnUiThread(() -> etPasswordRepeat.setError("Password not matches"));
                        }
                    }
                }, 300);
            }
        });
    }

    /**
     * Reads the phone straight from the field rather than from the debounced `user` phone: 10
     * characters call presenter.sendSms, any other length sets an error.
     */
    @OnClick(R.id.get_confirmation_code)
    public void clickConfirmationCode() {
        if (etPhone.getEditText().getText().toString().length() == US_NUMBER_LENGTH)
            presenter.sendSms(etPhone.getEditText().getText().toString());
        else {
            getActivity().runOnUiThread(() -> etPhone.setError("Invalid phone number"));
        }
    }

    /**
     * Submits only when all three parts are present: a stored password (set only by a matching
     * repeat field), a stored phone and a non-empty code; otherwise it shows a toast.
     */
    @OnClick(R.id.btnResetPassword)
    public void resetPassword() {
        if (user.getPassword() == null ||
                user.getPhone() == null ||
                TextUtils.isEmpty(confirmationCode.getEditText().getText())) {
            makeToast("Fill all forms correctly");
        } else {
            presenter.changePassword(user.getPhone(), confirmationCode.getEditText().getText().toString(), user.getPassword());
        }
    }

    /**
     * Presenter callback after the SMS is sent: greys and disables the button, then starts the
     * countdown that restores it.
     */
    @Override
    public void smsSent() {
        tvGetConfirmationCode.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_grey_clicked));
        tvGetConfirmationCode.setEnabled(false);
        tvGetConfirmationCode.setClickable(false);
        tvGetConfirmationCode.setLongClickable(false);

        // Runs 60 * 1000 = 60000 ms and ticks every 1000 ms; the label shows whole seconds left,
        // so 42000 ms displays "00:42".
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The field is null once the view has been unbound, so the timer cancels itself
                // instead of touching a cleared view.
                if (tvGetConfirmationCode != null)
                    tvGetConfirmationCode.setText(String.format(Locale.ENGLISH, "00:%d", millisUntilFinished / 1000));
                else
                    countDownTimer.cancel();
            }

            @Override
            public void onFinish() {
                // Restores the button to the state the code watcher also sets, so a new code can
                // be requested.
                if (tvGetConfirmationCode == null) return;
                tvGetConfirmationCode.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_grey_corner_state));
                tvGetConfirmationCode.setText("Get code");
                tvGetConfirmationCode.setClickable(true);
                tvGetConfirmationCode.setLongClickable(true);
                tvGetConfirmationCode.setEnabled(true);
                countDownTimer.cancel();
            }
        };
        countDownTimer.start();
    }

    /**
     * Closes the host activity and opens the main screen.
     */
    @Override
    public void openMainPage() {
        getActivity().finish();
        MainActivity.start(getContext());
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initUI and runs before super so that getActivity is still
        // available.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(smsReceiver);
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button pops this fragment off the back stack, and the item is still passed to
        // super for the return value.
        if (item.getItemId() == android.R.id.home) {
            getFragmentManager().popBackStack();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads the raw PDUs from the intent extras, decodes each with SmsMessage.createFromPdu and
     * appends its body; after each part the code field receives all text gathered so far, so a
     * message in several parts ends up whole in the field.
     */
    private final BroadcastReceiver smsReceiver = new BroadcastReceiver() {

        private static final String SMS_EXTRA_NAME = "pdus";

        @Override
        public void onReceive(Context context, Intent intent) {
            final Bundle bundle = intent.getExtras();
            StringBuilder smsBuilder = new StringBuilder();

            if (bundle != null) {
                Object[] smsExtra = (Object[]) bundle.get(SMS_EXTRA_NAME);

                // An intent without PDUs is ignored.
                if (smsExtra == null) return;

                for (int i = 0; i < smsExtra.length; i++) {
                    SmsMessage sms = SmsMessage.createFromPdu((byte[]) smsExtra[i]);

                    String smsBody = sms.getMessageBody();
                    String address = sms.getOriginatingAddress();

                    smsBuilder.append(smsBody);

                    // the message body holds the confirmation code, so it is not logged
                    Log.d("sms", "SMS received");
                    // After unbind the layout field is null, so nothing is written.
                    if (confirmationCode != null && confirmationCode.getEditText() != null) {
                        confirmationCode.getEditText().setText(smsBuilder.toString());
                    }
                    Intent smsIntent = new Intent(context, ResetPasswordFragment.class);
                    smsIntent.putExtra("number", address);
                    smsIntent.putExtra("body", smsBuilder.toString().replace("\n"," "));
                    smsIntent.putExtra("date", sms.getTimestampMillis());
                }
            }
        }
    };
}
