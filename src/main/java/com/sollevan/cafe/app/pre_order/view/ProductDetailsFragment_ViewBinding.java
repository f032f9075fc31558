/*
 * Finds the ProductDetailsFragment's views inside a given root view, stores them in its fields and
 * sends clicks on the add, increase and decrease views to the fragment's single onClick, which
 * tells them apart by id. Every lookup is required, so a missing id or a view of the wrong class
 * throws at binding time. unbind clears the fields and listeners once; a second call throws.
 */
package com.sollevan.cafe.app.pre_order.view;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollevan.cafe.R;

public class ProductDetailsFragment_ViewBinding implements Unbinder {
  private ProductDetailsFragment target;

  private View viewAddToCard;
  private View viewIncrease;
  private View viewDecrease;

  /**
   * There is no one-argument form here; the caller passes the fragment's inflated root as source.
   */
  public ProductDetailsFragment_ViewBinding(final ProductDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, com.facebook.R.id.image, "field 'imageView'", ImageView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.bodyLayout = Utils.findRequiredViewAsType(source, R.id.bodyLayout, "field 'bodyLayout'", LinearLayout.class);
    target.instruction = Utils.findRequiredViewAsType(source, R.id.instruction, "field 'instruction'", EditText.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", FrameLayout.class);
    target.totalCost = Utils.findRequiredViewAsType(source, R.id.totalCost, "field 'totalCost'", TextView.class);
    // addToCard is both a field and a click target, so its view is fetched untyped, cast for the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.addToCard, "field 'addToCard' and method 'onClick'");
    target.addToCard = Utils.castView(view, R.id.addToCard, "field 'addToCard'", TextView.class);
    viewAddToCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the raw clicked view so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    target.lay = Utils.findRequiredView(source, R.id.lay, "field 'lay'");
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    // Increase and decrease have no fields in the fragment, so the kept view references are the
    // only handles for removing their listeners.
    view = Utils.findRequiredView(source, R.id.increase, "method 'onClick'");
    viewIncrease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.decrease, "method 'onClick'");
    viewDecrease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Context context = source.getContext();
    // Read once as a whole-pixel size from the dimension resource.
    target.mRadius = context.getResources().getDimensionPixelSize(R.dimen.product_radius);
  }

  @Override
  public void unbind() {
    ProductDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.description = null;
    target.bodyLayout = null;
    target.instruction = null;
    target.bottomLayout = null;
    target.totalCost = null;
    target.addToCard = null;
    target.lay = null;
    target.tvNumber = null;

    // Listeners are cleared through the kept views because the fragment fields were nulled just
    // above, and the increase and decrease views never had fields.
    viewAddToCard.setOnClickListener(null);
    viewAddToCard = null;
    viewIncrease.setOnClickListener(null);
    viewIncrease = null;
    viewDecrease.setOnClickListener(null);
    viewDecrease = null;
  }
}
