/*
 * Dialog that collects a card through a Stripe card widget, plus an optional nickname, and hands
 * them to an AddCardDialogListener. Constructors store the mode flags and then call init. init
 * inflates the layout, binds the views through ButterKnife and chooses which controls and button
 * label to show. A button click, routed through the binding class, reaches clickAddCard, which
 * checks the input and calls the listener. After a successful hand-off the button stays disabled,
 * so the owner re-enables it with enableBtnAddCard.
 */
package com.sollevan.cafe.custom_view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.sollevan.cafe.R;
import com.stripe.android.view.CardMultilineWidget;

public class AddToCardDialog extends Dialog {
    @BindView(R.id.cardMultilineWidget)
    CardMultilineWidget cardMultilineWidget;
    @BindView(R.id.etCardNickName)
    EditText etCardNickName;
    @BindView(R.id.tl_card_nick_name)
    TextInputLayout tlCardNickName;
    @BindView(R.id.chbSaveToCardList)
    CheckBox chbSaveToCardList;
    @BindView(R.id.btnAddCard)
    Button btnAddCard;
    @BindView(R.id.root_view)
    ViewGroup root_view;

    /**
     * When null, as with the theme and cancelable constructors, a button click only dismisses the
     * dialog.
     */
    private AddCardDialogListener listener;
    private boolean isConfirmPayment;
    private boolean isNickNameRequired = false;

    /**
     * Time of the last accepted click on the elapsed-realtime clock; clicks within 1000 ms of it
     * are ignored.
     */
    private long lastClickTime = 0;

    public AddToCardDialog(@NonNull Context context, AddCardDialogListener listener, boolean isConfirmPayment) {
        super(context);
        this.listener = listener;
        this.isConfirmPayment = isConfirmPayment;
        init();
    }

    public AddToCardDialog(Context context, boolean isConfirmPayment, boolean isNickNameRequired, AddCardDialogListener listener) {
        super(context);
        this.listener = listener;
        this.isConfirmPayment = isConfirmPayment;
        this.isNickNameRequired = isNickNameRequired;
        // The flags are assigned before init because init reads them to choose the layout mode.
        init();
    }

    public AddToCardDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected AddToCardDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    private void init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = getLayoutInflater().inflate(R.layout.dialog_add_card, null, false);
        setContentView(view);
        ButterKnife.bind(this, view);

        // Payment mode shows the save checkbox, hides the nickname field and labels the button Pay
        // now by default; with isNickNameRequired the nickname field replaces the checkbox and the
        // label reads Save to Cards. Outside payment mode the layout's own visibility is kept.
        if (isConfirmPayment) {
            //save to card
            tlCardNickName.setVisibility(View.GONE);
            chbSaveToCardList.setVisibility(View.VISIBLE);
            btnAddCard.setText("Pay now");
            if (isNickNameRequired) {
                tlCardNickName.setVisibility(View.VISIBLE);
                chbSaveToCardList.setVisibility(View.GONE);
                btnAddCard.setText("Save to Cards");
            }
            // Ticking save reveals the nickname field and relabels the button; unticking hides the
            // field and restores Pay now.
            chbSaveToCardList.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    tlCardNickName.setVisibility(View.VISIBLE);
                    btnAddCard.setText("Pay now and save");
                } else {
                    tlCardNickName.setVisibility(View.GONE);
                    btnAddCard.setText("Pay now");
                }
            });
        }
    }

    /**
     * Lets the owner re-enable the button after it has handled or rejected a submission.
     */
    public void enableBtnAddCard(boolean isEnabled){
        btnAddCard.setEnabled(isEnabled);
    }

    @OnClick(R.id.btnAddCard)
    void clickAddCard() {
        if (listener != null) {
            // Debounce: with lastClickTime 5000 and now 5600, the 600 ms gap is under 1000 and the
            // click is dropped.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return;
            }
            // Disabled first so repeat taps do nothing; each failing path below turns it back on.
            btnAddCard.setEnabled(false);
            if (isNickNameRequired) {
                // This check does not trim, so a nickname of only spaces passes here and is caught
                // by the trimmed checks below.
                if (etCardNickName.getText().toString().isEmpty()) {
                    Toast.makeText(etCardNickName.getContext(), "Please enter nickname", Toast.LENGTH_SHORT).show();
                    btnAddCard.setEnabled(true);
                    return;
                }
            }
            // Stamped only after the nickname check, so a rejected click does not start the
            // debounce window.
            lastClickTime = SystemClock.elapsedRealtime();

            // With no card from the widget, the button is simply re-enabled and no callback fires.
            if (cardMultilineWidget.getCard() != null) {
                if (isConfirmPayment) {
                    // A nickname is needed when the user asked to save the card or the mode
                    // requires one; a plain payment passes null as the nickname.
                    if (chbSaveToCardList.isChecked() || isNickNameRequired) {
                        if (etCardNickName.getText().toString().trim().length() > 0) {
                            tlCardNickName.setError(null);
                            listener.onAddCardClicked(cardMultilineWidget.getCard(), etCardNickName.getText().toString());
                        } else {
                            btnAddCard.setEnabled(true);
                            tlCardNickName.setError("Please enter nickname");
                        }
                    } else {
                        listener.onAddCardClicked(cardMultilineWidget.getCard(), null);
                    }
                } else {
                    // In this branch isConfirmPayment is false, so the ternary below always passes
                    // the typed nickname, which must not be blank.
                    if (etCardNickName.getText().toString().trim().length() > 0) {
                        tlCardNickName.setError(null);
                        listener.onAddCardClicked(cardMultilineWidget.getCard(), !isConfirmPayment || chbSaveToCardList.isChecked() ? etCardNickName.getText().toString() : null);
                    } else {
                        btnAddCard.setEnabled(true);
                        tlCardNickName.setError("Please enter nickname");
                    }
                }
            } else {
                btnAddCard.setEnabled(true);
            }
        } else {
            dismiss();
        }
    }

}
