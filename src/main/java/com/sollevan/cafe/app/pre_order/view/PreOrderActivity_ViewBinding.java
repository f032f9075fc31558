/*
 * Looks up the PreOrderActivity's views by id, stores them in its fields and wires four buttons to
 * the activity's click methods; unbind reverses all of it exactly once. Every lookup is required,
 * so a missing id or a view of another class throws at construction instead of leaving a null
 * field. The four clickable views are also kept in this object, so unbind can still detach their
 * listeners after it has cleared the activity's fields. The one-argument constructor binds against
 * the window's decor view, so it has to run after the content view is set.
 */
package com.sollevan.cafe.app.pre_order.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sollevan.cafe.R;
import com.sollevan.cafe.custom_view.CenteredToolbar;

import info.hoang8f.android.segmented.SegmentedGroup;

public class PreOrderActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind then finds null and throws.
   */
  private PreOrderActivity target;

  /**
   * Same view as one of the activity's fields, held here so its listener can still be removed
   * after unbind clears that field.
   */
  private View viewGoMyCart;
  private View viewPrepareOrderNormal;
  private View viewPrepareOrderCustom;
  private View viewPrepareOrderQuickest;

  public PreOrderActivity_ViewBinding(PreOrderActivity target) {
    // Searches the whole window, so every id below must exist somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public PreOrderActivity_ViewBinding(final PreOrderActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception thrown when the view is absent or of the
    // wrong class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarChooseProducts, "field 'toolbar'", CenteredToolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    // findRequiredView followed by castView yields one untyped View to keep for the listener and
    // one typed reference for the field.
    view = Utils.findRequiredView(source, R.id.go_my_cart, "field 'goMyCart' and method 'onClick'");
    target.goMyCart = Utils.castView(view, R.id.go_my_cart, "field 'goMyCart'", Button.class);
    viewGoMyCart = view;
    // ButterKnife's debouncing listener ignores further clicks until a posted re-enable has run on
    // the main thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.prepareOrderNormal, "field 'prepareOrderNormal' and method 'setPrepareOrderClickListener'");
    target.prepareOrderNormal = Utils.castView(view, R.id.prepareOrderNormal, "field 'prepareOrderNormal'", AppCompatButton.class);
    viewPrepareOrderNormal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both the normal and the quickest buttons route here; castParam passes the clicked view
        // as an AppCompatButton so the activity can tell which was pressed, and throws if it is
        // another class.
        target.setPrepareOrderClickListener(Utils.castParam(p0, "doClick", 0, "setPrepareOrderClickListener", 0, AppCompatButton.class));
      }
    });
    // The layout id prepareOptionsCustom differs from the field name prepareOrderCustom; the
    // messages use the field name.
    view = Utils.findRequiredView(source, R.id.prepareOptionsCustom, "field 'prepareOrderCustom' and method 'onCustomTimeClicked'");
    target.prepareOrderCustom = Utils.castView(view, R.id.prepareOptionsCustom, "field 'prepareOrderCustom'", AppCompatButton.class);
    viewPrepareOrderCustom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomTimeClicked();
      }
    });
    target.prepareOrderTimePlaceHolder = Utils.findRequiredViewAsType(source, R.id.prepareOrderTimePlaceHolder, "field 'prepareOrderTimePlaceHolder'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.prepareOrderQuickest, "field 'prepareOrderQuickest' and method 'setPrepareOrderClickListener'");
    target.prepareOrderQuickest = Utils.castView(view, R.id.prepareOrderQuickest, "field 'prepareOrderQuickest'", AppCompatButton.class);
    viewPrepareOrderQuickest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPrepareOrderClickListener(Utils.castParam(p0, "doClick", 0, "setPrepareOrderClickListener", 0, AppCompatButton.class));
      }
    });
    target.segmentedGroup = Utils.findRequiredViewAsType(source, R.id.segmentedGroup, "field 'segmentedGroup'", SegmentedGroup.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayoutPreOrder, "field 'rootLayout'", ConstraintLayout.class);
    Context context = source.getContext();
    // Read once as a whole-pixel size from the dimension resource, so later density changes do not
    // affect it.
    target.mRadius = context.getResources().getDimensionPixelSize(R.dimen.product_radius);
  }

  @Override
  public void unbind() {
    PreOrderActivity target = this.target;
    // Guards against a second unbind, since the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.container = null;
    target.goMyCart = null;
    target.prepareOrderNormal = null;
    target.prepareOrderCustom = null;
    target.prepareOrderTimePlaceHolder = null;
    target.prepareOrderQuickest = null;
    target.segmentedGroup = null;
    target.rootLayout = null;

    // Listeners are detached through the kept references because the activity fields pointing at
    // the same views were nulled above.
    viewGoMyCart.setOnClickListener(null);
    viewGoMyCart = null;
    viewPrepareOrderNormal.setOnClickListener(null);
    viewPrepareOrderNormal = null;
    viewPrepareOrderCustom.setOnClickListener(null);
    viewPrepareOrderCustom = null;
    viewPrepareOrderQuickest.setOnClickListener(null);
    viewPrepareOrderQuickest = null;
  }
}
