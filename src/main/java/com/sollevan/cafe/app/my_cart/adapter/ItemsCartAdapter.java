/*
 * Shows cart products as MyNewCartItemView rows, ordered by new price from highest to lowest, and
 * acts as each row's listener. Add, remove and checkbox events from a row are passed on to the
 * outer listener when one is set. A checked-state change on a single product also drops that
 * product's row from this list. Rows are driven by productList, built from the map's keys, and
 * each row takes its count from the product itself rather than from the map's values.
 */
package com.sollevan.cafe.app.my_cart.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevan.cafe.app.cafe_detail.adapter.ProductItemDetailListener;
import com.sollevan.cafe.custom_view.MyNewCartItemView;
import com.sollevan.cafe.model.FreeItemsResponse;
import com.sollevan.cafe.model.Product;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ItemsCartAdapter extends RecyclerView.Adapter<ItemsCartAdapter.ViewHolder> implements ProductItemDetailListener {

    private List<Product> productList;
    private TreeMap<Product, Integer> mapProducts;

    private Context context;
    private boolean isCheckBoxChecked;
    private Boolean[] checkProducts;

    private ProductItemDetailListener listener;
    private FreeItemsResponse freeItems;


    public ItemsCartAdapter(Map<Product, Integer> products, Context context, ProductItemDetailListener listener, Boolean[] checkProducts, boolean mIsCheckedBoxChecked, FreeItemsResponse freeItems) {
        // A TreeMap built from a plain Map orders keys by Product's natural ordering, so Product
        // has to be Comparable for a non-empty map or the copy throws ClassCastException.
        this.mapProducts = new TreeMap<>(products);
        this.productList = new ArrayList<>();
        this.productList.addAll(products.keySet());
        // Sorts descending by new price, so 3.0, 7.5 and 1.0 bind as 7.5, 3.0, 1.0; every key
        // needs a non-null new price.
        Collections.sort(this.productList,(o1,o2) -> o2.getNewPrice().compareTo(o1.getNewPrice()));
        this.context = context;

        this.listener = listener;
        this.checkProducts=checkProducts;
        this.isCheckBoxChecked=mIsCheckedBoxChecked;
        this.freeItems = freeItems;
    }

    public void changeIsCheckBoxChecked(boolean isChecked){
        this.isCheckBoxChecked = isChecked;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row reports its actions back to this adapter, which relays them to the outer
        // listener.
        return new ViewHolder(new MyNewCartItemView(context, this));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Prints the price computed by ItemsCartAdapterInRoom.getPrice to standard output; the row
        // binding does not use that value.
        System.out.println("It is checking point of calling onBindViewHolder ItemCartAdapter " + ItemsCartAdapterInRoom.getPrice(productList.get(position)) + " is product null " + (productList.get(position)==null));
        holder.myCartItemView.setData(productList.get(position), productList.get(position).getCount());
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    @Override
    public void onItemClick(Product product) {

    }

    @Override
    public void addProduct(Product product) {
        if (listener != null) {
            listener.addProduct(product);
        }
    }

    @Override
    public void removeProduct(Product product) {
        if (listener != null) {
            listener.removeProduct(product);
        }

    }

    @Override
    public void itemCheckBoxChanged(Product product, boolean isChecked) {
        if (listener != null) {
            listener.itemCheckBoxChanged(product,isChecked);
        }

        // The removal is announced before the product leaves the list, so indexOf still finds its
        // current position; the outer listener has already been told.
        notifyItemRemoved(productList.indexOf(product));
        productList.remove(product);
    }

    @Override
    public void itemCheckBoxChanged(Map<Product, Integer> products) {
        if (listener != null) {
            listener.itemCheckBoxChanged(products);
        }
    }


    static class ViewHolder extends RecyclerView.ViewHolder {


        private MyNewCartItemView myCartItemView;

        ViewHolder(View itemView) {
            super(itemView);

            this.myCartItemView = (MyNewCartItemView) itemView;
        }
    }
}
