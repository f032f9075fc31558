/*
 * Binds one expandable card per customer points entry, or a single placeholder card when the list
 * is empty. Each card loads the cafe logo with Glide, and Palette then tints the header from the
 * logo's dominant color. Nested RecyclerViews show the point progress and the free products. The
 * adapter's selectedItem, shared by every view holder, names the one open card: onClick collapses
 * the previous card through the outer RecyclerView and opens the tapped one, bind() restores that
 * state on every rebind, and onExpansionUpdate turns the arrow and scrolls an expanding card into
 * view.
 */
package com.sollevan.cafe.app.main.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sollevan.cafe.R;
import com.sollevan.cafe.model.customer_points.ResultsItem;

import java.util.List;
import java.util.Locale;

import net.cachapa.expandablelayout.ExpandableLayout;
import net.cachapa.expandablelayout.ExpandableLayout.State;

public class PointsAdapter extends RecyclerView.Adapter<PointsAdapter.PointViewHolder> {

    /**
     * UNSELECTED equals position 0. So the first row starts expanded.
     */
    private static final int UNSELECTED = 0;
    /**
     * The list is held by reference, and an empty list switches the adapter to one placeholder
     * row.
     */
    private List<ResultsItem> customerPoints;
    private Context context;


    /**
     * Holds the adapter position of the open card, or RecyclerView.NO_POSITION once the open card
     * has been tapped closed. Every holder reads and writes this one value.
     */
    private int selectedItem = UNSELECTED;
    /**
     * Lets a holder reach the holder at another position and scroll the list.
     */
    private RecyclerView recyclerView;

    public PointsAdapter(Context context, List<ResultsItem> customerPoints,RecyclerView recyclerView) {
        this.context = context;
        this.customerPoints = customerPoints;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public PointViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_point, parent, false);
        return new PointViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final PointViewHolder holder, int position) {


        // The placeholder row only sets cost, using 10 points and "drink". bind() is not called
        // for it, so its expansion stays as inflated.
        if (customerPoints.isEmpty()) {
            String string = String.format(context.getString(R.string.get_s_points_to_get_1_free_s), 10, "drink");

            SpannableStringBuilder str = new SpannableStringBuilder(string);
            // The span covers the last five characters, the length of "drink", so it bolds the
            // product word when the format places that argument last.
            str.setSpan(new StyleSpan(Typeface.BOLD), string.length() - 5, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.cost.setText(str);
        } else {

            // The header is reset to appColor before the load, so a recycled card does not keep
            // the previous logo's tint while Palette runs.
            holder.expandButton.setBackgroundColor(ContextCompat.getColor(context, R.color.appColor));
            Glide.with(context)
                    .asBitmap()
                    .load(customerPoints.get(position).getLogo())
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // Palette samples the bitmap scaled to about 800 pixels of area, keeps
                            // up to 20 colors and delivers the result asynchronously to the
                            // lambda.
                            Palette.from(resource)
                                    .maximumColorCount(20)
                                    .resizeBitmapArea(800)
                                    .generate(palette -> {

                                        // The holder may be rebound to another position before
                                        // generation finishes, and this check drops such a stale
                                        // color. getDominantColor falls back to appColor when no
                                        // dominant swatch is found.
                                        if (palette != null && holder.getAdapterPosition() == position) {
                                            holder.expandButton.setBackgroundColor(palette.getDominantColor(ContextCompat.getColor(context, R.color.appColor)));
                                        }
                                    });
                            // Returning false leaves Glide to put the bitmap into ivCafe as usual.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false lets Glide handle the failure on the target as it
                            // normally would.
                            return false;
                        }
                    })
                    .into(holder.ivCafe);
            holder.tvCafeName.setText(customerPoints.get(position).getCafeName());
            if (customerPoints.get(position).getPoints() != null) {
                // Locale.US keeps the %d digits in ASCII whatever the device locale is.
                holder.tvPointCount.setText(String.format(Locale.US, "You have %d point(s)", customerPoints.get(position).getPoints()));
                Log.d("adapterCount", customerPoints.get(position).getPoints().toString() + customerPoints.get(position).getExchangeablePoint());
                // A new nested adapter is built on every bind from this entry's points and
                // exchangeable points.
                holder.pointCount.setAdapter(new PointCountAdapter(customerPoints.get(position).getPoints(), customerPoints.get(position).getExchangeablePoint(),""));

            } else {
                // Clearing the nested adapter stops a recycled card from showing the previous
                // entry's points.
                holder.pointCount.setAdapter(null);
                holder.tvPointCount.setText("No points");
            }
            // The "s" is added only for more than one product: a size of 1 gives "You have 1 free
            // drink", and 3 gives "You have 3 free drinks".
            holder.tvFreeCoffee.setText("You have " + customerPoints.get(position).getProducts().size() + " free drink" + ((customerPoints.get(position).getProducts().size() > 1) ? "s" : ""));

            String string = String.format(context.getString(R.string.get_s_points_to_get_1_free_s),
                    customerPoints.get(position).getExchangeablePoint(), customerPoints.get(position).getExchangeableProduct());

            SpannableStringBuilder str = new SpannableStringBuilder(string);
            // The bold span is as long as the product name. For example, a product of "Latte"
            // bolds the last five characters, which lands on the name when it ends the formatted
            // text.
            str.setSpan(new StyleSpan(Typeface.BOLD), string.length() - customerPoints.get(position).getExchangeableProduct().length(), string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.cost.setText(str);
            holder.coffee_list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            // With nested scrolling off, the inner list does not scroll by itself and the outer
            // RecyclerView handles the gestures.
            holder.coffee_list.setNestedScrollingEnabled(false);
            holder.coffee_list.setAdapter(new CoffeeListAdapter(context, customerPoints.get(position).getProducts()));

            holder.seeMore.setOnClickListener(v -> {

            });

            // bind() runs last, after all content is set, so that expansion follows selectedItem
            // for this position.
            holder.bind();


        }
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row, the placeholder.
        return customerPoints.isEmpty() ? 1 : customerPoints.size();
    }


    /**
     * Being an inner class, the holder shares selectedItem and recyclerView with the adapter. The
     * expand header's clicks and the layout's expansion changes both come back to it.
     */
    public class PointViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ExpandableLayout.OnExpansionUpdateListener {

        private ExpandableLayout expandableLayout;
        private LinearLayout expandButton;
        private ImageView ivCafe;
        private TextView tvCafeName;
        private AppCompatTextView tvPointCount, cost;
        private TextView tvFreeCoffee;
        private AppCompatImageView arrowIndicator;
        private RecyclerView coffee_list, pointCount;
        private AppCompatTextView seeMore;

        PointViewHolder(@NonNull View itemView) {
            super(itemView);

            expandableLayout = itemView.findViewById(R.id.expandable_layout);
            expandableLayout.setOnExpansionUpdateListener(this);

            expandButton = itemView.findViewById(R.id.expand);
            expandButton.setOnClickListener(this);

            ivCafe = itemView.findViewById(R.id.ivCafe);
            tvCafeName = itemView.findViewById(R.id.tvCafeName);
            tvPointCount = itemView.findViewById(R.id.tvPointCount);
            tvFreeCoffee = itemView.findViewById(R.id.tvFreeCoffee);
            cost = itemView.findViewById(R.id.cost);
            arrowIndicator = itemView.findViewById(R.id.arrow_indicator);

            coffee_list = itemView.findViewById(R.id.coffee_list);
            pointCount = itemView.findViewById(R.id.rv_points);
            seeMore = itemView.findViewById(R.id.see_more);
        }

        void bind() {
            boolean isSelected = getAdapterPosition() == selectedItem;
            expandButton.setSelected(isSelected);
            // Passing animate false makes a rebound card snap to its state rather than replaying
            // the animation while scrolling.
            expandableLayout.setExpanded(isSelected, false);

        }

        @Override
        public void onClick(View view) {
            // This returns null when the open card is off screen or selectedItem is NO_POSITION.
            // In that case nothing is collapsed here, and bind() will show the card closed once
            // selectedItem has moved on.
            PointsAdapter.PointViewHolder holder = (PointsAdapter.PointViewHolder) recyclerView.findViewHolderForAdapterPosition(selectedItem);
            if (holder != null) {
                holder.expandButton.setSelected(false);
                // toggle() flips the current state, so it relies on the open card really being
                // expanded; bind() keeps the two in step.
                holder.expandableLayout.toggle();
            }

            int position = getAdapterPosition();
            // Clicking the open row has already toggled it closed above. Selection is then cleared
            // so that no row is open.
            if (position == selectedItem) {
                selectedItem = RecyclerView.NO_POSITION;
            } else {
                // For example, with card 0 open, tapping card 2 collapses card 0 above, opens card
                // 2 here and sets selectedItem to 2.
                expandButton.setSelected(true);
                expandableLayout.toggle();
                selectedItem = position;
            }
        }

        @Override
        public void onExpansionUpdate(float expansionFraction, int state) {
            // The arrow points up once fully expanded and down once fully collapsed. While
            // collapsing, it keeps its rotation until COLLAPSED arrives.
            switch (state) {
                case State.EXPANDED:
                    arrowIndicator.setRotation(180f);
                    break;
                case State.COLLAPSED:
                    arrowIndicator.setRotation(0f);
                    break;
                case State.EXPANDING:

                    // The scroll waits 300 ms on the current thread's looper, and
                    // getAdapterPosition is read when the delayed task runs, not when it is
                    // posted.
                    new Handler().postDelayed(() -> {
                        recyclerView.smoothScrollToPosition(getAdapterPosition());
                    }, 300);
                    break;
            }
        }
    }
}
