/*
 * Fills the annotated fields of a MyNewCartItemView by looking up each view id inside a source
 * view, and reads the product_radius dimension in pixels; unbind later clears the view references.
 * ButterKnife.bind(this) in MyNewCartItemView.init resolves to this class with the view itself as
 * the source, so the layout must already be inflated when that call runs.
 */
package com.sollevan.cafe.custom_view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevan.cafe.R;

public class MyNewCartItemView_ViewBinding implements Unbinder {
  private MyNewCartItemView target;

  public MyNewCartItemView_ViewBinding(MyNewCartItemView target) {
    this(target, target);
  }

  public MyNewCartItemView_ViewBinding(MyNewCartItemView target, View source) {
    this.target = target;

    // Each required lookup fails when the id is missing from the layout or the view has a
    // different type, so layout ids and field types must match.
    target.mTxtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'mTxtCount'", TextView.class);
    target.mTxtProductAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'mTxtProductAmount'", TextView.class);
    target.mProductName = Utils.findRequiredViewAsType(source, R.id.txt_product_name, "field 'mProductName'", TextView.class);
    target.mTxtModifiers = Utils.findRequiredViewAsType(source, R.id.txt_modifiers, "field 'mTxtModifiers'", TextView.class);
    target.mTotalPrice = Utils.findRequiredViewAsType(source, R.id.txt_total_price, "field 'mTotalPrice'", TextView.class);
    target.mBtnPlus = Utils.findRequiredViewAsType(source, R.id.btn_plus, "field 'mBtnPlus'", TextView.class);
    target.mBtnMinus = Utils.findRequiredViewAsType(source, R.id.btn_minus, "field 'mBtnMinus'", TextView.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'mBtnDelete'", ImageView.class);
    target.mBtnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'mBtnEdit'", ImageView.class);
    target.mImgProduct = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'mImgProduct'", ImageView.class);
    target.mViewEdit = Utils.findRequiredView(source, R.id.view_edit, "field 'mViewEdit'");
    // The radius is a primitive and is not reset by unbind.
    target.mRadius = source.getContext().getResources().getDimensionPixelSize(R.dimen.product_radius);
  }

  @Override
  public void unbind() {
    MyNewCartItemView target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtCount = null;
    target.mTxtProductAmount = null;
    target.mProductName = null;
    target.mTxtModifiers = null;
    target.mTotalPrice = null;
    target.mBtnPlus = null;
    target.mBtnMinus = null;
    target.mBtnDelete = null;
    target.mBtnEdit = null;
    target.mImgProduct = null;
    target.mViewEdit = null;
  }
}
