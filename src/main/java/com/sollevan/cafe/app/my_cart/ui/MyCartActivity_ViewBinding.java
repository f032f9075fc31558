/*
 * Finds MyCartActivity's toolbar, list, total, order button and title views inside a root view,
 * and sends order-button taps to prepareOrder through a debouncing listener. The one-argument
 * constructor uses the window's decor view as the root, so it has to run after the layout is set.
 * unbind nulls the fields, removes the listener and throws if called a second time.
 */
package com.sollevan.cafe.app.my_cart.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollevan.cafe.R;

public class MyCartActivity_ViewBinding implements Unbinder {
  private MyCartActivity target;

  /**
   * Kept so that unbind can remove the click listener after target.btnOrder has been nulled.
   */
  private View btnOrderView;

  public MyCartActivity_ViewBinding(MyCartActivity target) {
    // Lookups start from the decor view, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MyCartActivity_ViewBinding(final MyCartActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131362830, "field 'toolbar'");
    target.toolbar = Utils.castView(view, 2131362830, "field 'toolbar'", Toolbar.class);
    // findRequiredView throws when the view is absent, naming the field in its message, and
    // castView then enforces the expected type.
    view = Utils.findRequiredView(source, R.id.rvList, "field 'recyclerView'");
    target.recyclerView = Utils.castView(view, R.id.rvList, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, 2131362911, "field 'tvTotalPrice'");
    target.tvTotalPrice = Utils.castView(view, 2131362911, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnOrder, "field 'btnOrder' and method 'prepareOrder'");
    target.btnOrder = Utils.castView(view, R.id.btnOrder, "field 'btnOrder'", AppCompatButton.class);
    btnOrderView = view;
    // The debouncing listener drops a quick repeat tap, so a double tap starts prepareOrder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prepareOrder();
      }
    });
    view = Utils.findRequiredView(source, 2131362910, "field 'tvTitle'");
    target.tvTitle = Utils.castView(view, 2131362910, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCartActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.tvTotalPrice = null;
    target.btnOrder = null;
    target.tvTitle = null;

    btnOrderView.setOnClickListener(null);
    btnOrderView = null;
  }
}
