/*
 * Renders each order as an expandable card for the cashier: header and timestamps, an order type
 * or status label, a delivery section, a nested product list built by ProductListAdapter, money
 * totals, and action buttons. Button taps pass the order id, and sometimes the row position, to
 * StatusOrderFragmentPresenterImpl for status change, refund, acknowledge and print. Refund and
 * print first ask for confirmation through UIUtils.showDialog. Taps on the delivery address go to
 * StatusOrderAdapterCallback. Because rows are recycled, onBindViewHolder sets visibility and
 * listeners on both branches of most conditions.
 */
package com.sollevan.cafe.app.order_cashier.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.model.LatLng;
import com.sollevan.cafe.R;
import com.sollevan.cafe.app.order_cashier.presenter.StatusOrderFragmentPresenterImpl;
import com.sollevan.cafe.model.OrderStatusChange;
import com.sollevan.cafe.model.order_status.CafeOrdersItem;
import com.sollevan.cafe.model.order_status.CartItemsItem;
import com.sollevan.cafe.util.UIUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class StatusOrderAdapter extends RecyclerView.Adapter<StatusOrderAdapter.StatusOrderViewHolder> {

    /**
     * Receives the actions that a card's buttons trigger; it is called from click listeners, so on
     * the main thread.
     */
    final StatusOrderFragmentPresenterImpl presenter;
    final Context context;
    /**
     * Held as passed; getItemCount reads its size, so the list must not be null.
     */
    private final List<CafeOrdersItem> ordersItemList;
    /**
     * Notified only when a delivery address is tapped.
     */
    private final StatusOrderAdapterCallback callback;

    public StatusOrderAdapter(final Context context,
                              final List<CafeOrdersItem> ordersItemList,
                              final StatusOrderFragmentPresenterImpl presenter,
                              final StatusOrderAdapterCallback callback) {
        this.context = context;
        this.ordersItemList = ordersItemList;
        this.presenter = presenter;
        this.callback = callback;
    }


    @Override
    public void onBindViewHolder(@NonNull final StatusOrderViewHolder holder, int position) {
        CafeOrdersItem item = ordersItemList.get(position);
        if (item == null) {
            return;
        }
        boolean isDelivery = item.getDelivery() != null;
        // getState must be non-null, because requireNonNull throws otherwise and the later
        // equalsIgnoreCase calls also rely on it. The state is lower-cased before the comparison,
        // so "SENT_OUT" matches as well.
        boolean isSentOut = Objects.requireNonNull(item.getState()).toLowerCase().equals("sent_out");

        holder.tvCafeName.setText(item.getCafeName());
        holder.orderId.setText(String.format(Locale.ENGLISH, "%d", item.getId()));
        // A missing order time shows "no" for the date and an empty clock part. Otherwise UIUtils
        // formats both, and the clock part is wrapped as " (...)". The pre-order fields follow the
        // same rule.
        holder.orderTime.setText(item.getOrderedTime() == null ? "no" : UIUtils.toMMMddyyyyFromTimeStamp(item.getOrderedTime()));
        holder.orderTimeClock.setText(item.getOrderedTime() == null ? "" : String.format(" (%s)", UIUtils.toHHmmFromTimeStamp(item.getOrderedTime())));
        holder.customerName.setText(item.getCustomerName());
        holder.deliveryDate.setText(item.getPreOrderTimeStamp() != null ? UIUtils.toMMMddyyyyFromTimeStamp(item.getPreOrderTimeStamp()) : "no");
        holder.deliveryTime.setText(item.getPreOrderTimeStamp() != null ? String.format(" (%s)", UIUtils.toHHmmFromTimeStamp(item.getPreOrderTimeStamp())) : "");

        // Paid orders show their type: Pickup when there is no delivery object, otherwise
        // Delivery. A refund shows REFUNDED, sent_out shows SENT OUT, and any other state is shown
        // verbatim.
        if (item.getState().equalsIgnoreCase("paid")) {
            holder.statusInfo.setText("Order Type");
            if (!isDelivery)
                holder.status.setText("Pickup");
            else
                holder.status.setText("Delivery");
        } else if (item.getState().equalsIgnoreCase("refund")) {
            holder.statusInfo.setText("Status");
            holder.status.setText("REFUNDED");
        } else {
            if (isSentOut) {
                holder.statusInfo.setText("Status");
                holder.status.setText("SENT OUT");
            } else {
                holder.statusInfo.setText("Status");
                holder.status.setText(item.getState());
            }
        }

        // A delivery order needs a non-null instruction and phone, since both are dereferenced. A
        // tap on the address passes its latitude and longitude to the callback.
        if (isDelivery) {
            holder.deliveryContainer.setVisibility(View.VISIBLE);
            holder.deliveryAddress.setText(item.getDelivery().getAddress());
            holder.deliveryAddress.setOnClickListener(v -> callback.onDeliveryAddressClicked(
                    new LatLng(item.getDelivery().getLatitude(), item.getDelivery().getLongitude())));
            if (!item.getDelivery().getInstruction().isEmpty()) {
                holder.deliveryInstruction.setText(item.getDelivery().getInstruction());
                holder.deliveryInstruction.setVisibility(View.VISIBLE);
                holder.deliveryInstructionTitle.setVisibility(View.VISIBLE);
            } else {
                holder.deliveryInstruction.setVisibility(View.GONE);
                holder.deliveryInstructionTitle.setVisibility(View.GONE);
            }
            holder.orderTypeTimeTitle.setText("Delivery time");

            holder.callImage.setVisibility(View.VISIBLE);
            holder.userDataContainer.setOnClickListener(v -> {
                // An empty phone makes the tap do nothing. Otherwise ACTION_DIAL opens the dialer
                // with the number filled in, without placing the call.
                if (!item.getDelivery().getPhone().isEmpty()) {
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + item.getDelivery().getPhone()));
                    v.getContext().startActivity(callIntent);
                }
            });

            holder.deliveryFeeContainer.setVisibility(View.VISIBLE);
            // The delivery price is divided by 100.0 for display; for example, 350 shows "$3.50".
            holder.deliveryFee.setText(String.format(Locale.US, "$%.2f", Objects.requireNonNull(item.getDelivery()).getPrice() / 100.0));
        } else {
            holder.deliveryContainer.setVisibility(View.GONE);
            holder.callImage.setVisibility(View.GONE);
            // Clearing the listener stops a row last used for a delivery order from dialing when
            // it now shows a pickup order.
            holder.userDataContainer.setOnClickListener(null);
            holder.orderTypeTimeTitle.setText("Pickup time");
            holder.deliveryFeeContainer.setVisibility(View.GONE);
        }

        // A new layout manager and a new ProductListAdapter are created on each bind, so the
        // nested list shows this order's cart items.
        holder.productList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        ProductListAdapter productListAdapter = new ProductListAdapter(context, item.getCartItems());
        holder.productList.setAdapter(productListAdapter);

        // These three values are inserted with %s as given, so their decimal places come from the
        // values themselves; the tip and the fee use %.2f instead.
        holder.tvSubtotal.setText(String.format("$%s", item.getSubTotalPrice()));
        holder.tvTax.setText(String.format("$%s", item.getTaxTotal()));
        holder.tvTotal.setText(String.format("$%s", item.getTotalPrice()));

        // setup tip
        String tip = "$0.00";
        if (item.getTipAmount() != null)
            tip = String.format(Locale.ENGLISH, "$%.2f", item.getTipAmount());
        holder.tvTipAmount.setText(tip);

        // intValue() / 100 is integer division; for example, a tip percent of 1850 shows "Tip
        // (18%)". A null percent shows "Tip (0%)".
        String tipPercent = "Tip (" + (item.getTipPercent() != null ? item.getTipPercent().intValue() / 100 : "0") + "%)";
        holder.tvTipPercent.setText(tipPercent);

        int freeItemCount = 0;
        double freeItemCost = 0;
        // getCartItems must be non-null here, and null free counts or costs on an item count as 0.
        // A positive total cost is shown with a leading minus (3.5 gives "-$3.50"), while zero
        // stays "$0.00".
        for (CartItemsItem cartItemsItem : Objects.requireNonNull(item.getCartItems())) {
            freeItemCount += cartItemsItem.getFreeItemCount() != null ? cartItemsItem.getFreeItemCount() : 0;
            freeItemCost += cartItemsItem.getFreeItemCost() != null ? cartItemsItem.getFreeItemCost() : 0;
        }
        String freeItemCostString = String.format(Locale.ENGLISH, "$%.2f", freeItemCost);
        if (freeItemCost > 0) {
            freeItemCostString = String.format(Locale.ENGLISH, "-$%.2f", freeItemCost);
        }
        holder.tvFreeItemCost.setText(freeItemCostString);
        holder.tvFreeItemCount.setText(String.format(Locale.ENGLISH, "Free items (%d):", freeItemCount));
        // With no avatar, the Glide request on the recycled view is cleared before the placeholder
        // is set, so a late load cannot replace the placeholder.
        if (item.getCustomerAvatar() != null) {
            Glide.with(context).load(item.getCustomerAvatar()).into(holder.customerImg);
        } else {
            Glide.with(context).clear(holder.customerImg);
            holder.customerImg.setImageResource(R.drawable.ic_customer_placeholder);
        }

        // The branch order matters. Sent out offers DELIVERED. A paid delivery order offers
        // SENT OUT. A paid pickup offers READY. A ready pickup hides the button. Any other state
        // hides the whole status container.
        String changeStatus = "refund";
        // Reset to visible and enabled on each bind, because the Ready and fallback branches below
        // hide parts of it on recycled rows.
        holder.llChangeStatus.setVisibility(View.VISIBLE);
        holder.changeStatus.setVisibility(View.VISIBLE);
        holder.changeStatus.setEnabled(true);

        if (isSentOut) {
            changeStatus = "Delivered".toUpperCase();
        } else if (isDelivery && item.getState().equalsIgnoreCase("paid")) {
            changeStatus = "Sent out".toUpperCase();
        } else if (item.getState().equalsIgnoreCase("paid")) {
            changeStatus = "Ready".toUpperCase();
        } else if (item.getState().equalsIgnoreCase("Ready")) {
            holder.changeStatus.setVisibility(View.GONE);
            holder.changeStatus.setEnabled(false);
            changeStatus = "You cannot change status";
        } else {
            holder.llChangeStatus.setVisibility(View.GONE);
        }

        holder.changeStatus.setText(changeStatus);

        OrderStatusChange orderStatusChange = new OrderStatusChange();

        // Maps the button label to the status that is sent. "SENT OUT" becomes "sent_out" and
        // other labels are lower-cased, so DELIVERED gives "delivered" and READY gives "ready". In
        // the hidden cases a value is still set, but the button cannot be tapped.
        orderStatusChange.setStatus((changeStatus.contains("SENT")) ? "sent_out" : changeStatus.toLowerCase());

        // The listener captures this bind's order id and the status object prepared above.
        holder.changeStatus.setOnClickListener(v ->
                presenter.changeOrderStatus(item.getId(), orderStatusChange)

        );

        holder.btnReject.setOnClickListener(v -> {
            UIUtils.showDialog(context, "Are you sure you want to refund order?", "Yes", "No", new UIUtils.AlertDialogListener() {
                @Override
                public void onPositiveButtonClicked() {
                    // Runs only after the user confirms. The presenter receives the state, the id
                    // and the position this row had when it was bound.
                    presenter.rejectOrder(item.getState(), item.getId(), position);
                }

                @Override
                public void onNegativeButtonClicked() {

                }
            });
        });

        // The acknowledge button is shown only for orders that are not yet confirmed.
        holder.btnAcknowledge.setVisibility(item.isConfirm() ? View.GONE : View.VISIBLE);

        holder.btnAcknowledge.setOnClickListener(v ->
                presenter.acknowledgeOrder(item.getId(), position)

        );

        // Printing is offered for every state except sent_out, and only after a confirmation
        // dialog.
        holder.btnPrint.setVisibility(isSentOut ? View.GONE : View.VISIBLE);
        holder.btnPrint.setOnClickListener(v -> {
            UIUtils.showDialog(context, "Are you sure you want to print order?", "Yes", "No", new UIUtils.AlertDialogListener() {
                @Override
                public void onPositiveButtonClicked() {
                    presenter.printOrder(context, item.getId());
                }

                @Override
                public void onNegativeButtonClicked() {

                }
            });
        });


        // Toggles the product details and the totals together, and flips the arrow icon to match.
        holder.btnShowMore.setOnClickListener(v -> {
            if (holder.llProductInfo.getVisibility() == View.VISIBLE) {
                holder.llProductInfo.setVisibility(View.GONE);
                holder.llTotal.setVisibility(View.GONE);
                holder.btnShowMore.setImageResource(R.drawable.ic_arrow_down_white);
            } else {
                holder.llProductInfo.setVisibility(View.VISIBLE);
                holder.llTotal.setVisibility(View.VISIBLE);
                holder.btnShowMore.setImageResource(R.drawable.ic_arrow_up_white);
            }
        });

        // Only the first card is forced open on bind. Other rows are not collapsed here and keep
        // the visibility their view last had.
        if (position ==0) {
            holder.llProductInfo.setVisibility(View.VISIBLE);
            holder.llTotal.setVisibility(View.VISIBLE);
            holder.btnShowMore.setImageResource(R.drawable.ic_arrow_up_white);
        }
    }

    @NonNull
    @Override
    public StatusOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_status_order, parent, false);
        return new StatusOrderViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return ordersItemList.size();
    }


    /**
     * Implemented by the host to handle a tapped delivery address, given as latitude and
     * longitude.
     */
    public interface StatusOrderAdapterCallback {
        void onDeliveryAddressClicked(LatLng latLng);
    }

    /**
     * Holds every child view of an order card, looked up once when the row is inflated.
     */
    static class StatusOrderViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView tvCafeName;
        private final View llProductInfo;
        private final AppCompatTextView orderId;
        private final AppCompatTextView orderTime;
        private final AppCompatTextView customerName;
        private final CircleImageView customerImg;
        private final RecyclerView productList;
        private final AppCompatTextView deliveryDate;
        private final AppCompatTextView deliveryTime;
        private final AppCompatTextView status;
        private final AppCompatTextView statusInfo;
        private final AppCompatButton changeStatus;
        private final View llChangeStatus;
        private final Button btnReject;
        private final Button btnPrint;
        private final TextView tvSubtotal;
        private final TextView tvTax;
        private final TextView tvTotal;
        private final TextView tvTipAmount;
        private final TextView tvTipPercent;
        private final TextView tvFreeItemCost;
        private final TextView tvFreeItemCount;
        private final TextView deliveryFee;
        private final LinearLayout deliveryFeeContainer;
        private final AppCompatTextView orderTypeTimeTitle;
        private final LinearLayout deliveryContainer;
        private final TextView deliveryAddress;
        private final TextView deliveryInstructionTitle;
        private final TextView deliveryInstruction;
        private final AppCompatImageView callImage;
        private final LinearLayout userDataContainer;
        private final AppCompatTextView orderTimeClock;
        private final ImageView btnShowMore;
        private final Button btnAcknowledge;
        private final View llTotal;


        StatusOrderViewHolder(View itemView) {
            super(itemView);
            tvCafeName = itemView.findViewById(R.id.tv_cafe_name);
            llTotal = itemView.findViewById(R.id.llTotal);
            llProductInfo = itemView.findViewById(R.id.product_info_layout);
            orderId = itemView.findViewById(R.id.order_id);
            orderTime = itemView.findViewById(R.id.order_time);
            customerName = itemView.findViewById(R.id.customer_name);
            customerImg = itemView.findViewById(R.id.customer_img);
            productList = itemView.findViewById(R.id.product_list);
            deliveryDate = itemView.findViewById(R.id.delivery_date);
            deliveryTime = itemView.findViewById(R.id.delivery_time);
            status = itemView.findViewById(R.id.status);
            statusInfo = itemView.findViewById(R.id.status_txt);
            changeStatus = itemView.findViewById(R.id.change_status);
            llChangeStatus = itemView.findViewById(R.id.llChangeStatus);
            btnReject = itemView.findViewById(R.id.btnReject);
            btnPrint = itemView.findViewById(R.id.btnPrint);
            tvSubtotal = itemView.findViewById(R.id.tvSubTotal);
            tvTax = itemView.findViewById(R.id.tvTax);
            tvTotal = itemView.findViewById(R.id.tvTotal);
            tvTipAmount = itemView.findViewById(R.id.tvTipAmount);
            tvTipPercent = itemView.findViewById(R.id.tvTipPercent);
            tvFreeItemCost = itemView.findViewById(R.id.tvFreeItems);
            tvFreeItemCount = itemView.findViewById(R.id.freeItemCounts);
            deliveryFee = itemView.findViewById(R.id.delivery_fee);
            deliveryFeeContainer = itemView.findViewById(R.id.deliveryFeeContainer);
            orderTypeTimeTitle = itemView.findViewById(R.id.delivery_time_txt);
            deliveryContainer = itemView.findViewById(R.id.deliveryContainer);
            deliveryAddress = itemView.findViewById(R.id.delivery_address);
            deliveryInstructionTitle = itemView.findViewById(R.id.deliveryInstructionTitle);
            deliveryInstruction = itemView.findViewById(R.id.deliveryInstruction);
            callImage = itemView.findViewById(R.id.deliveryCall);
            userDataContainer = itemView.findViewById(R.id.userDataContainer);
            orderTimeClock = itemView.findViewById(R.id.order_time_clock);
            btnShowMore = itemView.findViewById(R.id.btnShowMore);
            btnAcknowledge = itemView.findViewById(R.id.btnAcknowledge);
        }
    }
}
