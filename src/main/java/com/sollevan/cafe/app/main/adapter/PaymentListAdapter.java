/*
 * Shows six payment-card rows inflated from item_payment_card and marks only the first one as
 * selected through its ivSelected image. Each view holder keeps the visibility the image had when
 * it was inflated, so a recycled row can be put back to that state.
 */
package com.sollevan.cafe.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevan.cafe.R;

import java.util.List;

public class PaymentListAdapter extends RecyclerView.Adapter<PaymentListAdapter.PaymentListViewHolder> {

    private Context context;
    private List<Object> list;

    public PaymentListAdapter(Context context, List<Object> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public PaymentListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself, while parent
        // still supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_payment_card, parent, false);
        return new PaymentListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentListViewHolder holder, int position) {
        // Only the first row is marked as selected. Other positions restore ivSelected to how the layout
        // inflated it.
        holder.ivSelected.setVisibility(position == 0 ? View.VISIBLE : holder.ivSelectedDefaultVisibility);
    }

    @Override
    public int getItemCount() {
        // The count is always six, so positions run 0 to 5 and position 0 is the only row that
        // onBindViewHolder makes VISIBLE.
        return 6;
    }

    public static class PaymentListViewHolder extends RecyclerView.ViewHolder{

        ImageView ivSelected;
        private final int ivSelectedDefaultVisibility;

        public PaymentListViewHolder(@NonNull View itemView) {
            super(itemView);
            ivSelected = itemView.findViewById(R.id.ivSelected);
            // This is read once, right after inflation and before any bind has changed it. Reading
            // it later from a recycled holder could return the VISIBLE left over from position 0.
            ivSelectedDefaultVisibility = ivSelected.getVisibility();
        }
    }




}
