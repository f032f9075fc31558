package com.sollevan.cafe.custom_view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.sollevan.cafe.R;

/**
 * Modal loading indicator shown by the base activity and fragments while a request runs. It cannot
 * be cancelled by the user; the owner hides or dismisses it.
 */
public class ProgressLoadingDialog extends Dialog {

    public ProgressLoadingDialog(Context context) {
        super(context);
        // requestFeature must run before setContentView, otherwise the window rejects it.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_progress_loading);
        setCancelable(false);
    }
}
