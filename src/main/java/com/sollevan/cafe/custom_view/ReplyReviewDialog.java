/*
 * Dialog without a title bar that shows the review being answered, collects a reply comment and
 * hands it to a listener when it is not blank. Each constructor hides the title, then calls init,
 * which inflates the layout and wires both buttons. setData fills the header from a ReviewResult.
 * getBundleData and setBundleData save and restore the draft text and that review as a pair.
 */
package com.sollevan.cafe.custom_view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.sollevan.cafe.R;
import com.sollevan.cafe.model.ReviewResult;

public class ReplyReviewDialog extends Dialog {

    private ReplyReviewDialogListener listener;
    private TextView tvReplyTo; // Reply to: {USER_NAME}
    private TextView tvReplyText; // show reply text
    private Button btnCancel, btnOkReply;
    private EditText etComment;
    private ReviewResult replier;

    // bundle key
    public static final String COMMENT = "COMMENT";
    public static final String REVIEW_RESULT = "REVIEW_RESULT";

    public ReplyReviewDialog(Context context, ReplyReviewDialogListener listener) {
        super(context);
        // requestFeature must run before setContentView in init or Android throws, so every
        // constructor calls it ahead of init().
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.listener = listener;
        init();
    }

    /**
     * Neither this nor the protected constructor sets listener, so the reply button only validates
     * the input.
     */
    public ReplyReviewDialog(Context context, int themeResId) {
        super(context, themeResId);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        init();
    }

    protected ReplyReviewDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_reply_review);
        tvReplyTo = findViewById(R.id.tvReplyTo);
        tvReplyText = findViewById(R.id.tvReplyText);
        btnCancel = findViewById(R.id.btnCancel);
        btnOkReply = findViewById(R.id.btnReply);
        etComment = findViewById(R.id.etComment);

        btnOkReply.setOnClickListener(v -> {
            // Blank or whitespace-only input shows a toast. Otherwise the untrimmed text goes to
            // the listener with replier, which is still null if setData was never called. The
            // dialog stays open either way.
            if(etComment.getText().toString().trim().isEmpty()){
                Toast.makeText(getContext(), "Please enter comment", Toast.LENGTH_SHORT).show();
            }else {
                if(listener != null) {
                    listener.clickReplyOk(etComment.getText().toString(), replier);
                }
            }
        });
        btnCancel.setOnClickListener(v -> {
            clearData();
            dismiss();
        });
    }

    private void clearData() {
        etComment.setText("");
        // Sets the content view again and rebinds the view fields and click handlers.
        init();
    }

    public void setData(ReviewResult replier) {
        this.replier = replier;

        if (tvReplyTo != null) {
            // replier must be non-null. For example, name "Sam" shows "Reply to: Sam", and the
            // comment is shown after a leading tab.
            tvReplyTo.setText(String.format("Reply to: %s", replier.getName()));
        }
        if(tvReplyText != null) {
            tvReplyText.setText("\t" + replier.getComment());
        }
    }

    public void setBundleData(Bundle bundle) {
        if(bundle != null) {
            if(etComment != null) {
                etComment.setText("" + bundle.getString(COMMENT, ""));
            }
            // The stored value must be a ReviewResult. When the key is absent, the earlier replier
            // and labels are kept.
            ReviewResult review = (ReviewResult) bundle.getSerializable(REVIEW_RESULT);
            if(review != null) {
                setData(review);
            }
        }
    }

    public Bundle getBundleData() {
        Bundle bundle = new Bundle();

        if(etComment != null) {
            bundle.putString(COMMENT, etComment.getText().toString());
        }

        // The REVIEW_RESULT key is left out when no review is set, which setBundleData handles.
        if(replier != null) {
            bundle.putSerializable(REVIEW_RESULT, replier);
        }

        return bundle;
    }

    public interface ReplyReviewDialogListener {
        void clickReplyOk(String comment,ReviewResult currentReview);
    }

}
