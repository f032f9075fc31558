/*
 * Looks up the five views of HotNewsDetailActivity by resource id, stores them in its fields and
 * clears them again on unbind. A lookup throws if the id is missing or if the view found has a
 * different type, and the error message names the field.
 */
package com.sollevan.cafe.app.hot_news_detail.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevan.cafe.R;

public class HotNewsDetailActivity_ViewBinding implements Unbinder {
  private HotNewsDetailActivity target;

  public HotNewsDetailActivity_ViewBinding(HotNewsDetailActivity target) {
    // With no explicit root, lookups start from the window's decor view, so the layout must
    // already be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public HotNewsDetailActivity_ViewBinding(HotNewsDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivNews = Utils.findRequiredViewAsType(source, R.id.image, "field 'ivNews'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
  }

  @Override
  public void unbind() {
    HotNewsDetailActivity target = this.target;
    // target is set to null on the first unbind, so a second unbind throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivNews = null;
    target.header = null;
    target.time = null;
    target.body = null;
  }
}
