/*
 * Dialog subclass whose three constructors only forward to Dialog's matching constructors. Its
 * private initUI sets the add-card layout as the content view.
 */
package com.sollevan.cafe.custom_view;

import android.app.Dialog;
import android.content.Context;

import com.sollevan.cafe.R;

public class SelectionPaymentCardDialog extends Dialog {


    public SelectionPaymentCardDialog(Context context) {
        super(context);
    }

    public SelectionPaymentCardDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected SelectionPaymentCardDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private void initUI() {
        setContentView(R.layout.dialog_add_card);

    }

}
