/*
 * Connects the sign-up fragment's fields and click handlers to the views of an inflated layout.
 * The constructor looks up each required view in `source` by id, checks it against the field's
 * declared type and stores it in the matching field of `target`. Six of those views also get
 * debouncing click listeners that forward to the fragment's click methods. Those six views are
 * kept in fields of this object so that `unbind` can detach their listeners. `unbind` then clears
 * every field it set and may run only once per binding.
 */
package com.sollevan.cafe.app.login.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollevan.cafe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SignUpFragment_ViewBinding implements Unbinder {

    /**
     * The fragment whose fields are filled in; it stays set until `unbind`, where null marks the
     * binding as already cleared.
     */
    private SignUpFragment target;
    /**
     * Each of these six fields holds one view that received a click listener, so `unbind` can
     * remove exactly those listeners; views that are only assigned to fragment fields are not kept
     * here.
     */
    private View view7f0a0439;
    private View view7f0a0453;
    private View view7f0a00b8;
    private View view7f0a0489;
    private View view7f0a048d;
    private View view7f0a048f;

    public SignUpFragment_ViewBinding(SignUpFragment target, View source) {
        this.target = target;

        View view;
        // `findRequiredViewAsType` finds the id inside `source` and casts it; a missing view or a
        // wrong widget type stops binding with an exception whose message uses the description
        // string, so the layout must hold every id listed here.
        target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'etPhoneNumber'", EditText.class);
        target.tilPhoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'tilPhoneNumber'", TextInputLayout.class);
        target.tilConfirmationCode = Utils.findRequiredViewAsType(source, R.id.tilConfirmationCode, "field 'tilConfirmationCode'", TextInputLayout.class);
        target.etConfirmationCode = Utils.findRequiredViewAsType(source, R.id.etConfirmationCode, "field 'etConfirmationCode'", EditText.class);
        target.firstNameLayout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'firstNameLayout'", TextInputLayout.class);
        target.etFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", EditText.class);
        target.lastNameLayout = Utils.findRequiredViewAsType(source, R.id.last_name_layout, "field 'lastNameLayout'", TextInputLayout.class);
        target.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", EditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", TextInputLayout.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
        target.passwordRepeat = Utils.findRequiredViewAsType(source, R.id.password_repeat, "field 'passwordRepeat'", TextInputLayout.class);
        // Here the field needs a `TextInputEditText`, while most other text fields accept any
        // `EditText`, so the layout widget for this id must be of that subclass.
        target.etPasswordRepeat = Utils.findRequiredViewAsType(source, R.id.etPassword_repeat, "field 'etPasswordRepeat'", TextInputEditText.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", CircleImageView.class);
        target.badge = Utils.findRequiredViewAsType(source, R.id.badge, "field 'badge'", CircleImageView.class);
        // One lookup serves both the field and the click handler: `findRequiredView` fetches the
        // view, and `castView` then checks its type for the field.
        view = Utils.findRequiredView(source, R.id.tvGetConfirmationCode, "field 'tvGetConfirmationCode' and method 'clickConfirmationCode'");
        target.tvGetConfirmationCode = Utils.castView(view, R.id.tvGetConfirmationCode, "field 'tvGetConfirmationCode'", TextView.class);
        view7f0a0439 = view;
        // `DebouncingOnClickListener` ignores a click that arrives before it re-enables itself, so
        // a fast double tap calls `clickConfirmationCode` only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickConfirmationCode();
            }
        });
        target.toolTipConfirmationCode = Utils.findRequiredViewAsType(source, R.id.toolTip, "field 'toolTipConfirmationCode'", LinearLayout.class);
        target.toolTipText = Utils.findRequiredViewAsType(source, R.id.toolTip_text, "field 'toolTipText'", AppCompatTextView.class);
        target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", ConstraintLayout.class);
        target.etReferralCode = Utils.findRequiredViewAsType(source, R.id.et_referral_code, "field 'etReferralCode'", TextInputEditText.class);
        target.referral = Utils.findRequiredViewAsType(source, R.id.referral, "field 'referral'", TextInputLayout.class);
        target.countryCode = Utils.findRequiredViewAsType(source, R.id.country_code, "field 'countryCode'", TextInputLayout.class);
        // `tvSignIn` and `btnSignUp` are bound only for their clicks; the fragment has no field
        // for either of them.
        view = Utils.findRequiredView(source, R.id.tvSignIn, "method 'clickSignIn'");
        view7f0a0453 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSignIn();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSignUp, "method 'clickSignUp'");
        view7f0a00b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSignUp();
            }
        });
        // The three info views share `clickInfos` and pass the tapped view `p0`, so the fragment
        // can use its id to tell which info icon was pressed.
        view = Utils.findRequiredView(source, R.id.vConfirmationCodeInfo, "method 'clickInfos'");
        view7f0a0489 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickInfos(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.vPasswordInfo, "method 'clickInfos'");
        view7f0a048d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickInfos(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.vReferralCodeInfo, "method 'clickInfos'");
        view7f0a048f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickInfos(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is cleared before the views are released;
        // a second `unbind` finds null and throws instead of clearing twice.
        SignUpFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the fragment's references to the old view hierarchy so it can
        // be collected; after this, any use of these fields sees null.
        target.etPhoneNumber = null;
        target.tilPhoneNumber = null;
        target.tilConfirmationCode = null;
        target.etConfirmationCode = null;
        target.firstNameLayout = null;
        target.etFirstName = null;
        target.lastNameLayout = null;
        target.etLastName = null;
        target.password = null;
        target.etPassword = null;
        target.passwordRepeat = null;
        target.etPasswordRepeat = null;
        target.image = null;
        target.badge = null;
        target.tvGetConfirmationCode = null;
        target.toolTipConfirmationCode = null;
        target.toolTipText = null;
        target.mainLayout = null;
        target.etReferralCode = null;
        target.referral = null;
        target.countryCode = null;

        // Each listener reaches the fragment through the captured `target`, so removing it breaks
        // the link from view to listener to fragment.
        view7f0a0439.setOnClickListener(null);
        view7f0a0439 = null;
        view7f0a0453.setOnClickListener(null);
        view7f0a0453 = null;
        view7f0a00b8.setOnClickListener(null);
        view7f0a00b8 = null;
        view7f0a0489.setOnClickListener(null);
        view7f0a0489 = null;
        view7f0a048d.setOnClickListener(null);
        view7f0a048d = null;
        view7f0a048f.setOnClickListener(null);
        view7f0a048f = null;
    }
}
