/*
 * Both constructors end in the Context one. It reads the product_sub_category_radius dimension as
 * whole pixels into the holder's mRadius. unbind does nothing because no views are held.
 */
package com.sollevan.cafe.app.cafe_detail.adapter;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import com.sollevan.cafe.R;

public class DetailProductAdapter$SubCategoryItem_ViewBinding implements Unbinder {
  @Deprecated
  public DetailProductAdapter$SubCategoryItem_ViewBinding(DetailProductAdapter.SubCategoryItem target,
      View source) {
    this(target, source.getContext());
  }

  public DetailProductAdapter$SubCategoryItem_ViewBinding(DetailProductAdapter.SubCategoryItem target,
      Context context) {
    target.mRadius = context.getResources().getDimensionPixelSize(R.dimen.product_sub_category_radius);
  }

  @Override
  public void unbind() {
  }
}
