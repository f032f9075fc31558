/*
 * Binds the views of a ReceivePointsActivity's layout to its fields and wires two clickable views
 * to the activity's getQR_Code method. The one-argument constructor uses the window's decor view
 * as the search root. The two-argument constructor looks up each id under the given root and
 * throws, naming the field or method, if a view is missing or has the wrong type. unbind reverses
 * all of it: it nulls every field it set and detaches both listeners, and it may run only once.
 */
package com.sollevan.cafe.app.receive_point.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.sollevan.cafe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReceivePointsActivity_ViewBinding implements Unbinder {
  /**
   * Serves as the "bindings are live" flag: it is set in the constructor and cleared by unbind.
   */
  private ReceivePointsActivity target;

  /**
   * Held only so unbind can remove the click listener from the getQR_Code view.
   */
  private View view7f0a01d1;

  /**
   * Held only so unbind can remove the click listener from the qr_code view.
   */
  private View view7f0a0342;

  public ReceivePointsActivity_ViewBinding(ReceivePointsActivity target) {
    // Searches the whole window, so the activity's content view must already be set, or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public ReceivePointsActivity_ViewBinding(final ReceivePointsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_customer_name = Utils.findRequiredViewAsType(source, R.id.customer_name, "field 'tv_customer_name'", AppCompatTextView.class);
    target.create_point = Utils.findRequiredViewAsType(source, R.id.create_point, "field 'create_point'", AppCompatButton.class);
    target.customerView = Utils.findRequiredViewAsType(source, R.id.customer_view, "field 'customerView'", LinearLayout.class);
    target.ownerView = Utils.findRequiredViewAsType(source, R.id.owner_view, "field 'ownerView'", LinearLayout.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", AppCompatEditText.class);
    target.pointChooser = Utils.findRequiredViewAsType(source, R.id.point_chooser, "field 'pointChooser'", FlexboxLayout.class);
    target.customerImg = Utils.findRequiredViewAsType(source, R.id.customer_img, "field 'customerImg'", CircleImageView.class);
    target.phoneNumberPrefix = Utils.findRequiredViewAsType(source, R.id.phone_number_prefix, "field 'phoneNumberPrefix'", AppCompatTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // Two different ids, getQR_Code and qr_code, both call the same method, so tapping either view
    // requests the QR code.
    view = Utils.findRequiredView(source, R.id.getQR_Code, "method 'getQR_Code'");
    view7f0a01d1 = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap calls getQR_Code once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getQR_Code();
      }
    });
    view = Utils.findRequiredView(source, R.id.qr_code, "method 'getQR_Code'");
    view7f0a0342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getQR_Code();
      }
    });
  }

  @Override
  public void unbind() {
    ReceivePointsActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding no longer refers to the activity.
    this.target = null;

    target.toolbar = null;
    target.tv_customer_name = null;
    target.create_point = null;
    target.customerView = null;
    target.ownerView = null;
    target.phoneNumber = null;
    target.pointChooser = null;
    target.customerImg = null;
    target.phoneNumberPrefix = null;
    target.progressBar = null;

    // Removing the listeners releases the anonymous classes' references to target, so the views no
    // longer keep the activity reachable.
    view7f0a01d1.setOnClickListener(null);
    view7f0a01d1 = null;
    view7f0a0342.setOnClickListener(null);
    view7f0a0342 = null;
  }
}
