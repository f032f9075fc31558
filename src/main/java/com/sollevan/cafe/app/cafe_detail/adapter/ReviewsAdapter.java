/*
 * Lists reviews and, recursively, their replies in nested RecyclerViews. Each row shows the
 * comment, name, avatar, date and an optional like or dislike icon. A row with children builds a
 * child ReviewsAdapter over them with replies turned off, and keeps that list hidden until the
 * replies label is tapped. The reply button opens WriteReviewActivity for that review.
 */
package com.sollevan.cafe.app.cafe_detail.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sollevan.cafe.R;
import com.sollevan.cafe.app.write_review.WriteReviewActivity;
import com.sollevan.cafe.model.ReviewResult;
import com.sollevan.cafe.util.UIUtils;

import java.util.List;
import java.util.Locale;

public class ReviewsAdapter extends RecyclerView.Adapter<ReviewsAdapter.ViewHolder> {

    private List<ReviewResult> list;
    private Context context;
    private ReviewAdapterListener listener;
    /**
     * Stays true for the listener constructor. The other constructor sets it, and nested reply
     * lists pass false, so replies show no reply button.
     */
    private boolean enableReply = true;
    private boolean showLikeDislike;
    private boolean click = false;

    public ReviewsAdapter(Context context, List<ReviewResult> list,
                          ReviewAdapterListener reviewAdapterListener, boolean allow_user_like_dislike) {
        this.list = list;
        this.context = context;
        this.listener = reviewAdapterListener;
        this.showLikeDislike = allow_user_like_dislike;
    }

    public ReviewsAdapter(Context context, List<ReviewResult> list, boolean enableReply, boolean showLikeDislike) {
        this.list = list;
        this.context = context;
        this.enableReply = enableReply;
        this.showLikeDislike = showLikeDislike;
    }

    /**
     * Affects only later binds, since no refresh is triggered here.
     */
    public void setShowLikeDislike(boolean showLikeDislike) {
        this.showLikeDislike = showLikeDislike;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_review, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.description.setText(list.get(position).getComment());
        holder.name.setText(list.get(position).getName());


        // A null avatar first cancels any Glide load on the recycled view, so an earlier request
        // cannot overwrite the default image set next.
        if (list.get(position).getAvatar() == null) {
            Glide.with(context).clear(holder.image);
            holder.image.setImageResource(R.drawable.avatar_no_cam);
        } else {
            Glide
                    .with(context)
                    .load(list.get(position).getAvatar())
                    .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.avatar_no_cam).fallback(R.drawable.avatar_no_cam).error(R.drawable.avatar_no_cam))
                    .into(holder.image);
        }
        // The click handler is set even when the button is hidden, and it passes the review at
        // this position.
        holder.vReply.setVisibility(enableReply ? View.VISIBLE : View.GONE);
        holder.vReply.setOnClickListener(v -> {
            WriteReviewActivity.start(context, list.get(position));
        });

        // The timestamp is converted to a double and formatted by UIUtils.toMMMddyyyy. A missing
        // date blanks the field so a recycled row shows no stale text.
        if (list.get(position).getCreatedAt() != null)
            holder.tvTime.setText(UIUtils.toMMMddyyyy(list.get(position).getCreatedAt().doubleValue()));
        else
            holder.tvTime.setText("");

        // A rate of 1 picks the like selector and -1 the dislike selector, and any other rate
        // gives no icon. The icon is drawn left of the time text only when showLikeDislike is set.
        Drawable drawable = null;
        if (list.get(position).getRate() == 1) {
            drawable = ContextCompat.getDrawable(context, R.drawable.like_smile_selector);
        } else if (list.get(position).getRate() == -1) {
            drawable = ContextCompat.getDrawable(context, R.drawable.dislike_smile_selector);
        }
        holder.tvTime.setCompoundDrawablesWithIntrinsicBounds(showLikeDislike ? drawable : null, null, null, null);

        // The children list must not be null, since isEmpty is called on it.
        boolean hasChildren = !list.get(position).getChildren().isEmpty();
        holder.tvReplies.setVisibility(hasChildren ? View.VISIBLE : View.GONE);
        // Replies start collapsed on every bind. Rows without children drop their old adapter, so
        // a recycled row keeps no nested list.
        holder.rvReplies.setVisibility(View.GONE);
        if (!hasChildren) holder.rvReplies.setAdapter(null);

        if (hasChildren) {
            holder.tvReplies.setText(String.format(Locale.ENGLISH, "View %d more replies", list.get(position).getChildren().size()));
            // A new child adapter is built on each bind. It passes showLikeDislike down and turns
            // replies off.
            ReviewsAdapter adapter = new ReviewsAdapter(context, list.get(position).getChildren(), false, showLikeDislike);
            holder.rvReplies.setAdapter(adapter);
            // The label is read after the visibility change, so it says Hide once the list has
            // just appeared. With 3 children it flips between "View 3 more replies" and "Hide 3
            // more replies".
            holder.tvReplies.setOnClickListener(v -> {
                holder.rvReplies.setVisibility(holder.rvReplies.isShown() ? View.GONE : View.VISIBLE);
                holder.tvReplies.setText(String.format(Locale.ENGLISH, "%s %d more replies", holder.rvReplies.isShown() ? "Hide" : "View", list.get(position).getChildren().size()));
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView name;
        private TextView description;
        private TextView tvTime;
        private View vReply;

        private AppCompatTextView tvReplies;
        private RecyclerView rvReplies;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            name = view.findViewById(R.id.name);
            description = view.findViewById(R.id.description);
            tvTime = view.findViewById(R.id.tvTime);
            vReply = view.findViewById(R.id.vReply);
            tvReplies = view.findViewById(R.id.tvReplies);
            rvReplies = view.findViewById(R.id.rvReplies);
        }
    }

    public interface ReviewAdapterListener {
        void clickReply(ReviewResult review);
    }
}
