/*
 * The constructor fills OptionsFragment's six view fields from source and gives ten rows a click
 * listener that forwards to the matching click method. Each row is kept in its own field so that
 * unbind can detach its listener. A missing id or a view of the wrong type fails during binding,
 * with an exception that names the field or method.
 */
package com.sollevan.cafe.app.main.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollevan.cafe.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Looks up the profile header and the option rows, and routes each row's click. unbind reverses
 * this and may run only once.
 */
public class OptionsFragment_ViewBinding implements Unbinder {
  private OptionsFragment target;
  /**
   * These row references are held only so unbind can remove their listeners; the fragment never
   * sees them.
   */
  private View llProfileView;
  private View tvPaymentMethodsView;
  private View tvMyOrdersView;
  private View tvFavoritesView;
  private View tvNotificationsView;
  private View tvReferralView;
  private View tvCoffeeBudgetView;
  private View tvSettingsView;
  private View tvAboutView;
  private View tvLogOutView;

  @UiThread
  public OptionsFragment_ViewBinding(final OptionsFragment target, View source) {
    this.target = target;

    View view;
    // llOptions is bound as a plain View, so any view type in the layout satisfies it.
    target.llOptions = Utils.findRequiredViewAsType(source, R.id.llOptions, "field 'llOptions'", View.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.llUserOptions = Utils.findRequiredViewAsType(source, R.id.llUserOptions, "field 'llUserOptions'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llProfile, "method 'clickProfile'");
    llProfileView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before its posted reset has
    // run, so a quick double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPaymentMethods, "method 'clickPaymentMethods'");
    tvPaymentMethodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPaymentMethods();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMyOrders, "method 'clickMyOrders'");
    tvMyOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMyOrders();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFavorites, "method 'clickFavorites'");
    tvFavoritesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFavorites();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNotifications, "method 'clickNotifications'");
    tvNotificationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNotifications();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReferral, "method 'clickReferral'");
    tvReferralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickReferral();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCoffeeBudget, "method 'clickCoffeeBudget'");
    tvCoffeeBudgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCoffeeBudget();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSettings, "method 'clickSettings'");
    tvSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAbout, "method 'clickAbout'");
    tvAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAbout();
      }
    });
    // tvLogOut is both a field and a click row, so a single lookup serves both, and the
    // description names both for the error message.
    view = Utils.findRequiredView(source, R.id.tvLogOut, "field 'tvLogOut' and method 'clickLogOut'");
    // castView throws if the view is not a TextView; the row field below keeps the uncast View.
    target.tvLogOut = Utils.castView(view, R.id.tvLogOut, "field 'tvLogOut'", TextView.class);
    tvLogOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogOut();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionsFragment target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the check above hold for any later call.
    this.target = null;

    // Nulling the fragment's fields lets its own checks, llOptions in the back-stack listener and
    // tvName in invalidateUi, see that no view is bound.
    target.llOptions = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.llUserOptions = null;
    target.tvLogOut = null;

    // Each listener is removed before its reference is dropped, so the old views no longer call
    // back into the fragment.
    llProfileView.setOnClickListener(null);
    llProfileView = null;
    tvPaymentMethodsView.setOnClickListener(null);
    tvPaymentMethodsView = null;
    tvMyOrdersView.setOnClickListener(null);
    tvMyOrdersView = null;
    tvFavoritesView.setOnClickListener(null);
    tvFavoritesView = null;
    tvNotificationsView.setOnClickListener(null);
    tvNotificationsView = null;
    tvReferralView.setOnClickListener(null);
    tvReferralView = null;
    tvCoffeeBudgetView.setOnClickListener(null);
    tvCoffeeBudgetView = null;
    tvSettingsView.setOnClickListener(null);
    tvSettingsView = null;
    tvAboutView.setOnClickListener(null);
    tvAboutView = null;
    // The tvLogOut row goes last; its fragment field was cleared above.
    tvLogOutView.setOnClickListener(null);
    tvLogOutView = null;
  }
}
