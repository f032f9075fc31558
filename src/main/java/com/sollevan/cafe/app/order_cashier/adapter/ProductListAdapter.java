/*
 * Shows the cart lines of one order as a read-only list inside an order card. Each bound row gets
 * the product name, the quantity, an optional special instruction, one text line per modifier, and
 * a line total. The total multiplies the quantity by the base price plus all modifier prices. Rows
 * alternate between a grey and a transparent background.
 */
package com.sollevan.cafe.app.order_cashier.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevan.cafe.R;
import com.sollevan.cafe.model.order_status.CartItemsItem;

import java.util.List;
import java.util.Locale;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ProductListViewHolder> {

    private Context context;
    /**
     * Held as passed; getItemCount treats a null list as empty.
     */
    private List<CartItemsItem> productsItems;

    public ProductListAdapter(Context context, List<CartItemsItem> productsItems) {
        this.context = context;
        this.productsItems = productsItems;
    }


    @NonNull
    @Override
    public ProductListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_history_product, parent, false);
        return new ProductListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductListViewHolder holder, int position) {
        CartItemsItem item = productsItems.get(position);
        // A null entry returns before any view is set, so the row keeps the content it last
        // showed.
        if (item == null)
            return;
        // The delete control from the row layout is always hidden here, which keeps the list
        // read-only.
        holder.delete.setVisibility(View.GONE);
        holder.productName.setText(item.getProductTitle());
        holder.productCount.setText(String.format(Locale.ENGLISH, "%dX ", item.getCount()));
        // getSpecialInstruction must be non-null. An empty string hides the view so that a
        // recycled row does not show an older instruction.
        if (item.getSpecialInstruction().length() > 0) {
            holder.specialInstructions.setVisibility(View.VISIBLE);
            holder.specialInstructions.setText(item.getSpecialInstruction());
        } else {
            holder.specialInstructions.setVisibility(View.GONE);
        }

        int modifierCount = 0;
        double modifierCost = 0;
        List<CartItemsItem.CartModifier> modifierList = item.getModifierList();
        if (modifierList != null && !modifierList.isEmpty()) {
            int modifierListSize = modifierList.size();
            StringBuilder modifierStringBuilder = new StringBuilder();
            // Builds one line per modifier in the form "group: item($price)". For example, two
            // modifiers give "Size: Large($0.75)\nMilk: Oat($0.25)"; the counter leaves the
            // newline off the last line. modifierCost sums the prices for the total below.
            for (CartItemsItem.CartModifier modifier : modifierList) {
                modifierStringBuilder.append(modifier.getGroupName()).append(": ");
                modifierStringBuilder.append(modifier.getItemName());
                modifierStringBuilder.append("($").append(modifier.getPrice());
                modifierCount++;
                if (modifierCount == modifierListSize) {
                    modifierStringBuilder.append(")");
                } else {
                    modifierStringBuilder.append(")").append("\n");
                }
                modifierCost += modifier.getPrice();
            }
            holder.modifiersText.setText(modifierStringBuilder.toString());
            holder.modifiersText.setVisibility(View.VISIBLE);
        } else {
            holder.modifiersText.setVisibility(View.GONE);
        }

        // Worked example: count 2, product price 4.50 and modifiers 0.75 and 0.25 give 2 × (4.50 +
        // 1.00) = 11.00, shown as "$11.00". The product price passes through float before the
        // modifier cost is added.
        double productCost = item.getCount() * (item.getProductPrice().floatValue() + modifierCost);
        holder.totalPrice.setText(String.format(Locale.ENGLISH, "$%.2f", productCost));

        // Even positions (0, 2, 4 and so on) get the grey zebra colour. Odd positions are set to
        // transparent explicitly so that recycled rows lose the grey.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorGrey4Zebra));
        } else {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public int getItemCount() {
        return productsItems == null ? 0 : productsItems.size();
    }

    /**
     * Looks up the row's child views once at creation, so binding makes no findViewById calls.
     */
    static class ProductListViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView productName;
        private AppCompatTextView productCount;
        private AppCompatTextView totalPrice;
        private AppCompatTextView modifiersText;
        private View delete;
        private AppCompatTextView specialInstructions;

        ProductListViewHolder(View itemView) {
            super(itemView);

            productName = itemView.findViewById(R.id.product_name);
            productCount = itemView.findViewById(R.id.count);
            totalPrice = itemView.findViewById(R.id.total_price);
            modifiersText = itemView.findViewById(R.id.textView);
            delete = itemView.findViewById(R.id.delete);
            specialInstructions = itemView.findViewById(R.id.tvSpecialInstructions);
        }
    }
}
