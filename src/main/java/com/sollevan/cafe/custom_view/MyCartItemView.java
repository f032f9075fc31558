/*
 * Cart row for one product showing its title, image, unit price, quantity and line subtotal, with
 * plus, minus, select and close controls. setData loads a product and its count into the views;
 * the click handlers then change a local count and tell a ProductItemDetailListener, which holds
 * the cart contents. Plus and minus recompute the subtotal as newPrice times the local count, so
 * the row's numbers follow its own counter until the next setData. The select checkbox and the
 * close icon both report through itemCheckBoxChanged, the close icon always with false.
 */
package com.sollevan.cafe.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sollevan.cafe.R;
import com.sollevan.cafe.app.cafe_detail.adapter.ProductItemDetailListener;
import com.sollevan.cafe.model.Product;

import java.util.Locale;

public class MyCartItemView extends FrameLayout {

    private ImageView image;
    private TextView tvName;
    private TextView tvDescription;
    private TextView price;
    private TextView minus;
    private TextView plus;
    private TextView number;
    private CheckBox checkBox;
    private ViewGroup lay;
    private ImageView ivClose;

    private int size;
    private int position;
    /**
     * Quantity shown in the row; setData overwrites it and the plus and minus handlers move it by
     * one.
     */
    private int productBuyCount = 1;
    private boolean isCheckBoxChecked;
    private Product product;
    /**
     * May be null, as with the attribute-set constructors; each callback checks for null before
     * use.
     */
    private ProductItemDetailListener listener;

    public MyCartItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyCartItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MyCartItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public MyCartItemView(Context context, ProductItemDetailListener listener, boolean isCheckBoxChecked) {
        super(context);
        this.listener=listener;
        // Stored before init, which applies it to the checkbox.
        this.isCheckBoxChecked=isCheckBoxChecked;
        init();
    }

    private void init(){
        LayoutInflater.from(getContext()).inflate(R.layout.item_my_cart, this, true);
        image=findViewById(R.id.image);
        tvName=findViewById(R.id.name);
        tvDescription=findViewById(R.id.description);
        price=findViewById(R.id.price);
        minus=findViewById(R.id.minus);
        plus=findViewById(R.id.plus);
        number=findViewById(R.id.number);
        checkBox=findViewById(R.id.chbSelect);

        lay = findViewById(R.id.lay);
        ivClose=findViewById(R.id.ivClose);

        // The initial state is set before the change listener is attached, so it produces no
        // callback.
        checkBox.setChecked(isCheckBoxChecked);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(listener!=null){
                listener.itemCheckBoxChanged(product,isChecked);
            }
        });

        // Calls addProduct before raising the count, then redraws the subtotal and quantity; with
        // newPrice 3.5 and the count going from 1 to 2, the row shows Subtotal $7.0.
        plus.setOnClickListener(v -> {
            if(listener!=null){
                listener.addProduct(product);
            }
            number.setText(String.format(Locale.ENGLISH, "%d", ++productBuyCount));

            String name=product.getTitle();
            if(name!=null){
                tvName.setText(name);
            }
            if(!(""+product.getNewPrice()).equalsIgnoreCase("null")) {
                String displayPrice = "" + product.getNewPrice() * productBuyCount;
                price.setText(String.format("Subtotal $%s", displayPrice));
            }

            if(productBuyCount!=0){
                tvDescription.setText(String.format(Locale.ENGLISH, "Product price: $%.1f", product.getNewPrice()));
                lay.setVisibility(View.VISIBLE);
                number.setText(String.format(Locale.ENGLISH, "%d", productBuyCount));
            }
        });

        minus.setOnClickListener(v -> {
            // The minimum is 1; removing the last unit is left to the close icon.
            if(productBuyCount==1){
                return;
            }
            // Unlike plus, the count drops before removeProduct is called.
            number.setText(String.format(Locale.ENGLISH, "%d", --productBuyCount));
            if(listener!=null){
                listener.removeProduct(product);
            }

            String name=product.getTitle();
            if(name!=null){
                tvName.setText(name);
            }
            if(!(""+product.getNewPrice()).equalsIgnoreCase("null")) {
                String displayPrice = "" + product.getNewPrice() * productBuyCount;
                price.setText(String.format("Subtotal $%s", displayPrice));
            }

            if(productBuyCount!=0){
                tvDescription.setText(String.format(Locale.ENGLISH, "Product price: $%.1f", product.getNewPrice()));
                lay.setVisibility(View.VISIBLE);
                number.setText(String.format(Locale.ENGLISH, "%d", productBuyCount));
            }
        });

        ivClose.setOnClickListener(v -> {
            if(listener!=null) {
                // Close reports the product as deselected instead of changing the count here.
                listener.itemCheckBoxChanged(product,false);
            }
        });
    }

    /**
     * The count, position and flag are stored even for a null product, which then leaves the views
     * with their previous content.
     */
    public void setData(Product product, int productCount,int position, int size, boolean isChecked) {
        isCheckBoxChecked = isChecked;
        this.product=product;
        productBuyCount =productCount;
        this.position=position;
        this.size=size;

        if(product==null){
            return;
        }

        String name=product.getTitle();
        if(name!=null){
            tvName.setText(name);
        }
        // The subtotal is skipped when the price concatenates to the text null, which keeps the
        // multiplication below from running on it.
        if(!(""+product.getNewPrice()).equalsIgnoreCase("null")) {
            String displayPrice = "" + product.getNewPrice() * productCount;
            price.setText(String.format("Subtotal $%s", displayPrice));
        }
        // Unlike the constructor path, this runs after the change listener is attached, so a
        // change of state here calls itemCheckBoxChanged.
        checkBox.setChecked(isChecked);

        String imageUrl=null;
        // Only the first image is shown; with no images, or an empty source, the image view keeps
        // what it had.
        if(product.getImages().size()>0){
            imageUrl=product.getImages().get(0).getSrc();
        }
        if(imageUrl!=null&& !imageUrl.isEmpty()){
            Glide.with(getContext()).load(imageUrl).into(image);
        }

        // With a count of 0 the quantity area is left as it was, neither shown nor hidden; the
        // description uses one decimal, so 3.5 shows as Product price: $3.5.
        if(productBuyCount!=0){
            tvDescription.setText(String.format(Locale.ENGLISH, "Product price: $%.1f", product.getNewPrice()));
            lay.setVisibility(View.VISIBLE);
            number.setText(String.format(Locale.ENGLISH, "%d", productBuyCount));
        }
    }
}
