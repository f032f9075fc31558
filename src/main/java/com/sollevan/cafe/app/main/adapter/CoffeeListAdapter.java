/*
 * Lists a customer's free items, one row per ProductsItem. Each row shows a fixed "Free item"
 * label, the expiry date converted by UIUtils.toDate and the item's status text.
 */
package com.sollevan.cafe.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevan.cafe.R;
import com.sollevan.cafe.model.customer_points.ProductsItem;
import com.sollevan.cafe.util.UIUtils;

import java.util.List;

public class CoffeeListAdapter extends RecyclerView.Adapter<CoffeeListAdapter.CoffeeViewHolder> {
    private Context context;
    private List<ProductsItem> productsItems;

    /**
     * Package-private, so only code in this adapter package can create it.
     */
    CoffeeListAdapter(Context context, List<ProductsItem> productsItems) {
        this.context = context;
        this.productsItems = productsItems;
    }

    @Override
    public CoffeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_coffee, parent, false);

        return new CoffeeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CoffeeViewHolder holder, int position) {
        // The label does not come from the item, so every row reads the same.
        holder.coffeeCount.setText("Free item");
        holder.expDate.setText(UIUtils.toDate(productsItems.get(position).getExpireTime()));

        holder.status.setText(productsItems.get(position).getStatus());

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before data arrives.
        return productsItems == null ? 0 : productsItems.size();
    }


    class CoffeeViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView coffeeCount;
        private AppCompatTextView status;
        private AppCompatTextView expDate;

        CoffeeViewHolder(View itemView) {
            super(itemView);

            coffeeCount = itemView.findViewById(R.id.coffee_count);
            status = itemView.findViewById(R.id.status);
            expDate = itemView.findViewById(R.id.exp_date);
        }
    }
}
