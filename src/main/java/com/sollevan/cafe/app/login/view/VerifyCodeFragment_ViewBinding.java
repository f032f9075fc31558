/*
 * Connects the verification fragment's view fields to its inflated layout. The constructor looks
 * up five required views by id, checks their types and assigns them to `target`. It also sets a
 * debouncing click listener on the "wrong number" view that calls `onWrongNumber`. That view is
 * kept in `view7f0a0476` so `unbind` can remove the listener. `unbind` nulls the fields and the
 * listener, and a second call throws. The resend and pin listeners are not attached here; the
 * fragment's `initUI` sets them after binding.
 */
package com.sollevan.cafe.app.login.view;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollevan.cafe.R;
import com.poovam.pinedittextfield.LinePinField;

public class VerifyCodeFragment_ViewBinding implements Unbinder {

    private VerifyCodeFragment target;
    private View view7f0a0476;

    public VerifyCodeFragment_ViewBinding(VerifyCodeFragment target, View source) {
        this.target = target;

        View view;
        // A missing id or a widget of another type stops binding with an exception that names the
        // description string.
        target.tvTitleVerify = Utils.findRequiredViewAsType(source, R.id.tv_title_verify, "field 'tvTitleVerify'", TextView.class);
        target.tvSummaryVerify = Utils.findRequiredViewAsType(source, R.id.tv_summary_verify, "field 'tvSummaryVerify'", AppCompatTextView.class);
        target.tvResendSMS = Utils.findRequiredViewAsType(source, R.id.tv_resend_sms, "field 'tvResendSMS'", AppCompatTextView.class);
        target.etPinCode = Utils.findRequiredViewAsType(source, R.id.et_pin_code, "field 'etPinCode'", LinePinField.class);
        target.tvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_error_msg, "field 'tvErrorMsg'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_wrong_number, "method 'onWrongNumber'");
        view7f0a0476 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWrongNumber();
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy and null check make a repeated `unbind` throw instead of dereferencing
        // null views.
        VerifyCodeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleVerify = null;
        target.tvSummaryVerify = null;
        target.tvResendSMS = null;
        target.etPinCode = null;
        target.tvErrorMsg = null;

        // The listener captures the fragment, so removing it lets the released views no longer
        // reach it.
        view7f0a0476.setOnClickListener(null);
        view7f0a0476 = null;
    }
}
