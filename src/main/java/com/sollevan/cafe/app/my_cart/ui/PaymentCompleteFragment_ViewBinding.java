/*
 * Butter Knife binding for PaymentCompleteFragment. The constructor finds each view by id under
 * the given root and assigns it to the fragment's matching field. Utils.findRequiredViewAsType
 * throws, naming the field, when a view is missing or has the wrong type. unbind nulls those
 * fields again and can run only once.
 */
package com.sollevan.cafe.app.my_cart.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevan.cafe.R;

public class PaymentCompleteFragment_ViewBinding implements Unbinder {
  private PaymentCompleteFragment target;

  public PaymentCompleteFragment_ViewBinding(PaymentCompleteFragment target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
    target.messageDescription = Utils.findRequiredViewAsType(source, R.id.message_description, "field 'messageDescription'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'tvOrderId'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.total, "field 'tvTotal'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPickupTime = Utils.findRequiredViewAsType(source, R.id.pickup_time, "field 'tvPickupTime'", TextView.class);
    // This field is a plain View, so no type cast is checked.
    target.orderDetailsView = Utils.findRequiredView(source, R.id.view_order_details, "field 'orderDetailsView'");
  }

  @Override
  public void unbind() {
    PaymentCompleteFragment target = this.target;
    // A second unbind call fails here, because the target reference was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call is caught by the check above.
    this.target = null;

    target.imageView = null;
    target.messageTitle = null;
    target.messageDescription = null;
    target.tvOrderId = null;
    target.tvTotal = null;
    target.tvOrderTime = null;
    target.tvPickupTime = null;
    target.orderDetailsView = null;
  }
}
