/*
 * Lets a cashier look up a customer and give between 1 and 10 points. Every edit to the phone
 * field clears the current customer, and at exactly 10 characters the presenter is asked for that
 * customer; a scanned QR code is stripped to digits and written into the same field. Point buttons
 * set chosenPoints, and the create button sends the customer's phone and that count only when both
 * are present. After success the presenter calls onPointCreated and then resetPage. Without the
 * stayOpen extra, the screen finishes and returns the customer to its caller.
 */
package com.sollevan.cafe.app.receive_point.view;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.sollevan.cafe.R;
import com.sollevan.cafe.app.receive_point.presenter.ReceivePointsPresenterImpl;
import com.sollevan.cafe.core.BaseActivity;
import com.sollevan.cafe.model.UserResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

/**
 * The cashier gives points: the customer is found by the phone typed in or read from his QR code,
 * then the points chosen are created at the cashier's cafe.
 */
public class ReceivePointsActivity extends BaseActivity implements ReceivePointsView {

    /**
     * Request code this screen is started with in startForResult, so callers can match it in their
     * own onActivityResult.
     */
    public static final int REQUEST_CODE = 11;
    private static final String SCAN_ON_START = "scanOnStart";
    private static final String STAY_OPEN = "stayOpen";
    /**
     * The phone field starts a lookup only at exactly this many characters.
     */
    private static final int PHONE_LENGTH = 10;
    /**
     * Number of point buttons, valued 1 to MAX_POINTS.
     */
    private static final int MAX_POINTS = 10;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.customer_name)
    AppCompatTextView tv_customer_name;
    @BindView(R.id.create_point)
    AppCompatButton create_point;
    @BindView(R.id.customer_view)
    LinearLayout customerView;
    @BindView(R.id.owner_view)
    LinearLayout ownerView;
    @BindView(R.id.phone_number)
    AppCompatEditText phoneNumber;
    @BindView(R.id.point_chooser)
    FlexboxLayout pointChooser;
    @BindView(R.id.customer_img)
    CircleImageView customerImg;
    @BindView(R.id.phone_number_prefix)
    AppCompatTextView phoneNumberPrefix;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @Inject
    ReceivePointsPresenterImpl presenter;

    /**
     * Set only by a successful lookup and cleared on each text change or not-found result, so a
     * customer is kept only until the phone text changes.
     */
    private UserResponse customer;
    /**
     * Zero means no points are chosen, and the create button refuses to send in that case.
     */
    private int chosenPoints = 0;

    /**
     * scanOnStart opens the QR scanner at once. stayOpen keeps the screen for the next customer
     * after points are given; otherwise the customer goes back to the caller as extra "UserData".
     */
    public static void startForResult(Activity activity, boolean scanOnStart, boolean stayOpen) {
        Intent intent = new Intent(activity, ReceivePointsActivity.class);
        intent.putExtra(SCAN_ON_START, scanOnStart);
        intent.putExtra(STAY_OPEN, stayOpen);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receive_points;
    }

    @Override
    protected void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    protected String withTitle() {
        return "Give Points";
    }

    @Override
    protected void initUI() {
        addPointButtons();
        // Without both a loaded customer and a chosen count, no request is sent and only a toast
        // is shown.
        create_point.setOnClickListener(v -> {
            if (customer != null && chosenPoints > 0)
                presenter.createPoints(customer.getPhone(), chosenPoints);
            else
                makeToast("Please choose the points to give");
        });
        phoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including setText from a scan or from resetPage, drops the customer
                // and hides the customer card before any new lookup.
                customer = null;
                customerView.setVisibility(View.GONE);
                if (s.length() == PHONE_LENGTH)
                    presenter.loadUser(s.toString());
            }
        });
        customerView.setVisibility(View.GONE);
        // Runs after the listeners and the hidden card are set up, so a scan result lands in a
        // ready screen.
        if (getIntent().getBooleanExtra(SCAN_ON_START, false))
            getQR_Code();
    }

    private void addPointButtons() {
        for (int i = 1; i <= MAX_POINTS; i++) {
            AppCompatButton button = new AppCompatButton(this);
            button.setText(String.valueOf(i));
            // The tag holds the button's value as an Integer, which choosePoints reads back and
            // compares.
            button.setTag(i);
            button.setOnClickListener(v -> choosePoints((Integer) v.getTag()));
            pointChooser.addView(button);
        }
    }

    /**
     * Marks exactly one button. For example, with points 3 the button tagged 3 becomes selected
     * and accent-coloured, and every other button gets the not-chosen colour. It also enables the
     * create button that resetPage disables.
     */
    private void choosePoints(int points) {
        chosenPoints = points;
        for (int i = 0; i < pointChooser.getChildCount(); i++) {
            View child = pointChooser.getChildAt(i);
            // Boxing points lets equals compare it with the Integer tag. A child without a tag
            // simply counts as not chosen.
            boolean chosen = Integer.valueOf(points).equals(child.getTag());
            child.setSelected(chosen);
            child.setBackgroundColor(ContextCompat.getColor(this, chosen ? R.color.colorAccent : R.color.point_not_chosen));
        }
        create_point.setEnabled(true);
    }

    /**
     * Both the button and the QR image open the scanner, limited to QR codes and with no beep.
     */
    @OnClick({R.id.getQR_Code, R.id.qr_code})
    void getQR_Code() {
        new IntentIntegrator(this)
                .setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
                .setPrompt("Scan the customer's QR code")
                .setBeepEnabled(false)
                .initiateScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for results that do not come from the scanner, and
        // those go to the base handler.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // Null contents means the scan was cancelled, and the screen is left as it was.
        if (result.getContents() == null)
            return;
        // The QR code holds the customer's phone number.
        String phone = result.getContents().replaceAll("[^0-9]", "");
        // Non-digits were stripped just before, so 12-34 56 becomes 123456. setText fires the text
        // watcher, which drops the current customer and starts a lookup when the result has
        // exactly PHONE_LENGTH digits.
        phoneNumber.setText(phone);
        if (phone.length() != PHONE_LENGTH)
            presenter.loadUser(phone);
    }

    @Override
    public void showUserLoading() {
        // The inline progress bar marks customer lookups, while giving points uses the loading
        // dialog instead.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideUserLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        // The loading dialog comes from the base activity and may be absent, so it is shown only
        // when set.
        if (loadingDialog != null)
            loadingDialog.show();
    }

    @Override
    public void onUserDataLoad(UserResponse body) {
        // The name is the first and last name joined and trimmed. A first name of Ann with no last
        // name shows Ann, and with neither name the phone is shown.
        customer = body;
        String name = ((body.getFirstName() == null ? "" : body.getFirstName()) + " "
                + (body.getLastName() == null ? "" : body.getLastName())).trim();
        tv_customer_name.setText(name.isEmpty() ? body.getPhone() : name);
        Glide.with(this)
                .load(body.getAvatar())
                .placeholder(R.drawable.ic_customer_placeholder)
                .into(customerImg);
        customerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUserDataNotFound() {
        customer = null;
        customerView.setVisibility(View.GONE);
        makeToast("No customer with this phone number");
    }

    @Override
    public void onPointCreated() {
        // Runs before resetPage, so chosenPoints and the displayed name still hold this transfer's
        // values.
        makeToast(chosenPoints + " point(s) given to " + tv_customer_name.getText());
        // Without stayOpen, the found customer goes back to the caller as the UserData extra with
        // RESULT_OK and the screen closes. With stayOpen, the page is reset for the next customer.
        if (!getIntent().getBooleanExtra(STAY_OPEN, false)) {
            Intent data = new Intent();
            data.putExtra("UserData", customer);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void resetPage() {
        // Clearing the phone text also fires the watcher, which drops the customer and hides the
        // card. The create button stays disabled until a point button is pressed again.
        chosenPoints = 0;
        phoneNumber.setText("");
        for (int i = 0; i < pointChooser.getChildCount(); i++)
            pointChooser.getChildAt(i).setBackgroundColor(ContextCompat.getColor(this, R.color.point_not_chosen));
        create_point.setEnabled(false);
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
