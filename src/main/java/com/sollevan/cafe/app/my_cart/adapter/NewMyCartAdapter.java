/*
 * Shows a shopping cart grouped by cafe, one row per cafe, each holding a nested ItemsCartAdapter
 * list of that cafe's products with checkboxes and a price summary. The full cart lives in
 * mapProducts (cafe id to product to quantity), and the checked subset is kept apart in
 * selectedMapProducts. The nested list reports quantity and checkbox changes through a per-row
 * ProductItemDetailListener. That listener passes each event to the outer listener, updates the
 * selection and re-runs calculateTotals, which applies the free items matching the cafe's root
 * cafe. Row position i maps to the i-th entry of mapProducts' iteration order for cafesProduct,
 * checkedsAll and the bound cafe.
 */
package com.sollevan.cafe.app.my_cart.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevan.cafe.R;
import com.sollevan.cafe.app.cafe_detail.adapter.ProductItemDetailListener;
import com.sollevan.cafe.model.FreeItemsResponse;
import com.sollevan.cafe.model.Product;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class NewMyCartAdapter extends RecyclerView.Adapter<NewMyCartAdapter.ViewHolder> {

    /**
     * Used to inflate row layouts and to build the nested list's layout manager and divider.
     */
    private Context context;
    /**
     * Checkbox flags per row, indexed by product order in the cafe's map; the row's array is
     * handed to ItemsCartAdapter at bind time.
     */
    private List<Boolean[]> checkedsAll;
    /**
     * True for a row when every flag in its checkedsAll array is true; recomputed on bind and on
     * each checkbox change.
     */
    private boolean[] checkedsRoot;
    /**
     * The first product of each cafe map, used only for its cafe id, cafe name and root cafe id.
     */
    private List<Product> cafesProduct;
    private Map<Long, Map<Product, Integer>> mapProducts;
    private ProductItemDetailListener listener;
    private List<FreeItemsResponse> freeItemsList;
    /**
     * Entry chosen by the latest setFreeItemsAccordingly call; each calculateTotals call replaces
     * it, and onBind passes the current value to the nested adapter.
     */
    private FreeItemsResponse freeItems;
    /**
     * Checked products only, keyed by cafe id; a cafe key is removed once its map empties, so size
     * zero means nothing is checked anywhere.
     */
    private Map<Long, Map<Product, Integer>> selectedMapProducts;
    /**
     * -1 means no cafe is active; otherwise the row whose first check started the selection, and
     * every other row gets the vIsNotSelected overlay.
     */
    private int selectedCafePosition = -1;

    public NewMyCartAdapter(Map<Long, Map<Product, Integer>> mapProducts, Context context, ProductItemDetailListener listener, List<FreeItemsResponse> freeItemsList) {
        this.mapProducts = mapProducts;
        cafesProduct = new ArrayList<>();
        for (Map<Product, Integer> map : mapProducts.values()) {
            for (Product product : map.keySet()) {
                cafesProduct.add(product);
                break;
            }
        }
        this.context = context;
        this.listener = listener;
        this.freeItemsList = freeItemsList;
        // A TreeMap without a comparator orders cafes by id and needs comparable keys; the inner
        // TreeMaps built below likewise need Product to be Comparable, or put throws
        // ClassCastException.
        selectedMapProducts = new TreeMap<>();
        checkedsRoot = new boolean[cafesProduct.size()];
        checkedsAll = new ArrayList<>();
        for (int i = 0; i < checkedsRoot.length; i++) {
            for (Map<Product, Integer> map : mapProducts.values()) {
                Boolean[] checkeds = new Boolean[map.size()];
                for (int j = 0; j < checkeds.length; j++) {
                    checkeds[j] = true;
                }
                checkedsAll.add(checkeds);
            }
        }
        // Every item starts selected. Each cafe's map is copied, so unchecking an item leaves it
        // in mapProducts.
        for (Map.Entry<Long, Map<Product, Integer>> entry : mapProducts.entrySet()) {
            selectedMapProducts.put(entry.getKey(), new TreeMap<>(entry.getValue()));
        }
    }

    @NonNull
    @Override
    public NewMyCartAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_my_cart, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NewMyCartAdapter.ViewHolder holder, final int position) {
        // The row counts as fully checked only if no flag is false, e.g. [true, false] gives
        // false.
        boolean checker = true;
        for (int i = 0; i < checkedsAll.get(position).length; i++) {
            if (!checkedsAll.get(position)[i]) {
                checker = false;
            }
        }
        checkedsRoot[position] = checker;
        // With no active cafe every overlay is hidden; once one is active, only the other rows are
        // covered.
        if (selectedCafePosition != -1 && selectedCafePosition != position) {
            holder.vIsNotSelected.setVisibility(View.VISIBLE);
        } else {
            holder.vIsNotSelected.setVisibility(View.GONE);
        }
        // Captures this row's position and holder, so totals are redrawn into this row's views
        // whenever its nested list reports a change.
        ProductItemDetailListener productItemDetailListener = new ProductItemDetailListener() {
            @Override
            public void addProduct(Product obj) {
                if(listener != null)
                    listener.addProduct(obj);
                // Only a product that is still checked gets its quantity refreshed, and the new
                // count is read from mapProducts after the outer listener has run; an unchecked
                // product stays out of the selection.
                if(selectedMapProducts.get(obj.getCafeId()) != null && selectedMapProducts.get(obj.getCafeId()).get(obj) != null) {
                    int count = mapProducts.get(obj.getCafeId()).get(obj);
                    Map<Product, Integer> map = selectedMapProducts.get(obj.getCafeId());
                    map.put(obj, count);
                    selectedMapProducts.put(obj.getCafeId(), map);
                }
                calculateTotals(obj, position, holder.tvSubtotal, holder.tvTotalPrice, holder.tvFreeCoffee, holder.tvFreeCoffeeLabel);
            }

            @Override
            public void removeProduct(Product obj) {
                if(listener != null)
                    listener.removeProduct(obj);
                if(selectedMapProducts.get(obj.getCafeId()) != null && selectedMapProducts.get(obj.getCafeId()).get(obj) != null) {
                    int count = mapProducts.get(obj.getCafeId()).get(obj);
                    Map<Product, Integer> map = selectedMapProducts.get(obj.getCafeId());
                    map.put(obj, count);
                    selectedMapProducts.put(obj.getCafeId(), map);
                }
                calculateTotals(obj, position, holder.tvSubtotal, holder.tvTotalPrice, holder.tvFreeCoffee, holder.tvFreeCoffeeLabel);
            }

            @Override
            public void onItemClick(Product obj) {

            }

            @Override
            public void itemCheckBoxChanged(Product obj, boolean status) {
                if(listener != null)
                    listener.itemCheckBoxChanged(obj, status);
                // Keys and values are copied from the same map, so index i in both lists refers to
                // the same cafe, and that index also picks the cafe's flag array.
                List<Map<Product, Integer>> objectsList = new ArrayList<>(mapProducts.values());
                List<Long> longList = new ArrayList<>(mapProducts.keySet());
                for (int i = 0; i < objectsList.size(); i++) {
                    if (longList.get(i).equals(obj.getCafeId())) {
                        List<Product> productList = new ArrayList<>(objectsList.get(i).keySet());
                        for (int j = 0; j < productList.size(); j++) {
                            // Products are matched by id rather than by equals, and j is the
                            // product's place in the key order, matching the flag array's order.
                            if (productList.get(j).getId().equals(obj.getId())) {
                                checkedsAll.get(i)[j] = status;
                                boolean checker = true;
                                for (int k = 0; k < checkedsAll.get(position).length; k++) {
                                    if (!checkedsAll.get(position)[k]) {
                                        checker = false;
                                    }
                                }
                                checkedsRoot[position] = checker;
                                if(selectedMapProducts.get(obj.getCafeId()) != null) {
                                    // Checking copies the quantity from the row's cafe in
                                    // mapProducts; unchecking removes the product and drops the
                                    // cafe key once its map is empty.
                                    if (status) {
                                        int count = mapProducts.get(cafesProduct.get(position).getCafeId()).get(obj);
                                        Map<Product, Integer> map = selectedMapProducts.get(obj.getCafeId());
                                        map.put(obj, count);
                                        selectedMapProducts.put(obj.getCafeId(), map);
                                    } else {
                                        selectedMapProducts.get(obj.getCafeId()).remove(obj);
                                        if(selectedMapProducts.get(obj.getCafeId()).isEmpty()) {
                                            selectedMapProducts.remove(obj.getCafeId());
                                        }
                                    }
                                } else {
                                    // No map exists yet for this cafe, so one is created, and only
                                    // when the item is being checked.
                                    if (status) {
                                        Map<Product, Integer> map = new TreeMap<>();
                                        int count = mapProducts.get(cafesProduct.get(position).getCafeId()).get(obj);
                                        map.put(obj, count);
                                        selectedMapProducts.put(obj.getCafeId(), map);
                                    }
                                }
                                // for current cafe
                                if(listener != null) {
                                    // selectedMapProducts is ordered by cafe id, so this takes the
                                    // lowest cafe's selection, or an empty map when nothing is
                                    // selected.
                                    Map<Product, Integer> map = new TreeMap<>();
                                    for(Map<Product, Integer> map1: selectedMapProducts.values()) {
                                        map = map1;
                                        break;
                                    }
                                    listener.itemCheckBoxChanged(map);
                                }
                                break;
                            }
                        }
                    }
                }
                // When the last item is unchecked the active cafe is cleared and, after 100 ms,
                // every row except the one that was active is rebound to drop its overlay.
                if(selectedMapProducts.size() == 0) {
                    final int temp = selectedCafePosition;
                    selectedCafePosition = -1;
                    new Handler().postDelayed(() -> {
                        for(int i = 0; i < mapProducts.size(); i++) {
                            if(i != temp)
                                notifyItemChanged(i);
                        }
                    }, 100);
                } else if (selectedCafePosition == -1) {
                    selectedCafePosition = position;
                    new Handler().postDelayed(() -> {
                        for(int i = 0; i < mapProducts.size(); i++) {
                            if(i != selectedCafePosition)
                                notifyItemChanged(i);
                        }
                    }, 100);
                }
                // The totals block is shown only while some cafe still has a checked product.
                boolean isAny = false;
                for(Map<Product, Integer> map: selectedMapProducts.values()) {
                    if(!map.isEmpty()) {
                        isAny = true;
                    }
                }
                if(!isAny) {
                    if (holder.llTotal.getVisibility() == View.VISIBLE) {
                        holder.llTotal.setVisibility(View.GONE);
                    }
                } else {
                    if (holder.llTotal.getVisibility() == View.GONE) {
                        holder.llTotal.setVisibility(View.VISIBLE);
                    }
                }
                calculateTotals(obj, position, holder.tvSubtotal, holder.tvTotalPrice, holder.tvFreeCoffee, holder.tvFreeCoffeeLabel);
            }
        };

        // The nested list gets the cafe's full product map, not just the checked ones, together
        // with this row's flag array.
        ItemsCartAdapter adapter = new ItemsCartAdapter(mapProducts.get(cafesProduct.get(position).getCafeId()), context, productItemDetailListener, checkedsAll.get(position), false, freeItems);
        holder.rvProducts.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        holder.rvProducts.addItemDecoration(decoration);
        holder.rvProducts.setAdapter(adapter);
        holder.chbCafeName.setText(cafesProduct.get(position).getCafe_name());
        // A null product redraws totals without notifying the listener; the next call passes a
        // product so calculateTotals can notify the listener when that product is still selected.
        calculateTotals(null, position, holder.tvSubtotal, holder.tvTotalPrice, holder.tvFreeCoffee, holder.tvFreeCoffeeLabel);
        calculateTotals(cafesProduct.get(0), position, holder.tvSubtotal, holder.tvTotalPrice, holder.tvFreeCoffee, holder.tvFreeCoffeeLabel);
    }

    /**
     * Ensures freeItems is non-null after the call by falling back to a new FreeItemsResponse when
     * no entry matches this row's root cafe.
     */
    private void setFreeItemsAccordingly(int position) {
        freeItems = null;
        for(FreeItemsResponse freeItemsResponse: freeItemsList) {
            // Matches on the row's own cafe's root cafe.
            if(freeItemsResponse.getRootCafe() == this.cafesProduct.get(position).getRootCafeId()) {
                freeItems = freeItemsResponse;
                break;
            }
        }
        if(freeItems == null) {
            freeItems = new FreeItemsResponse();
        }
    }

    /**
     * Caches the row's views, found once per inflated layout and reused across binds.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView chbCafeName;
        View llTotal;
        RecyclerView rvProducts;
        View vIsNotSelected;
        TextView tvSubtotal;
        TextView tvFreeCoffee;
        TextView tvSalesTaxPercentage;
        TextView tvSalesTaxValue;
        TextView tvTotalPrice;
        TextView tvFreeCoffeeLabel;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            chbCafeName = itemView.findViewById(R.id.chbCafeName);
            rvProducts = itemView.findViewById(R.id.rvProducts);
            tvSubtotal = itemView.findViewById(R.id.tvSubtotal);
            tvFreeCoffee = itemView.findViewById(R.id.tvFreeCoffee);
            tvTotalPrice = itemView.findViewById(R.id.tvTotalPrice);
            vIsNotSelected = itemView.findViewById(R.id.vIsNotSelected);
            llTotal = itemView.findViewById(R.id.llTotal);
            tvFreeCoffeeLabel = itemView.findViewById(R.id.tvFreeCoffeeLabel);
            tvSalesTaxPercentage = itemView.findViewById(R.id.tvSalesTaxPercentage);
            tvSalesTaxValue = itemView.findViewById(R.id.tvSalesTaxValue);
        }
    }

    /**
     * Sums the row cafe's checked products and subtracts the value of the free items, writing the
     * free count into each product. Example with 3 free items, A at $5 ×2 and B at $4 ×2, both
     * eligible: subtotal 18, A takes 2 free, B takes 1, free value 14, total 4.
     */
    private void calculateTotals(Product obj, int position, TextView tvSubtotal, TextView tvTotalPrice, TextView tvFreeCoffee, TextView tvFreeCoffeeLabel) {
        Long cafeId = cafesProduct.get(position).getCafeId();
        double subtotal = 0;
        double fullFreeCoffeePrice = 0;
        double total = 0;
        int freeCoffee = 0;
        // Null when nothing in this cafe is checked, which leaves every amount at zero.
        Map<Product, Integer> products = selectedMapProducts.get(cafeId);
        setFreeItemsAccordingly(position);
        int freeItemsCount = freeItems.getCount();
        if (products != null) {
            // Free items apply only to products marked isCanFree; with no free items the plain
            // subtotal is taken in map order.
            if (freeItemsCount > 0) {
                List<Product> productList = new ArrayList<>(products.keySet());
                // most expensive products are made free first
                Collections.sort(productList, new Comparator<Product>() {
                    @Override
                    public int compare(Product o1, Product o2) {
                        return o1.getNewPrice() <= o2.getNewPrice() ? 1 : -1;
                    }
                });
                for (Product product1 : productList) {
                    subtotal += product1.getNewPrice() * products.get(product1);
                    if (product1.isCanFree()) {
                        // A product whose whole quantity fits in the remaining count is fully
                        // free; otherwise it takes what is left.
                        if (freeItemsCount >= products.get(product1)) {
                            freeItemsCount -= products.get(product1);
                            product1.setFreeCount(products.get(product1));
                        } else {
                            product1.setFreeCount(freeItemsCount);
                            // free items are used up; the remaining products still count toward the subtotal
                            freeItemsCount = 0;
                        }
                        freeCoffee += product1.getFreeCount();
                        fullFreeCoffeePrice += product1.getNewPrice() * product1.getFreeCount();
                    }
                }
            } else {
                for (Product product1 : products.keySet()) {
                    subtotal += product1.getNewPrice() * products.get(product1);
                }
            }
        }
        total = subtotal - fullFreeCoffeePrice;
        // Locale.ENGLISH fixes comma grouping and a dot decimal, e.g. 1234.5 becomes "US
        // $1,234.50".
        tvSubtotal.setText(String.format(Locale.ENGLISH, "US $%,.2f", subtotal));
        tvTotalPrice.setText(String.format(Locale.ENGLISH, "US $%,.2f", total));
        tvFreeCoffee.setText(String.format(Locale.ENGLISH, "-US $%,.2f", fullFreeCoffeePrice));
        // The count is shown only when non-zero, so no free items gives "Free coffee " with a
        // trailing space.
        tvFreeCoffeeLabel.setText("Free coffee " + (freeCoffee != 0 ? freeCoffee : ""));
        // Notifies the listener with the lowest cafe's selection only when the given product is
        // still checked; this call does not check the listener for null.
        if(obj != null && selectedMapProducts.get(obj.getCafeId()) != null && selectedMapProducts.get(obj.getCafeId()).get(obj) != null) {
            Map<Product, Integer> map = new TreeMap<>();
            for(Map<Product, Integer> map1: selectedMapProducts.values()) {
                map = map1;
                break;
            }
            this.listener.itemCheckBoxChanged(map);
        }
    }

    @Override
    public int getItemCount() {
        // One row per cafe key in the cart map.
        return mapProducts.size();
    }
}
