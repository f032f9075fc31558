/*
 * Binds RegisterFragment's views from a root View and wires its clicks. The constructor looks up
 * the name field, the sign-up button and the avatar, casts each to its declared type, and attaches
 * debouncing listeners that call clickSignUp and showImgUploadDialog. unbind clears the fields and
 * the listeners, and it may be called only once.
 */
package com.sollevan.cafe.app.login.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollevan.cafe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RegisterFragment_ViewBinding implements Unbinder {
  private RegisterFragment target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View view7f0a00b8;

  private View view7f0a0231;

  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the layout lacks the id or the view has another type; the
    // description string is used in that error message.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btnSignUp, "field 'btnSignUp' and method 'clickSignUp'");
    target.btnSignUp = Utils.castView(view, R.id.btnSignUp, "field 'btnSignUp'", AppCompatButton.class);
    view7f0a00b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSignUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'showImgUploadDialog'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    view7f0a0231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showImgUploadDialog();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.btnSignUp = null;
    target.ivAvatar = null;

    view7f0a00b8.setOnClickListener(null);
    view7f0a00b8 = null;
    view7f0a0231.setOnClickListener(null);
    view7f0a0231 = null;
  }
}
