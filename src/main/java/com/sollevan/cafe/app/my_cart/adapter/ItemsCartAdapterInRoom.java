/*
 * Shows stored cart products as MyNewCartItemView rows, cheapest first by getPrice, and handles
 * the rows' actions itself. Adding and subtracting change the count on the matching product in
 * productList and redraw every row; subtracting from a count of one removes the row instead.
 * Removal tells the outer listener first, then drops the row. The static getPrice and getNewPrice
 * helpers are also used from ItemsCartAdapter, and both return 0.0 for a null product.
 */
package com.sollevan.cafe.app.my_cart.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevan.cafe.app.cafe_detail.adapter.ProductItemDetailListener;
import com.sollevan.cafe.custom_view.MyNewCartItemView;
import com.sollevan.cafe.model.FreeItemsResponse;
import com.sollevan.cafe.model.ModifierItem;
import com.sollevan.cafe.model.Product;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ItemsCartAdapterInRoom extends RecyclerView.Adapter<ItemsCartAdapterInRoom.ViewHolder> implements ProductItemDetailListener {

    private final List<Product> productList = new ArrayList<>();

    private final Context context;

    private final FreeItemsResponse freeItems;
    private final ProductItemDetailListener listener;


    public ItemsCartAdapterInRoom(List<Product> products, Context context, ProductItemDetailListener listener, FreeItemsResponse freeItems) {
        this.productList.addAll(products);
        // Sorts ascending by getPrice, so computed prices 4.0, 2.5 and 6.0 bind as 2.5, 4.0, 6.0.
        Collections.sort(this.productList,(o1, o2) -> getPrice(o1).compareTo(getPrice(o2)));
        this.context = context;

        this.listener = listener;

        this.freeItems = freeItems;
    }

    /**
     * Returns the larger of the summed edited-modifier prices and the new price, with null
     * counting as 0. Modifiers 1.5 and 2.0 against a new price of 3.0 give 3.5; no modifiers and a
     * new price of 4.0 give 4.0.
     */
    public static Double getPrice(Product product) {
        if (product == null) return 0.0;
        double editedModifiersSum = 0.0;
        if (product.getEditedModifiers() != null) {
            for (ModifierItem editedModifier : product.getEditedModifiers()) {
                editedModifiersSum += editedModifier.getPrice();
            }
        }
        double newPrice = product.getNewPrice() != null ? product.getNewPrice() : 0;
        return Math.max(editedModifiersSum, newPrice);
    }

    /**
     * Multiplies the base price and each edited modifier's price by the count and adds the
     * results: price 4.0, count 2 and one 0.5 modifier give 8.0 + 1.0 = 9.0.
     */
    public static Double getNewPrice(Product product) {
        if (product == null) return 0.0;
        double price = product.getPrice() * product.getCount();

        if (product.getEditedModifiers() != null) {
            for (ModifierItem editedModifier : product.getEditedModifiers()) {
                price += (editedModifier.getPrice()) * product.getCount();
            }
        }
        return price;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(new MyNewCartItemView(context, this));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Product currentProduct = productList.get(position);
        System.out.println("it is checking point " +  "ItemsCartAdapterInRoom " + getPrice(currentProduct) + " is product null " + (currentProduct==null));
        holder.myCartItemView.setData(currentProduct, currentProduct.getCount());
    }

    @Override
    public void onItemClick(Product product) {

    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    @Override
    public void addProduct(Product product) {
        // Increases the passed product's count, writes it back at the position found by equals and
        // redraws before telling the listener; the listener is called without a null check, so
        // this adapter must be given one.
        int index = productList.indexOf(product);
        product.setCount(product.getCount() + 1);
        productList.set(index, product);
        notifyDataSetChanged();

        listener.addProduct(product);
    }

    @Override
    public void updateProduct(Product product) {
        if (listener != null) {
            int index = productList.indexOf(product);
            productList.get(index).setCount(product.getCount() + 1);
            product.setNewPrice(getNewPrice(product));
            notifyDataSetChanged();
        }

    }

    @Override
    public void removeProduct(Product product) {
        // The listener hears of the removal first; then the row is dropped and all rows are
        // redrawn.
        if (listener != null) {
            listener.removeProduct(product);
        }

        productList.remove(product);
        notifyDataSetChanged();
    }

    @Override
    public void itemCheckBoxChanged(Product product, boolean isChecked) {

    }

    @Override
    public void itemCheckBoxChanged(Map<Product, Integer> products) {

    }

    @Override
    public void minusProduct(Product product) {
        // At a count of one the product is removed through removeProduct instead of dropping to
        // zero.
        if (product.getCount() == 1) {
            removeProduct(product);
        } else {
            // Otherwise the matching list entry gets one less than the passed product's count,
            // then the listener is told and all rows are redrawn.
            int index = productList.indexOf(product);
            productList.get(index).setCount(product.getCount() - 1);
            listener.minusProduct(product);
            notifyDataSetChanged();
        }
    }


    static class ViewHolder extends RecyclerView.ViewHolder {


        private final MyNewCartItemView myCartItemView;

        ViewHolder(View itemView) {
            super(itemView);

            this.myCartItemView = (MyNewCartItemView) itemView;
        }
    }
}
