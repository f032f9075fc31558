/*
 * Renders each order as a card showing the cafe name and logo, order id and time, pre-order date
 * and time, a status label, a nested list of its cart items and the price totals. The delivery
 * section and reject button are hidden. The single action button reads "Order Again" and passes
 * that card's order to the OrderClickListener set through setListener. The adapter reads from the
 * list it was given and never modifies it.
 */
package com.sollevan.cafe.app.order_customer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sollevan.cafe.R;
import com.sollevan.cafe.app.order_cashier.adapter.ProductListAdapter;
import com.sollevan.cafe.model.order_status.CafeOrdersItem;
import com.sollevan.cafe.util.UIUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;

public class OrdersCustomerAdapter extends RecyclerView.Adapter<OrdersCustomerAdapter.StatusOrderViewHolder> {

    private Context context;
    private List<CafeOrdersItem> ordersItemList;
    private OrderClickListener listener;

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to that list
     * appear once the adapter is notified. The listener stays null until setListener is called.
     */
    public OrdersCustomerAdapter(Context context, List<CafeOrdersItem> orderList) {
        this.context = context;
        this.ordersItemList = orderList;
    }

    @NonNull
    @Override
    public StatusOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_status_order, parent, false);
        return new StatusOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StatusOrderViewHolder holder, int position) {
        final CafeOrdersItem item = ordersItemList.get(position);
        holder.tvCafeName.setText(item.getCafeName());
        // Locale.ENGLISH keeps the id in ASCII digits whatever the device locale; for example,
        // 1024 shows as "1024".
        holder.orderId.setText(String.format(Locale.ENGLISH, "%d", item.getId()));
        holder.orderTime.setText(UIUtils.toMMMddyyyy(item.getOrderedTime()));
        holder.customerName.setText(item.getCafeName());
        // Without a pre-order timestamp the date reads "no" and the time is blank. With one, the
        // time is the results of toHHmmFromTimeStamp and toHHmmFromTimeStampPlus15 joined by " -
        // ".
        holder.deliveryDate.setText(item.getPreOrderTimeStamp() == null ? "no" : UIUtils.toMMMddyyyyFromTimeStamp(item.getPreOrderTimeStamp()));
        holder.deliveryTime.setText(item.getPreOrderTimeStamp() == null ? "" : String.format("%s - %s", UIUtils.toHHmmFromTimeStamp(item.getPreOrderTimeStamp()), UIUtils.toHHmmFromTimeStampPlus15(item.getPreOrderTimeStamp())));
        // State matching ignores case, so "PAID" and "paid" both show NEW and "Refund" shows
        // REFUNDED; any other state is shown as received. getState must not be null here, or
        // equalsIgnoreCase throws.
        if (item.getState().equalsIgnoreCase("paid")) {
            holder.status.setText("NEW");
        } else if (item.getState().equalsIgnoreCase("refund")) {
            holder.status.setText("REFUNDED");
        } else {
            holder.status.setText(item.getState());
        }
        // A new nested adapter is built on every bind, so the inner list shows this order's cart
        // items even when the holder is recycled.
        ProductListAdapter productAdapter = new ProductListAdapter(context, item.getCartItems());
        holder.productList.setAdapter(productAdapter);
        // Hidden on every bind rather than once, since recycled holders keep whatever visibility
        // they last had.
        holder.deliveryContainer.setVisibility(View.GONE);
        Glide.with(context).load(item.getCafeLogo()).into(holder.customerImg);
        holder.btnReject.setVisibility(View.GONE);
        holder.changeStatus.setText("Order Again");
        // The listener is read at click time, so one set after binding still receives clicks; with
        // no listener the click does nothing.
        holder.changeStatus.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
        // %s prints the value's string form after a dollar sign, with no rounding: a value whose
        // string form is 4.5 shows as "$4.5".
        holder.tvSubtotal.setText(String.format("$%s", item.getSubTotalPrice()));
        holder.tvTax.setText(String.format("$%s", item.getTaxTotal()));
        holder.tvTotal.setText(String.format("$%s", item.getTotalPrice()));
    }

    @Override
    public int getItemCount() {
        return ordersItemList.size();
    }

    public void setListener(OrderClickListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up every child view once per holder, so binding only has to set their contents.
     */
    class StatusOrderViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView tvCafeName;
        private AppCompatTextView orderId;
        private AppCompatTextView orderTime;
        private AppCompatTextView customerName;
        private CircleImageView customerImg;
        private RecyclerView productList;
        private AppCompatTextView deliveryDate;
        private AppCompatTextView deliveryTime;
        private AppCompatTextView status;
        private AppCompatButton changeStatus;
        private AppCompatButton btnReject;
        private View llChangeStatus;
        private TextView tvSubtotal;
        private TextView tvTax;
        private TextView tvTotal;
        private LinearLayout deliveryContainer;
        private LinearLayout deliveryFeeContainer;

        StatusOrderViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCafeName = itemView.findViewById(R.id.tv_cafe_name);
            orderId = itemView.findViewById(R.id.order_id);
            orderTime = itemView.findViewById(R.id.order_time);
            customerName = itemView.findViewById(R.id.customer_name);
            customerImg = itemView.findViewById(R.id.customer_img);
            productList = itemView.findViewById(R.id.product_list);
            deliveryDate = itemView.findViewById(R.id.delivery_date);
            deliveryTime = itemView.findViewById(R.id.delivery_time);
            status = itemView.findViewById(R.id.status);
            changeStatus = itemView.findViewById(R.id.change_status);
            btnReject = itemView.findViewById(R.id.btnReject);
            llChangeStatus = itemView.findViewById(R.id.llChangeStatus);
            tvSubtotal = itemView.findViewById(R.id.tvSubtotalPrice);
            tvTax = itemView.findViewById(R.id.tvTaxPrice);
            tvTotal = itemView.findViewById(R.id.tvTotalPrice);
            deliveryContainer = itemView.findViewById(R.id.deliveryContainer);
            deliveryFeeContainer = itemView.findViewById(R.id.deliveryFeeContainer);

            // Turning off nested scrolling lets the inner product list scroll along with the outer
            // order list instead of on its own.
            productList.setNestedScrollingEnabled(false);
        }
    }
}
