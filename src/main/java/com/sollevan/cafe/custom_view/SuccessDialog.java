/*
 * Builder gathers the message, the button text and an optional listener, and show() builds and
 * displays the dialog in one step. The constructor is private, so Builder is the only way to
 * create one. When a listener is set, the button no longer dismisses the dialog itself; the
 * listener gets the dialog and must close it.
 */
package com.sollevan.cafe.custom_view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sollevan.cafe.R;

/**
 * A message with one button. Built through Builder; the button runs its listener, or only
 * dismisses when there is none.
 */
public class SuccessDialog extends Dialog {

    public interface OnButtonClickListener {
        void onClick(SuccessDialog dialog);
    }

    private SuccessDialog(@NonNull Context context, String message, String btnText, OnButtonClickListener listener) {
        super(context);
        // The window feature must be requested before setContentView, which follows on the next
        // line.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_success);
        TextView tvMessage = findViewById(R.id.tvSuccessMessage);
        tvMessage.setText(message);
        Button btnSuccess = findViewById(R.id.btnSuccess);
        btnSuccess.setText(btnText);
        btnSuccess.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this);
            } else {
                dismiss();
            }
        });
    }

    public static class Builder {
        private final Context context;
        private final String message;
        /**
         * Used when setBtnText is never called; the listener then stays null.
         */
        private String btnText = "OK";
        private OnButtonClickListener listener;

        public Builder(Context context, String message) {
            this.context = context;
            this.message = message;
        }

        /**
         * Passing a null listener changes the text but keeps the button dismiss-only.
         */
        public Builder setBtnText(String btnText, OnButtonClickListener listener) {
            this.btnText = btnText;
            this.listener = listener;
            return this;
        }

        /**
         * Every call builds and shows a new dialog, so calling it twice opens two dialogs.
         */
        public SuccessDialog show() {
            SuccessDialog dialog = new SuccessDialog(context, message, btnText, listener);
            dialog.show();
            return dialog;
        }
    }
}
