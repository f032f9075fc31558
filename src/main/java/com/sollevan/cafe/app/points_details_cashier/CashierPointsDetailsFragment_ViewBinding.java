/*
 * Looks up the seven views of CashierPointsDetailsFragment in its inflated layout and assigns them
 * to its fields, then clears them on unbind. Each lookup throws if the id is missing or the view
 * has another type, naming the field in the message.
 */
package com.sollevan.cafe.app.points_details_cashier;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sollevan.cafe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CashierPointsDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the fields; it becomes null after the first unbind.
   */
  private CashierPointsDetailsFragment target;

  public CashierPointsDetailsFragment_ViewBinding(CashierPointsDetailsFragment target,
      View source) {
    this.target = target;

    target.customerImg = Utils.findRequiredViewAsType(source, R.id.customer_img, "field 'customerImg'", CircleImageView.class);
    target.customerName = Utils.findRequiredViewAsType(source, R.id.customer_name, "field 'customerName'", AppCompatTextView.class);
    target.customerId = Utils.findRequiredViewAsType(source, R.id.customer_id, "field 'customerId'", AppCompatTextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.expDate = Utils.findRequiredViewAsType(source, R.id.expDate, "field 'expDate'", TextView.class);
    target.action = Utils.findRequiredViewAsType(source, R.id.action, "field 'action'", TextView.class);
  }

  @Override
  public void unbind() {
    CashierPointsDetailsFragment target = this.target;
    // A second unbind throws instead of passing silently, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every view field to null lets the fragment outlive its view without keeping the old
    // views reachable.
    target.customerImg = null;
    target.customerName = null;
    target.customerId = null;
    target.pager = null;
    target.tabLayout = null;
    target.expDate = null;
    target.action = null;
  }
}
