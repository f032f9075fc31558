/*
 * Sets ProductItemView's corner radius from the product_radius dimension in pixels. It binds no
 * views, so unbind has nothing to clear, and every constructor ends in the Context one.
 */
package com.sollevan.cafe.custom_view;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import com.sollevan.cafe.R;

public class ProductItemView_ViewBinding implements Unbinder {
  public ProductItemView_ViewBinding(ProductItemView target) {
    this(target, target.getContext());
  }

  @Deprecated
  public ProductItemView_ViewBinding(ProductItemView target, View source) {
    this(target, source.getContext());
  }

  public ProductItemView_ViewBinding(ProductItemView target, Context context) {
    target.mRadius = context.getResources().getDimensionPixelSize(R.dimen.product_radius);
  }

  @Override
  public void unbind() {
  }
}
