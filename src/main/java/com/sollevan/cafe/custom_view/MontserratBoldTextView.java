/*
 * Text view that reads four compound drawables from the CustomTextView styleable attributes and
 * places them around its text. Only the constructors that receive an attribute set call initAttrs,
 * and they do so after init.
 */
package com.sollevan.cafe.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;

import com.sollevan.cafe.R;

public class MontserratBoldTextView extends AppCompatTextView {
  public MontserratBoldTextView(Context context) {
    super(context);
    init();
  }

  public MontserratBoldTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
    initAttrs(context, attrs);
  }

  public MontserratBoldTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
    initAttrs(context, attrs);
  }

  void initAttrs(Context context, AttributeSet attrs) {
    if (attrs != null) {
      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
      Drawable drawableLeft, drawableRight, drawableBottom, drawableTop;
      // indices into R.styleable.CustomTextView
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // On Lollipop and later the drawables are read straight from the array.
        drawableLeft = a.getDrawable(2);
        drawableRight = a.getDrawable(1);
        drawableBottom = a.getDrawable(0);
        drawableTop = a.getDrawable(3);
      } else {
        // Older releases read resource ids, with -1 meaning the attribute is absent, and load them
        // through AppCompatResources, which can also inflate vector drawables there.
        int drawableLeftId = a.getResourceId(2, -1);
        int drawableRightId = a.getResourceId(1, -1);
        int drawableBottomId = a.getResourceId(0, -1);
        int drawableTopId = a.getResourceId(3, -1);
        drawableLeft = (drawableLeftId != -1) ? AppCompatResources.getDrawable(context, drawableLeftId) : null;
        drawableRight = (drawableRightId != -1) ? AppCompatResources.getDrawable(context, drawableRightId) : null;
        drawableBottom = (drawableBottomId != -1) ? AppCompatResources.getDrawable(context, drawableBottomId) : null;
        drawableTop = (drawableTopId != -1) ? AppCompatResources.getDrawable(context, drawableTopId) : null;
      }
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        // The relative setter treats the left slot as start and the right slot as end, so the
        // icons swap sides in a right-to-left layout.
        this.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableLeft, drawableTop, drawableRight, drawableBottom);
      } else {
        this.setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);
      }
      // Recycling returns the TypedArray to the framework's pool; it must not be read after this.
      a.recycle();
    }
  }

  public void init() {

  }
}
