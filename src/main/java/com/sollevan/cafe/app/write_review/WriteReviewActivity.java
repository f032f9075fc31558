/*
 * Lets the user write a new review with a like or dislike rating, or a reply to an existing review
 * when start() was given a ReviewResult. Input is gathered in a CreateReview: initUI sets the
 * parent id and rate for a reply, or wires like and dislike to rates 1 and -1, and the send button
 * adds the comment. A short Timer delay after each edit toggles the send button. Sending hands the
 * review on through a local broadcast and then closes the screen.
 */
package com.sollevan.cafe.app.write_review;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.sollevan.cafe.R;
import com.sollevan.cafe.app.write_review.presenter.WriteReviewActivityPresenterImpl;
import com.sollevan.cafe.app.write_review.view.WriteReviewActivityView;
import com.sollevan.cafe.core.BaseActivity;
import com.sollevan.cafe.model.CreateReview;
import com.sollevan.cafe.model.ReviewResult;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class WriteReviewActivity extends BaseActivity implements WriteReviewActivityView, TextWatcher {

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.btnOk) public AppCompatImageButton btnOk;
    @BindView(R.id.btnLike) public Button btnLike;
    @BindView(R.id.btnDislike) public Button btnDislike;
    @BindView(R.id.etComment) public EditText etComment;
    @BindView(R.id.tvComment) public TextView tvComment;
    @BindView(R.id.reply_name) public TextView replyName;
    /**
     * Pending 100 ms check of the comment text; it is replaced on every edit and cancelled in
     * onDestroy.
     */
    private Timer timer = null;
    /**
     * A null replyItem makes initUI find no extra and show the new-review mode.
     */
    public static void start(Context context, ReviewResult replyItem) {
        Intent intent = new Intent(context, WriteReviewActivity.class);
        intent.putExtra("REPLYITEM", replyItem);
        context.startActivity(intent);
    }
    private CreateReview createReview = new CreateReview();
    @Inject WriteReviewActivityPresenterImpl presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_review;
    }

    @Override
    protected String withTitle() {
        return null;
    }

    @Override
    protected void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void initUI() {
        etComment.addTextChangedListener(this);
        btnOk.setEnabled(false);
        // Reply mode reads the extra back with getSerializableExtra, so a ReviewResult passed
        // through start() must be Serializable; the rating buttons are hidden and the replied-to
        // name and comment are shown.
        if (getIntent().getSerializableExtra("REPLYITEM") != null) {
            ReviewResult replyItem = (ReviewResult) getIntent().getSerializableExtra("REPLYITEM");
            createReview.setParent(replyItem.getReviewId());
            createReview.setRate(0); // a reply's rate, without which the cafe screen drops it
            btnLike.setVisibility(View.GONE);
            btnDislike.setVisibility(View.GONE);
            replyName.setVisibility(View.VISIBLE);
            tvComment.setVisibility(View.VISIBLE);
            replyName.setText(String.format("%s :", replyItem.getName()));
            tvComment.setText(replyItem.getComment());
        } else {
            replyName.setVisibility(View.GONE);
            tvComment.setVisibility(View.GONE);
            Drawable like_smile = ContextCompat.getDrawable(this, R.drawable.like_smile);
            Drawable dislike_smile = ContextCompat.getDrawable(this, R.drawable.dislike_smile);
            btnLike.setBackground(like_smile);
            btnDislike.setBackground(dislike_smile);
            // Tapping like sets rate 1, tints like green and tints dislike with colorHeader3. The
            // dislike listener below mirrors this with -1 and colorRed, so the last tap decides
            // the rate.
            btnLike.setOnClickListener(v -> {
                createReview.setRate(1);
                Drawable background = v.getBackground();
                background.setColorFilter(ContextCompat.getColor(this, R.color.green), PorterDuff.Mode.SRC_IN);
                v.setBackground(background);
                Drawable background2 = btnDislike.getBackground();
                background2.setColorFilter(ContextCompat.getColor(this, R.color.colorHeader3), PorterDuff.Mode.SRC_IN);
                btnDislike.setBackground(background2);
            });
            btnDislike.setOnClickListener(v -> {
                createReview.setRate(-1);
                Drawable background = v.getBackground();
                background.setColorFilter(ContextCompat.getColor(this, R.color.colorRed), PorterDuff.Mode.SRC_IN);
                v.setBackground(background);
                Drawable background2 = btnLike.getBackground();
                background2.setColorFilter(ContextCompat.getColor(this, R.color.colorHeader3), PorterDuff.Mode.SRC_IN);
                btnLike.setBackground(background2);
            });
        }
        btnOk.setOnClickListener(v -> {
            // Rejects whitespace-only text although the enable check in afterTextChanged accepts
            // it. So "   " enables the button, yet tapping it only shows "Please enter comment".
            // The stored comment keeps its untrimmed text.
            if (etComment.getText().toString().trim().isEmpty()) {
                makeToast("Please enter comment");
            } else {
                createReview.setComment(etComment.getText().toString());
                // Only receivers registered with LocalBroadcastManager for "CREATE_REVIEW" in this
                // process get the review, under the extra "REVIEW_DATA".
                Intent intent = new Intent("CREATE_REVIEW");
                intent.putExtra("REVIEW_DATA", createReview);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                onBackPressed();
            }
        });
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // onTextChanged runs before afterTextChanged for the same edit, so the earlier timer is
        // cancelled before the next one is scheduled. Typing "a" then "b" within 100 ms leaves
        // only the timer from "b" to run.
        if (timer != null)
            timer.cancel();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(final Editable editable) {
        // after a short delay, update the send button on the UI thread
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own background thread, so the button changes are
                // posted to the UI thread.
                runOnUiThread(() -> {
                    // The live Editable is checked when the task runs, so the button reflects the
                    // text as it stands 100 ms after the last edit.
                    if (!TextUtils.isEmpty(editable)) {
                        btnOk.setEnabled(true);
                        btnOk.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_send));
                    } else {
                        btnOk.setEnabled(false);
                        btnOk.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_send_disabled));
                    }
                });

            }

        }, 100);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a still-pending task from touching the views once the activity is gone.
        if (timer != null)
            timer.cancel();
        super.onDestroy();
    }
}
