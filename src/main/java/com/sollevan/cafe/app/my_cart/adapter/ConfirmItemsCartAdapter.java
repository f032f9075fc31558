/*
 * Feeds cart products into MyNewCartItemView rows for display, most expensive first. The
 * constructor copies the given list into a new one and sorts it once, so later changes to the
 * caller's list do not reach the adapter.
 */
package com.sollevan.cafe.app.my_cart.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevan.cafe.custom_view.MyNewCartItemView;
import com.sollevan.cafe.model.Product;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConfirmItemsCartAdapter extends RecyclerView.Adapter<ConfirmItemsCartAdapter.ViewHolder> {

    private List<Product> products;

    private Context context;

    public ConfirmItemsCartAdapter(Context context, List<Product> products) {
        this.context = context;
        this.products = new ArrayList<>(products);
        // Sorts descending by new price, so prices 5.0, 2.5 and 8.0 give rows 8.0, 5.0, 2.5; every
        // product needs a non-null new price for compareTo.
        Collections.sort(this.products,(o1,o2) -> o2.getNewPrice().compareTo(o1.getNewPrice()));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes null as the row listener, so these rows are given no handler for their actions.
        return new ViewHolder(new MyNewCartItemView(context, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Product item = products.get(position);
        holder.myCartItemView.setData(item, item.getCount());
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {


        private MyNewCartItemView myCartItemView;

        ViewHolder(View itemView) {
            super(itemView);

            myCartItemView = (MyNewCartItemView) itemView;
        }
    }
}
