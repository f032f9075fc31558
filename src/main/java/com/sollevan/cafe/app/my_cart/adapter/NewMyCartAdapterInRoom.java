/*
 * Shows cart rows in a RecyclerView, one row per key of a map of products grouped by cafe id. Each
 * row holds a nested ItemsCartAdapterInRoom list and labels for subtotal, free coffee and total.
 * The constructor flattens every product list into cafesProduct, and each row's nested adapter and
 * totals work on that whole flattened list. calculateTotals picks the free-items offer whose root
 * cafe matches the product at the row's index and gives free units to the cheapest eligible
 * products first. It then fills the labels and reports the figures to the outer listener. Nested
 * quantity and removal callbacks run calculateTotals again.
 */
package com.sollevan.cafe.app.my_cart.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevan.cafe.R;
import com.sollevan.cafe.app.cafe_detail.adapter.ProductItemDetailListener;
import com.sollevan.cafe.model.FreeItemsResponse;
import com.sollevan.cafe.model.Product;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class NewMyCartAdapterInRoom extends RecyclerView.Adapter<NewMyCartAdapterInRoom.ViewHolder> {

    /**
     * Keyed by product cafe id, since removeProduct looks lists up with getCafeId; its size is the
     * row count.
     */
    private final Map<Long, List<Product>> mapProducts;
    private final Context context;
    private final ProductItemDetailListener listener;
    private final List<FreeItemsResponse> freeItemsList;
    /**
     * Offer chosen by setFreeItemsAccordingly for the row being totalled; each calculateTotals
     * call overwrites it.
     */
    private FreeItemsResponse freeItems;
    /**
     * Flat copy of all map lists, built once in the constructor. removeProduct keeps it in step
     * with the map, and calculateTotals may reorder it in place.
     */
    private final List<Product> cafesProduct;

    public NewMyCartAdapterInRoom(Map<Long, List<Product>> mapProducts, Context context, ProductItemDetailListener listener, List<FreeItemsResponse> freeItems) {
        this.mapProducts = mapProducts;
        this.cafesProduct = new ArrayList<>();
        for (List<Product> val : mapProducts.values()) {
            cafesProduct.addAll(val);
        }
        this.context = context;
        this.listener = listener;
        this.freeItemsList = freeItems;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_new_my_cart, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder vh, int position) {
        // Only positions past the end return early. A position equal to the size still binds, and
        // the cafe-name lookup below gives an empty name in that case.
        if (position > cafesProduct.size()) return;

        // Per-row listener for the nested adapter. Quantity changes and removals recompute this
        // row's totals, + and - also save the new count in the cart, which the checkout prices,
        // and clicks and checkbox changes do nothing here.
        ProductItemDetailListener mListener = new ProductItemDetailListener() {
            @Override
            public void updateProduct(Product product) {
                calculateTotals(position, vh.tvSubtotal, vh.tvTotalPrice, vh.tvFreeCoffee, vh.tvFreeCoffeeLabel);

            }

            @Override
            public void addProduct(Product product) {
                calculateTotals(position, vh.tvSubtotal, vh.tvTotalPrice, vh.tvFreeCoffee, vh.tvFreeCoffeeLabel);
                // Passes a no-op completion callback, so nothing runs here after the outer
                // listener handles the product.
                listener.updateProduct(product, () -> { });
            }

            @Override
            public void minusProduct(Product product) {
                calculateTotals(position, vh.tvSubtotal, vh.tvTotalPrice, vh.tvFreeCoffee, vh.tvFreeCoffeeLabel);
                listener.updateProduct(product, () -> { });
            }

            @Override
            public void onItemClick(Product product) {

            }

            @Override
            public void itemCheckBoxChanged(Product product, boolean isChecked) {

            }

            @Override
            public void removeProduct(Product product) {
                // The outer listener hears of the removal first. The product is then dropped from
                // its cafe's list and from the flat list, so the recalculation below no longer
                // counts it.
                if (listener != null) {
                    listener.removeProduct(product);
                }
                if (mapProducts.get(product.getCafeId()) != null) {
                    List<Product> products = mapProducts.get(product.getCafeId());
                    if (products != null) {
                        products.remove(product);
                        // Puts the same list object back under the same key, so the map entry
                        // changes only by the removal above.
                        mapProducts.put(product.getCafeId(), products);
                    }
                    cafesProduct.remove(product);
                }

                calculateTotals(position, vh.tvSubtotal, vh.tvTotalPrice, vh.tvFreeCoffee, vh.tvFreeCoffeeLabel);
            }
        };

        // The nested adapter receives the cafesProduct list object itself. freeItems here is
        // whatever the last calculateTotals call chose, and it is null before the first call.
        ItemsCartAdapterInRoom cartItemsAdapter = new ItemsCartAdapterInRoom(cafesProduct, context, mListener, freeItems);
        vh.rvProducts.setLayoutManager(new LinearLayoutManager(context));

        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Drawable decorator = ContextCompat.getDrawable(context, R.drawable.line);
        // requireNonNull throws NullPointerException if the line drawable cannot be loaded.
        itemDecoration.setDrawable(Objects.requireNonNull(decorator));
        vh.rvProducts.addItemDecoration(itemDecoration);
        vh.rvProducts.setAdapter(cartItemsAdapter);

        // The cafe name is read from the flattened list at this row's index, and an earlier
        // calculateTotals sort may have changed that list's order.
        vh.chbCafeName.setText(cafesProduct.size() > position ? cafesProduct.get(position).getCafe_name() : "");


        // Totals are computed once the nested list is attached, and again from each nested
        // quantity or removal callback.
        calculateTotals(position, vh.tvSubtotal, vh.tvTotalPrice, vh.tvFreeCoffee, vh.tvFreeCoffeeLabel);

    }

    /**
     * Scans freeItemsList in order and keeps the first offer whose getRootCafe equals the root
     * cafe id of the product at this index. A null product, a null root id, an out-of-range index
     * or no match leaves a new FreeItemsResponse, so calculateTotals never reads a null offer.
     */
    private void setFreeItemsAccordingly(int position) {
        freeItems = null;
        for (FreeItemsResponse freeItem : freeItemsList) {
            if (position < cafesProduct.size() && cafesProduct.get(position) != null
                    && cafesProduct.get(position).getRootCafeId() != null
                    && cafesProduct.get(position).getRootCafeId().longValue() == freeItem.getRootCafe()) {
                freeItems = freeItem;
                break;
            }
        }
        if (freeItems == null) {
            freeItems = new FreeItemsResponse();
        }
    }

    /**
     * Example with an offer of 3, after sorting: A at 2.00 x2 and B at 3.00 x2 may be free, and C
     * at 5.00 x1 may not. The subtotal is 4+6+5 = 15. A gets 2 free (4.00, 1 left) and B gets 1
     * free (3.00, 0 left). That gives freePrice 7, freeCoffees 3 and a total of 8.
     */
    private void calculateTotals(int position, TextView tvSubtotal, TextView tvTotal, TextView tvFreeCoffee, TextView tvFreeCoffeeLabel) {
        setFreeItemsAccordingly(position);

        double subtotal = 0.0f, totalPrice, freePrice = 0.0f;
        int freeCount = freeItems.getCount();
        int freeCoffees = 0;

        if (mapProducts != null) {
            if (freeCount > 0) {

                // Sorts by ascending unit price, so the cheapest eligible items use up the offer
                // first; the shared list is reordered in place.
                Collections.sort(cafesProduct, (product, t1) -> ItemsCartAdapterInRoom.getPrice(product)
                        .compareTo(ItemsCartAdapterInRoom.getPrice(t1)));

                for (Product product : cafesProduct) {
                    final double price = ItemsCartAdapterInRoom.getPrice(product) * product.getCount();
                    subtotal += price;
                    if (product.isCanFree()) {
                        // If the whole quantity fits in what is left, every unit is free.
                        // Otherwise only the remainder is free and the offer is used up, so later
                        // eligible products get a free count of 0.
                        if (freeCount >= product.getCount()) {
                            freeCount -= product.getCount();
                            product.setFreeCount(product.getCount());
                            freeCoffees += product.getFreeCount();
                            freePrice += ItemsCartAdapterInRoom.getPrice(product) * product.getFreeCount();
                        } else {
                            product.setFreeCount(freeCount);
                            freeCoffees += product.getFreeCount();
                            freePrice += ItemsCartAdapterInRoom.getPrice(product) * product.getFreeCount();
                            freeCount = 0;
                        }
                    }
                }
            } else {
                // With no offer, only the subtotal is summed, and each product's stored free count
                // stays as it was.
                for (Product product : cafesProduct) {
                    final double price = ItemsCartAdapterInRoom.getPrice(product) * product.getCount();
                    subtotal += price;
                }
            }
        }
        totalPrice = subtotal - freePrice;

        // Locale.ENGLISH fixes a dot decimal and comma grouping, for example 1234.5 becomes "US
        // $1,234.50".
        tvSubtotal.setText(String.format(Locale.ENGLISH, "US $%,.2f", subtotal));
        tvTotal.setText(String.format(Locale.ENGLISH, "US $%,.2f", totalPrice));
        // The minus sign appears only for a nonzero discount: 7 gives "US -$7.00" and 0 gives "US
        // $0.00".
        tvFreeCoffee.setText(String.format(Locale.ENGLISH, "US %s$%,.2f", freePrice != 0 ? "-" : "", freePrice));
        // For example 3 gives "Free coffee (3)", while 0 leaves "Free coffee " with a trailing
        // space.
        tvFreeCoffeeLabel.setText(String.format("Free coffee %s", (freeCoffees != 0 ? ("(" + freeCoffees + ")") : "")));
        // Every recalculation, including those from nested callbacks, pushes all four figures to
        // the outer listener.
        listener.onItemTotalPriceChanged(totalPrice, subtotal, freePrice, freeCoffees);
    }

    @Override
    public int getItemCount() {
        // One row per cafe key, even though each row's nested list is built from all products.
        return mapProducts.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.chbCafeName)
        TextView chbCafeName;
        @BindView(R.id.tvSubtotal)
        TextView tvSubtotal;
        @BindView(R.id.tvFreeCoffee)
        TextView tvFreeCoffee;
        @BindView(R.id.tvTotalPrice)
        TextView tvTotalPrice;
        @BindView(R.id.tvFreeCoffeeLabel)
        TextView tvFreeCoffeeLabel;
        @BindView(R.id.rvProducts)
        RecyclerView rvProducts;
        @BindView(R.id.llTotal)
        View llTotal;
    }
}
