/*
 * Renders one cart line for a Product: the count, name and image, plus a modifier list and a line
 * total when the product carries edited modifiers. The constructor inflates the layout and wires
 * the buttons once. setData is then called with each product and stores it, so the plus, minus and
 * delete handlers act on the product last passed in. A null listener makes the row read-only:
 * delete is hidden, the count label is shown and the edit panel is hidden.
 */
package com.sollevan.cafe.custom_view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.sollevan.cafe.R;
import com.sollevan.cafe.app.cafe_detail.adapter.ProductItemDetailListener;
import com.sollevan.cafe.app.my_cart.adapter.ItemsCartAdapterInRoom;
import com.sollevan.cafe.model.ModifierItem;
import com.sollevan.cafe.model.Product;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class MyNewCartItemView extends FrameLayout {

    @BindView(R.id.txt_count)
    TextView mTxtCount;
    @BindView(R.id.txt_amount)
    TextView mTxtProductAmount;
    @BindView(R.id.txt_product_name)
    TextView mProductName;
    @BindView(R.id.txt_modifiers)
    TextView mTxtModifiers;
    @BindView(R.id.txt_total_price)
    TextView mTotalPrice;
    @BindView(R.id.btn_plus)
    TextView mBtnPlus;
    @BindView(R.id.btn_minus)
    TextView mBtnMinus;
    @BindView(R.id.btn_delete)
    ImageView mBtnDelete;
    @BindView(R.id.btn_edit)
    ImageView mBtnEdit;
    @BindView(R.id.img_product)
    ImageView mImgProduct;
    @BindView(R.id.view_edit)
    View mViewEdit;
    @BindDimen(R.dimen.product_radius)
    int mRadius;

    private final ProductItemDetailListener listener;
    private Product product;

    public MyNewCartItemView(Context context, ProductItemDetailListener listener) {
        super(context);
        this.listener = listener;
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.new_item_my_cart_2, this, true);
        ButterKnife.bind(this);
        // The edit button only toggles mViewEdit between visible and gone; it calls no listener.
        mBtnEdit.setOnClickListener(v -> {
            if (mViewEdit.getVisibility() == View.VISIBLE) {
                mViewEdit.setVisibility(View.GONE);
            } else {
                mViewEdit.setVisibility(View.VISIBLE);
            }
        });
        if (listener != null) {
            mBtnDelete.setOnClickListener(v -> listener.removeProduct(product));
        } else {
            mBtnDelete.setVisibility(GONE);
        }
        if (listener != null) {
            mBtnPlus.setOnClickListener(v -> listener.addProduct(product));
            mBtnMinus.setOnClickListener(v -> listener.minusProduct(product));
        } else {
            mTxtCount.setVisibility(VISIBLE);
            mViewEdit.setVisibility(GONE);
        }
    }

    public void setData(Product product, int productCount) {

        System.out.println("It is checking point of calling product details " + ItemsCartAdapterInRoom.getPrice(product) + " product\n" + product);

        this.product = product;

        // The count gets a trailing X, so 3 becomes "3X"; the amount label shows the bare number.
        mTxtCount.setText(String.format(Locale.ENGLISH, "%dX", productCount));
        mTxtProductAmount.setText(String.valueOf(productCount));
        mProductName.setText(product.getTitle());
        StringBuilder builder = new StringBuilder();
        // Modifier text and the total price are written only when edited modifiers exist;
        // otherwise these views keep whatever the layout or an earlier call left in them.
        if (product.getEditedModifiers() != null) {
            double productBasePrice = ItemsCartAdapterInRoom.getPrice(product);
            List<ModifierItem> modifierItems = product.getEditedModifiers();
            // The "##.##" pattern drops trailing zeros, so a price of 1.50 prints as 1.5 and 2.0
            // as 2, giving lines like "Size: Large ($1.5)". The group title comes from
            // RadioCheckboxGroup, which stamps it on each item.
            DecimalFormat df = new DecimalFormat("##.##", new DecimalFormatSymbols(Locale.ENGLISH));
            for (ModifierItem modifierItem : modifierItems) {
                builder.append(String.format(Locale.ENGLISH, "%s: %s ($%s)", modifierItem.getGroupTitle(), modifierItem.getTitle(), df.format(modifierItem.getPrice())));
                // Items are joined by newlines, with none after the last entry.
                if (modifierItems.indexOf(modifierItem) != modifierItems.size() - 1) {
                    builder.append("\n");
                }
            }
            // The total multiplies the adapter's price by product.getCount(), so 4.25 times 3
            // shows "$12.75"; thousands get grouping commas, as in "$1,234.50".
            double totalPriceD = productBasePrice * product.getCount();
            mTotalPrice.setText(String.format(Locale.ENGLISH, "$%,.2f", totalPriceD));
            mTxtModifiers.setText(builder.toString());
            mTxtModifiers.setVisibility(VISIBLE);
        }
        // Only the first image's medium URL is loaded. With no images or an empty URL, Glide is
        // skipped and the ImageView keeps its current content.
        String imgUrl = product.getImages() != null && product.getImages().size() > 0 ? product.getImages().get(0).getMedium() : null;
        if (imgUrl != null && !imgUrl.isEmpty()) {
            Glide.with(getContext())
                    .load(imgUrl)
                    .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(mRadius)))
                    .into(mImgProduct);
        }
    }
}
