/*
 * Shows one menu product as a card and overlays products that fall outside their availability
 * window. setData stores the product and checks availability against the current time plus a
 * buy-time offset. It then sets the overlay and availability label, and wires the card click to
 * the listener only while the product is available. Times are compared as hour times 100 plus
 * minutes, so 08:30 is 830. mRadius, used for the image corners, is filled by ButterKnife.bind,
 * which only the listener constructor calls.
 */
package com.sollevan.cafe.custom_view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindDimen;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.sollevan.cafe.R;
import com.sollevan.cafe.app.cafe_detail.adapter.ProductItemDetailListener;
import com.sollevan.cafe.model.Product;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ProductItemView extends FrameLayout {

    private TextView tvName;
    private TextView tvDescription;
    private TextView price;
    private ImageView image;
    View rootView;
    private Product product;
    private View cvLegalEntity;
    private TextView availableTime;
    private CardView cardView;
    @BindDimen(R.dimen.product_radius)
    int mRadius;
    private int productBuyCount;
    private ProductItemDetailListener listener;
    private boolean isVerticalState = false;

    public ProductItemView(Context context, ProductItemDetailListener listener, boolean isVerticalState) {
        super(context);
        this.listener = listener;
        this.isVerticalState = isVerticalState;
        init();
        ButterKnife.bind(this);
    }

    public ProductItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProductItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors go through init, which inflates the horizontal item layout into this
     * view and caches the child views that setData writes to.
     */
    private void init() {
        rootView = LayoutInflater.from(this.getContext()).inflate(R.layout.item_product_horizontal, this, true);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        cvLegalEntity = findViewById(R.id.item_product);
        image = findViewById(R.id.image);
        tvName = findViewById(R.id.title);
        tvDescription = findViewById(R.id.product_description);
        price = findViewById(R.id.product_price);
        availableTime = findViewById(R.id.time_tv);
        cardView = findViewById(R.id.cardView);
    }


    /**
     * Returns true when the product can be bought at currentCal and is still within its end time
     * buyTime minutes later. A start or end of "none", in any letter case, means no bound, and
     * with neither bound the product is always active. Example: start 08:00:00, end 22:00:00, now
     * 21:50 and buyTime 15 give currentTime 2150 and checkTime 2205, so the product is inactive.
     */
    private boolean isProductActive(Product product, Calendar currentCal, int buyTime) {
        boolean isStart = !product.getStart().equalsIgnoreCase("none");
        boolean isEnd = !product.getEnd().equalsIgnoreCase("none");
        if (!isStart && !isEnd) {
            return true;
        }
        // One Calendar is reused for start and end; each successful parse overwrites its time
        // before the hour and minute are read.
        Calendar productCal = Calendar.getInstance();
        int startTime = 0;
        int endTime = 0;
        int currentTime;
        int checkTime;
        if (isStart) {
            try {
                Date _date = new SimpleDateFormat("HH:mm:ss", Locale.US).parse(product.getStart());
                if (_date != null) {
                    productCal.setTime(_date);
                }
                startTime = productCal.get(Calendar.HOUR_OF_DAY) * 100 + productCal.get(Calendar.MINUTE);
            } catch (Exception e) {
                startTime = 0;
            }
        }
        if (isEnd) {
            try {
                Date _date = new SimpleDateFormat("HH:mm:ss", Locale.US).parse(product.getEnd());
                if (_date != null) {
                    productCal.setTime(_date);
                }
                endTime = productCal.get(Calendar.HOUR_OF_DAY) * 100 + productCal.get(Calendar.MINUTE);
            } catch (Exception e) {
                // An end that fails to parse becomes 0, so the end check passes only when
                // checkTime is 0.
                endTime = 0;
            }
        }
        currentTime = currentCal.get(Calendar.HOUR_OF_DAY) * 100 + currentCal.get(Calendar.MINUTE);
        Calendar currentCalWithTime = Calendar.getInstance();
        currentCalWithTime.setTime(currentCal.getTime());
        currentCalWithTime.add(Calendar.MINUTE, buyTime);
        // Past midnight counts into the next day: 23:50 plus 20 minutes gives 2410.
        checkTime = currentCalWithTime.get(Calendar.HOUR_OF_DAY) * 100 + currentCalWithTime.get(Calendar.MINUTE);
        if (currentCalWithTime.get(Calendar.DAY_OF_YEAR) != currentCal.get(Calendar.DAY_OF_YEAR)) {
            checkTime += 2400;
        }
        // The start is compared with the current time, but the end is compared with the time after
        // buyTime, so the purchase window must close no earlier than that later time.
        if (!isStart && isEnd) {
            // Have only end
            return endTime >= checkTime;
        } else if (!isEnd && isStart) {
            // Have only start
            return startTime <= currentTime;
        } else if (startTime <= currentTime && endTime >= checkTime) {
            return true;
        }
        return false;
    }

    /**
     * Keeps only hour and minute: "08:30:00" becomes "08:30", and a value without a colon, such as
     * "none", is returned unchanged.
     */
    private String formatTime(String time) {
        String[] timeStr = time.split(":");
        if (timeStr.length < 2) {
            return time;
        }
        return timeStr[0] + ":" + timeStr[1];
    }

    public void setData(Product product, Calendar currentCal, int buyTime) {

        if(product == null)
        {
            return;
        }
        this.product = product;

        // Active cards get a transparent foreground and no label. Inactive ones show the window,
        // e.g. "Availability: 08:00-22:00", under a 0x99ffffff foreground.
        if (isProductActive(product, currentCal, buyTime)) {
            cardView.setForeground(new ColorDrawable(Color.TRANSPARENT));
            availableTime.setVisibility(View.GONE);
        } else {
            availableTime.setVisibility(View.VISIBLE);
            String timeStr = "Availability: " + formatTime(product.getStart()) + "-" + formatTime(product.getEnd());
            availableTime.setText(timeStr);
            cardView.setForeground(new ColorDrawable(0x99ffffff));
        }

        // The label's visibility doubles as the active flag, so clicks reach the listener only for
        // available products, and never when the listener is null.
        cvLegalEntity.setOnClickListener(v -> {
            if (listener != null && availableTime.getVisibility() == GONE) {
                listener.onItemClick(product);
            }
        });

        if(product.getTitle() != null){
            // Each ampersand in the title becomes a line break, so "Tea & Cake" shows on two
            // lines.
            tvName.setText(product.getTitle().replace("&", "\n"));
        }

        if (product.getPrice() != null) {

            // The price uses two decimals and no grouping, so 3.5 shows as "$3.50".
            price.setText(String.format(Locale.ENGLISH, "$%.2f", product.getPrice()));
        }
        String imgUrl = product.getImages() != null && product.getImages().size() > 0 ? product.getImages().get(0).getMedium() : null;
        if (imgUrl != null && !imgUrl.isEmpty()) {
            Glide.with(getContext())
                    .load(imgUrl)
                    .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(mRadius)))
                    .into(image);
        }
        tvDescription.setText(product.getDescription());
    }
}
