/*
 * Connects SignInFragment to the views of its inflated layout and removes that connection again in
 * unbind. The constructor looks up each view by id, casts it to the field's type and fails with
 * the quoted description when a view is missing or has the wrong type. The six clickable views are
 * also kept in this object's own fields so unbind can detach their listeners. Each listener calls
 * one target method, and unbind may run only once per binding.
 */
package com.sollevan.cafe.app.login.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollevan.cafe.R;

public class SignInFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind throw.
   */
  private SignInFragment target;

  private View view2131361975;

  private View view2131362900;

  private View view2131362866;

  private View view2131361959;

  private View view2131361960;

  private View view2131362901;

  @UiThread
  public SignInFragment_ViewBinding(final SignInFragment target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btnSignIn, "field 'btnSignIn' and method 'signInClick'");
    target.btnSignIn = Utils.castView(view, R.id.btnSignIn, "field 'btnSignIn'", Button.class);
    view2131361975 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signInClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSignUp, "field 'tvSignUp' and method 'signUpClick'");
    target.tvSignUp = Utils.castView(view, R.id.tvSignUp, "field 'tvSignUp'", TextView.class);
    view2131362900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgotPassword, "field 'tvForgotPassword' and method 'opeResetPasswordPage'");
    target.tvForgotPassword = Utils.castView(view, R.id.tvForgotPassword, "field 'tvForgotPassword'", TextView.class);
    view2131362866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.opeResetPasswordPage();
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    // btnFacebook, btnGoogle and tvSkip have no target field; they are looked up only to attach
    // their click handlers.
    view = Utils.findRequiredView(source, R.id.btnFacebook, "method 'clickFacebook'");
    view2131361959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGoogle, "method 'clickGoogle'");
    view2131361960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGoogle();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSkip, "method 'openMainPage'");
    view2131362901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view gives openMainPage a non-null view, which selects its click
        // branches.
        target.openMainPage(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInFragment target = this.target;
    // Clearing target before the fields are nulled is what makes a repeated call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.btnSignIn = null;
    target.tvSignUp = null;
    target.tvForgotPassword = null;
    target.etPassword = null;
    target.etPhone = null;
    target.logo = null;

    // Removing the listeners stops the views from calling back into the released target.
    view2131361975.setOnClickListener(null);
    view2131361975 = null;
    view2131362900.setOnClickListener(null);
    view2131362900 = null;
    view2131362866.setOnClickListener(null);
    view2131362866 = null;
    view2131361959.setOnClickListener(null);
    view2131361959 = null;
    view2131361960.setOnClickListener(null);
    view2131361960 = null;
    view2131362901.setOnClickListener(null);
    view2131362901 = null;
  }
}
