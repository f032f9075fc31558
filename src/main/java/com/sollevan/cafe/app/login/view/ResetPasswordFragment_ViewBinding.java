/*
 * Binds ResetPasswordFragment's annotated fields to views found under a given root and wires its
 * two click handlers; unbind reverses both. The constructor looks up each view by id and fails
 * with a message naming the field or method if the view is missing or has the wrong type. unbind
 * clears the fields and removes the listeners, and it may be called only once.
 */
package com.sollevan.cafe.app.login.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.sollevan.cafe.R;

public class ResetPasswordFragment_ViewBinding implements Unbinder {
  private ResetPasswordFragment target;

  /**
   * Keeps the clickable views so unbind can detach their listeners after the fragment's fields are
   * cleared.
   */
  private View view7f0a01d2;

  private View view7f0a00b0;

  public ResetPasswordFragment_ViewBinding(final ResetPasswordFragment target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextInputLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", TextInputLayout.class);
    target.etPasswordRepeat = Utils.findRequiredViewAsType(source, R.id.et_password_repeat, "field 'etPasswordRepeat'", TextInputLayout.class);
    // One view serves both the field and the click method, so it is found once and then cast, and
    // the error message names both.
    view = Utils.findRequiredView(source, R.id.get_confirmation_code, "field 'tvGetConfirmationCode' and method 'clickConfirmationCode'");
    target.tvGetConfirmationCode = Utils.castView(view, R.id.get_confirmation_code, "field 'tvGetConfirmationCode'", AppCompatTextView.class);
    view7f0a01d2 = view;
    // Butter Knife's DebouncingOnClickListener ignores rapid repeat clicks and forwards the rest
    // to clickConfirmationCode.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConfirmationCode();
      }
    });
    target.confirmationCode = Utils.findRequiredViewAsType(source, R.id.confirmation_code, "field 'confirmationCode'", TextInputLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // This button has no field, only the resetPassword click handler.
    view = Utils.findRequiredView(source, R.id.btnResetPassword, "method 'resetPassword'");
    view7f0a00b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetPassword();
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is why the fragment's late callbacks check tvGetConfirmationCode and
    // confirmationCode for null.
    target.etPhone = null;
    target.etPassword = null;
    target.etPasswordRepeat = null;
    target.tvGetConfirmationCode = null;
    target.confirmationCode = null;
    target.toolbar = null;

    view7f0a01d2.setOnClickListener(null);
    view7f0a01d2 = null;
    view7f0a00b0.setOnClickListener(null);
    view7f0a00b0 = null;
  }
}
