/*
 * Binds EditProfileActivity's fields to views with ButterKnife. The one-argument constructor uses
 * the window's decor view as the root. The two-argument constructor finds each required view,
 * checks its type and stores it on the activity. The Save button also gets a debouncing listener
 * that calls editProfile. unbind clears every bound field and the Save listener, and it may run
 * only once.
 */
package com.sollevan.cafe.app.edit_profile;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.R;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditProfileActivity_ViewBinding implements Unbinder {
  private EditProfileActivity target;

  private View view7f0a0372;

  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    // Views are found only once the layout is in the window, so this binding needs the content
    // view already set.
    this(target, target.getWindow().getDecorView());
  }

  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the field, when the id is absent or the view has a
    // different type.
    target.toolbar = Utils.findRequiredViewAsType(source, com.sollevan.cafe.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Here R is imported as com.facebook.R, so the image id comes from that class. Every other id
    // names com.sollevan.cafe.R explicitly.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", CircleImageView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, com.sollevan.cafe.R.id.phone_number, "field 'phoneNumber'", TextInputLayout.class);
    target.firstName = Utils.findRequiredViewAsType(source, com.sollevan.cafe.R.id.first_name, "field 'firstName'", TextInputLayout.class);
    target.lastName = Utils.findRequiredViewAsType(source, com.sollevan.cafe.R.id.last_name, "field 'lastName'", TextInputLayout.class);
    target.dateOfBith = Utils.findRequiredViewAsType(source, com.sollevan.cafe.R.id.date_of_birth, "field 'dateOfBith'", TextInputLayout.class);
    target.email = Utils.findRequiredViewAsType(source, com.sollevan.cafe.R.id.atv_email, "field 'email'", AppCompatAutoCompleteTextView.class);
    view = Utils.findRequiredView(source, com.sollevan.cafe.R.id.save, "field 'save' and method 'editProfile'");
    target.save = Utils.castView(view, com.sollevan.cafe.R.id.save, "field 'save'", AppCompatButton.class);
    view7f0a0372 = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable runnable runs on the
    // main thread, so a fast double tap calls editProfile once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editProfile();
      }
    });
    target.bar = Utils.findRequiredViewAsType(source, com.sollevan.cafe.R.id.bar, "field 'bar'", CardView.class);
  }

  @Override
  public void unbind() {
    EditProfileActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.image = null;
    target.phoneNumber = null;
    target.firstName = null;
    target.lastName = null;
    target.dateOfBith = null;
    target.email = null;
    target.save = null;
    target.bar = null;

    // Removing the listener drops its reference to the activity along with the stored view.
    view7f0a0372.setOnClickListener(null);
    view7f0a0372 = null;
  }
}
