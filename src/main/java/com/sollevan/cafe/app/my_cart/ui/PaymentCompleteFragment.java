/*
 * Shows the result screen after a payment attempt. A static factory packs the outcome, message
 * and, optionally, order data into the argument Bundle, and onCreate reads those keys back into
 * fields and sets the host activity's title. initUI then fills the bound views. On failure it
 * shows an error image, a red title and no order details. On success it shows the order number,
 * amount, order time and an estimated pickup or delivery time, each row hidden when its data is
 * absent.
 */
package com.sollevan.cafe.app.my_cart.ui;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.sollevan.cafe.R;
import com.sollevan.cafe.core.BaseFragment;
import com.sollevan.cafe.model.OrderDetails;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

public class PaymentCompleteFragment extends BaseFragment {

    public static final String TAG = "PaymentCompleteFragment";
    @BindView(R.id.imageView) ImageView imageView;
    @BindView(R.id.message_title) TextView messageTitle;
    @BindView(R.id.message_description) TextView messageDescription;
    @BindView(R.id.order_id) TextView tvOrderId;
    @BindView(R.id.total) TextView tvTotal;
    @BindView(R.id.order_time) TextView tvOrderTime;
    @BindView(R.id.pickup_time) TextView tvPickupTime;
    @BindView(R.id.view_order_details) View orderDetailsView;
    private String message;
    private boolean success;
    private String createdTime;
    private long orderid;
    private OrderDetails orderDetails;
    private double total;
    /**
     * The same pattern both parses createdTime and formats it for display, so createdTime must
     * arrive in this English month-day-year, 12-hour form.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy - hh:mma", Locale.ENGLISH);

    /**
     * Short factory that stores only the outcome and message; onCreate then reads orderId and
     * total as 0 and createdTime and orderDetails as null.
     */
    public static PaymentCompleteFragment getInstance(boolean success, String message) {
        PaymentCompleteFragment fragment = new PaymentCompleteFragment();

        Bundle args = new Bundle();
        args.putString("message", message);
        args.putBoolean("success", success);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Full factory whose keys must match those read in onCreate; orderDetails travels as a
     * Parcelable.
     */
    public static Fragment getInstance(boolean success, String message, long id, double total, String createdTime,
            OrderDetails orderDetails) {
        Fragment fragment = new PaymentCompleteFragment();

        Bundle args = new Bundle();
        args.putString("message", message);
        args.putBoolean("success", success);
        args.putLong("orderId", id);
        args.putParcelable("orderDetails", orderDetails);
        args.putDouble("total", total);
        args.putString("createdTime", createdTime);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The host must be a MyCartActivity, since the cast throws ClassCastException for any
        // other activity.
        if (getActivity() != null) {
            ((MyCartActivity) getActivity()).setTvTitle("Confirmation");
        }

        if (getArguments() != null) {
            Bundle args = getArguments();
            // Missing keys fall back to defaults: success is false, so the failure layout shows,
            // message is empty, and the numbers are 0.
            success = args.getBoolean("success", false);
            message = args.getString("message", "");
            orderid = args.getLong("orderId");
            total = args.getDouble("total");
            createdTime = args.getString("createdTime");
            orderDetails = args.getParcelable("orderDetails");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.successful_payment_layout;
    }

    @Override
    protected void initUI() {
        messageTitle.setText(message);
        if (!success) {
            imageView.setImageResource(R.drawable.ic_error_placeholder);
            orderDetailsView.setVisibility(View.GONE);
            messageDescription.setVisibility(View.GONE);
            messageTitle.setTextColor(requireContext().getResources().getColor(R.color.red_a700));
        } else {
            imageView.setImageResource(R.drawable.ic_success_placeholder);
            orderDetailsView.setVisibility(View.VISIBLE);
            messageDescription.setVisibility(View.VISIBLE);
            // Zero or negative ids hide the row; 1234567 shows as "Order ID #1,234,567" because
            // %,d groups digits.
            if (orderid > 0) {
                tvOrderId.setText(String.format(Locale.ENGLISH, "Order ID #%,d", orderid));
            } else {
                tvOrderId.setVisibility(View.GONE);
            }
            // A total of 1234.5 renders as "Order Amount: $1,234.50"; 0 or less hides the row.
            if (total > 0) {
                tvTotal.setText(String.format(Locale.ENGLISH, "Order Amount: $%,.2f", total));
            } else {
                tvTotal.setVisibility(View.GONE);
            }
            // The string is parsed and re-rendered in the same pattern; on ParseException the
            // trace is printed and the calendar keeps the current time, so the row shows now.
            if (createdTime != null && !createdTime.isEmpty()) {
                Calendar calendar = Calendar.getInstance();
                try {
                    calendar.setTime(Objects.requireNonNull(sdf.parse(createdTime)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                tvOrderTime.setText(DateFormat.format("MMM dd, yyyy - hh:mma", calendar).toString());
            } else {
                tvOrderTime.setVisibility(View.GONE);
            }
            // With offset 0 the estimate starts from the order's own time and the delivery time is
            // not added; otherwise it starts from now and adds delivery minutes for deliveries.
            // For offset 15 and delivery time 30, that gives now plus 45 minutes.
            Calendar calendar;
            if (orderDetails.getOffset() == 0) {
                calendar = orderDetails.getOrderTime();
            } else {
                calendar = Calendar.getInstance();
            }
            if (orderDetails.getOffset() != 0 && orderDetails.isDelivery()) {
                calendar.add(Calendar.MINUTE, orderDetails.getDeliveryTime());
            }
            calendar.add(Calendar.MINUTE, orderDetails.getOffset());
            String estimatedTime = DateFormat.format("MMM dd, yyyy - hh:mma", calendar).toString();
            // The delivery flag chooses only the label; the time computed above is the same for
            // both.
            if (orderDetails.isDelivery()) {
                tvPickupTime.setText(String.format("Estimated delivery time:\n%s", estimatedTime));
            } else {
                tvPickupTime.setText(String.format("Pickup time:\n%s", estimatedTime));
            }
        }
    }
}
