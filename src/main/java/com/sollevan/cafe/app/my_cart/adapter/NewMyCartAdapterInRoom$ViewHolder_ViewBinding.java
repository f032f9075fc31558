/*
 * Looks up each view of a cart row by id inside the inflated item view and stores it in the
 * matching NewMyCartAdapterInRoom.ViewHolder field, and unbind later clears those fields. The
 * constructor keeps the target. Unbind nulls the target before clearing, so a second unbind call
 * throws IllegalStateException instead of clearing twice.
 */
package com.sollevan.cafe.app.my_cart.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevan.cafe.R;

public class NewMyCartAdapterInRoom$ViewHolder_ViewBinding implements Unbinder {
  private NewMyCartAdapterInRoom.ViewHolder target;

  public NewMyCartAdapterInRoom$ViewHolder_ViewBinding(NewMyCartAdapterInRoom.ViewHolder target,
      View source) {
    this.target = target;

    // If the id is missing or the view has the wrong class, the lookup fails with an error that
    // quotes the field description given here.
    target.chbCafeName = Utils.findRequiredViewAsType(source, R.id.chbCafeName, "field 'chbCafeName'", TextView.class);
    target.tvSubtotal = Utils.findRequiredViewAsType(source, R.id.tvSubtotal, "field 'tvSubtotal'", TextView.class);
    target.tvFreeCoffee = Utils.findRequiredViewAsType(source, R.id.tvFreeCoffee, "field 'tvFreeCoffee'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvFreeCoffeeLabel = Utils.findRequiredViewAsType(source, R.id.tvFreeCoffeeLabel, "field 'tvFreeCoffeeLabel'", TextView.class);
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rvProducts, "field 'rvProducts'", RecyclerView.class);
    // llTotal is fetched as a plain View, so no class check applies to it.
    target.llTotal = Utils.findRequiredView(source, R.id.llTotal, "field 'llTotal'");
  }

  @Override
  public void unbind() {
    NewMyCartAdapterInRoom.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chbCafeName = null;
    target.tvSubtotal = null;
    target.tvFreeCoffee = null;
    target.tvTotalPrice = null;
    target.tvFreeCoffeeLabel = null;
    target.rvProducts = null;
    target.llTotal = null;
  }
}
