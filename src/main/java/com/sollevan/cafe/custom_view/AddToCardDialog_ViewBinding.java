/*
 * Fills AddToCardDialog's annotated fields from views under a source view and routes button clicks
 * to clickAddCard; ButterKnife.bind(dialog, view) locates this class by its name. The constructor
 * looks up every field by id and fails if a required view is absent or of the wrong type. unbind
 * reverses this, and it can run only once per binding.
 */
package com.sollevan.cafe.custom_view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.sollevan.cafe.R;
import com.stripe.android.view.CardMultilineWidget;

public class AddToCardDialog_ViewBinding implements Unbinder {
  private AddToCardDialog target;

  private View btnAddCardView;

  @UiThread
  public AddToCardDialog_ViewBinding(AddToCardDialog target) {
    // Without an explicit source, views are searched under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddToCardDialog_ViewBinding(final AddToCardDialog target, View source) {
    this.target = target;

    target.cardMultilineWidget = Utils.findRequiredViewAsType(source, R.id.cardMultilineWidget, "field 'cardMultilineWidget'", CardMultilineWidget.class);
    target.etCardNickName = Utils.findRequiredViewAsType(source, R.id.etCardNickName, "field 'etCardNickName'", EditText.class);
    target.tlCardNickName = Utils.findRequiredViewAsType(source, R.id.tl_card_nick_name, "field 'tlCardNickName'", TextInputLayout.class);
    target.chbSaveToCardList = Utils.findRequiredViewAsType(source, R.id.chbSaveToCardList, "field 'chbSaveToCardList'", CheckBox.class);
    View view;
    // The button view is kept so unbind can later detach its click listener.
    view = Utils.findRequiredView(source, R.id.btnAddCard, "field 'btnAddCard' and method 'clickAddCard'");
    target.btnAddCard = Utils.castView(view, R.id.btnAddCard, "field 'btnAddCard'", Button.class);
    btnAddCardView = view;
    // The debouncing wrapper filters repeated clicks before clickAddCard runs, in addition to the
    // dialog's own 1000 ms check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickAddCard();
      }
    });
    target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddToCardDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardMultilineWidget = null;
    target.etCardNickName = null;
    target.tlCardNickName = null;
    target.chbSaveToCardList = null;
    target.btnAddCard = null;
    target.root_view = null;

    // Detaching the listener drops the click callback's reference to the dialog.
    btnAddCardView.setOnClickListener(null);
    btnAddCardView = null;
  }
}
