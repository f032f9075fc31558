/*
 * Feeds a RecyclerView with a mixed list of product rows, section headers and subcategory tiles.
 * Each ProductItem reports its own item type, which is a layout resource id. onCreateViewHolder
 * picks a holder from that id, and onBindViewHolder casts the item to the matching model class.
 * Product rows get the listener and orientation flag when they are created, and the current time
 * filter and preparation interval each time they are bound. changeData and updateTimeAndInterval
 * replace that shared state and redraw every row.
 */
package com.sollevan.cafe.app.cafe_detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.sollevan.cafe.R;
import com.sollevan.cafe.custom_view.ProductItemView;
import com.sollevan.cafe.model.Product;
import com.sollevan.cafe.model.ProductHeader;
import com.sollevan.cafe.model.ProductItem;
import com.sollevan.cafe.model.ProductSubcategory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DetailProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;

    /**
     * The adapter keeps its own list: the constructor and changeData copy items into it, so later
     * edits to the caller's list reach the adapter only through changeData.
     */
    private final List<ProductItem> productList = new ArrayList<>();
    private final Map<Product, Integer> productCounterMap = new LinkedHashMap<>();
    private final ProductItemDetailListener listener;
    private final boolean isVerticalState;
    /**
     * Every product row receives these two values at bind time, and updateTimeAndInterval replaces
     * them together.
     */
    private Calendar selectedTimeFilter;
    private int prepareOrderTimeInterval;


    public DetailProductAdapter(List<ProductItem> productList,
                                Context context,
                                ProductItemDetailListener listener,
                                boolean isVerticalState,
                                Calendar selectedTimeFilter,
                                int prepareOrderTimeInterval
    ) {
        this.productList.addAll(productList);
        this.context = context;
        this.listener = listener;
        this.isVerticalState = isVerticalState;
        this.selectedTimeFilter = selectedTimeFilter;
        this.prepareOrderTimeInterval = prepareOrderTimeInterval;
    }

    /**
     * Replaces the item list and the counter map wholesale. Both are cleared first so entries
     * missing from the new data do not survive. notifyDataSetChanged then rebinds every row
     * because no finer change is computed.
     */
    public void changeData(List<ProductItem> data, Map<Product, Integer> productCounterMap) {
        productList.clear();
        this.productCounterMap.clear();
        productList.addAll(data);
        this.productCounterMap.putAll(productCounterMap);
        notifyDataSetChanged();
    }

    /**
     * Product rows read these values only in onBindViewHolder, so the full refresh is what makes
     * visible rows pick up a new filter or interval.
     */
    public void updateTimeAndInterval(Calendar selectedTimeFilter, int prepareOrderTimeInterval) {
        this.selectedTimeFilter = selectedTimeFilter;
        this.prepareOrderTimeInterval = prepareOrderTimeInterval;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is a layout id, so the cases compare against R.layout constants. Any other
        // type, for example item_product_horizontal, falls through to a product row.
        switch (viewType) {
            case R.layout.item_product_subcategory:
                return new SubCategoryItem(LayoutInflater
                        .from(context)
                        .inflate(R.layout.item_product_subcategory, parent, false));
            case R.layout.item_product_header:
                return new HeaderViewHolder(LayoutInflater
                        .from(context)
                        .inflate(R.layout.item_product_header, parent, false));
        }
        // Product rows are built in code rather than inflated. The listener and isVerticalState
        // stay fixed for the life of the view.
        return new ViewHolder(new ProductItemView(context, listener, isVerticalState));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts rely on each item's type matching its class: item_product_horizontal for
        // Product, item_product_header for ProductHeader, and the subcategory layout for
        // ProductSubcategory.
        if (getItemViewType(position) == R.layout.item_product_horizontal) {
            ((ViewHolder) holder).productItemView.setData((Product) productList.get(position), selectedTimeFilter, prepareOrderTimeInterval);
        } else if (getItemViewType(position) == R.layout.item_product_header) {
            ((HeaderViewHolder) holder).bindView((ProductHeader) productList.get(position));
        } else {
            ((SubCategoryItem) holder).bindSubcategoryView((ProductSubcategory) productList.get(position));
        }

    }


    @Override
    public int getItemViewType(int position) {
        // Items decide their own view type, and the value serves both as the RecyclerView type key
        // and as the layout id compared in onCreateViewHolder and onBindViewHolder.
        return productList.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ProductItemView productItemView;

        ViewHolder(View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder passes a ProductItemView to this holder.
            productItemView = (ProductItemView) itemView;
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView headerView;

        HeaderViewHolder(View view) {
            super(view);
            headerView = view.findViewById(R.id.productCategoryHeader);
        }

        void bindView(ProductHeader productHeader) {
            headerView.setText(productHeader.getHeaderText());
        }
    }

    static class SubCategoryItem extends RecyclerView.ViewHolder {
        AppCompatTextView subCategoryName;
        AppCompatImageView subCategoryImage;
        /**
         * ButterKnife.bind in the constructor fills this field by reading the dimension as pixels.
         * It sets the corner radius of the subcategory image.
         */
        @BindDimen(R.dimen.product_sub_category_radius)
        int mRadius;


        public SubCategoryItem(View view) {
            super(view);
            subCategoryName = view.findViewById(R.id.subcategoryName);
            subCategoryImage = view.findViewById(R.id.subcategoryImage);
            // Binding runs after the findViewById lookups and only sets mRadius, so the two view
            // fields are left as found.
            ButterKnife.bind(this, view);
        }

        /**
         * Sets the name, then loads the icon with a center crop followed by rounded corners of
         * mRadius pixels and automatic disk caching. If that load fails, a separate request loads
         * logo_splash into the same image instead.
         */
        void bindSubcategoryView(ProductSubcategory productSubcategory) {
            subCategoryName.setText(productSubcategory.getName());

            ((RequestBuilder) Glide.with(subCategoryImage.getContext())
                    .load(productSubcategory.getIcon())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(mRadius))))
                    .error(
                            Glide
                                    .with(subCategoryImage)
                                    .load(R.drawable.logo_splash))
                    .into(subCategoryImage);
        }
    }
}
