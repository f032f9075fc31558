/*
 * Binds a list of a customer's point records into rows, each showing a free-product count, a time
 * and a deliver button. The list and one status string are fixed in the constructor, and that
 * status decides how every row is shown. With "Valid", a row shows the expiry time and an active
 * deliver button. With any other status, it shows the update time and hides the button. A
 * DeliveryListener set through setListener receives the record whose button was clicked.
 */
package com.sollevan.cafe.app.points_details_cashier.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevan.cafe.R;
import com.sollevan.cafe.app.points_details_cashier.listener.DeliveryListener;
import com.sollevan.cafe.model.cashier_point_details.CashierPointDetails;
import com.sollevan.cafe.util.UIUtils;

import java.util.List;

public class CashierPointsDetailsAdapter extends RecyclerView.Adapter<CashierPointsDetailsAdapter.CustomersViewHolder> {
    private Context context;
    private List<CashierPointDetails> customersPoints;
    /**
     * Compared case-insensitively with "Valid" in onBindViewHolder, and it applies to all rows
     * alike, so a list that mixes statuses is still shown under this single rule.
     */
    private String status;
    private DeliveryListener listener;

    public CashierPointsDetailsAdapter(Context context, List<CashierPointDetails> customersPoints, String status) {
        this.context = context;
        this.customersPoints = customersPoints;
        this.status = status;
    }

    @Override
    public CustomersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_points_details, parent, false);
        return new CustomersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomersViewHolder holder, int position) {
        CashierPointDetails customerPointDetails = customersPoints.get(position);
        // A count of zero or less is shown as "1". For example, count 0 shows "1" and count 3
        // shows "3".
        holder.freeProductCount.setText(customerPointDetails.getCount() > 0 ? String.valueOf(customerPointDetails.getCount()) : "1");
        if (!"Valid".equalsIgnoreCase(status)) {
            //show updated time for other status
            holder.expDate.setText(UIUtils.toMMMddyyyyHHmm(customerPointDetails.getUpdatedTime().doubleValue()));
            // INVISIBLE hides the button but keeps its space in the row layout.
            holder.toDeliver.setVisibility(View.INVISIBLE);
        } else {
            //show expire date for valid status
            holder.expDate.setText(UIUtils.toMMMddyyyyHHmm(customerPointDetails.getExpireTime().doubleValue()));

            //listener to pass events to parent on deliver button click
            holder.toDeliver.setOnClickListener(v -> {
                // The listener field is read when the click happens, not when the row is bound, so
                // a listener set after binding still receives clicks; while none is set, clicks do
                // nothing.
                if (listener != null) listener.onDeliveryClicked(customerPointDetails);
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so an adapter built with null shows no rows instead of
        // failing here.
        return customersPoints == null ? 0 : customersPoints.size();
    }

    public void setListener(DeliveryListener listener) {
        this.listener = listener;
    }


    class CustomersViewHolder extends RecyclerView.ViewHolder {
        TextView freeProductCount, status;
        TextView expDate;
        AppCompatButton toDeliver;

        CustomersViewHolder(View itemView) {
            super(itemView);
            freeProductCount = itemView.findViewById(R.id.free_product_count);
            status = itemView.findViewById(R.id.status);
            expDate = itemView.findViewById(R.id.exp_date);
            toDeliver = itemView.findViewById(R.id.to_deliver);

        }
    }
}
