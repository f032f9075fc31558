/*
 * Binds each Cafe in a list into an item_cafe row with a circle-cropped logo, the name, an address
 * joined from its parts, the first category, like and dislike counts, opening hours with a status,
 * and a favorite icon. The presenter supplies the favorite ids and the cashier flag. It also
 * receives add and remove requests when the icon is tapped. After each tap the shared list is
 * reordered in place so favorites move to the top, and every row is rebound. Row taps open
 * pre-order only outside map mode and only for non-cashiers.
 */
package com.sollevan.cafe.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sollevan.cafe.R;
import com.sollevan.cafe.app.pre_order.view.PreOrderActivity;
import com.sollevan.cafe.core.BasePresenterImpl;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.util.UIUtils;

import java.text.ParseException;
import java.util.List;

public class CafeListAdapter extends RecyclerView.Adapter<CafeListAdapter.CafeListViewHolder> {
    /**
     * Holds the caller's list itself, not a copy. The favorite reorder below adds to it and
     * removes from it, so the list must be mutable and the caller sees the new order.
     */
    private List<Cafe> list;
    private BasePresenterImpl presenter;
    private Context context;
    /**
     * When true, rows get a click listener that does nothing.
     */
    private boolean isMap;

    public CafeListAdapter(Context context, BasePresenterImpl presenter, List<Cafe> list, boolean isMap) {
        this.list = list;
        this.presenter = presenter;
        this.context = context;
        this.isMap = isMap;
    }

    /**
     * Swaps the reference and rebinds every row; no item-level change events are sent.
     */
    public void setItems(List<Cafe> items) {
        this.list = items;
        notifyDataSetChanged();
    }

    @Override
    public CafeListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CafeListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cafe, parent, false));
    }

    @Override
    public void onBindViewHolder(CafeListViewHolder holder, int position) {
        // A null entry returns before any view is touched, so the holder keeps what it last
        // showed.
        if (list.get(position) == null) {
            return;
        }

        // Show like and dislike layout if showLikesAndDislikes is true
        holder.likeDislikeLayout.setVisibility(list.get(position).getShowLikesAndDislikes() ? View.VISIBLE : View.GONE);

        // Logo
        Glide.with(context).load(list.get(position).getLogo())
                .apply(RequestOptions.circleCropTransform()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(false))
                .error(Glide.with(holder.image).load(R.drawable.logo_splash))
                .into(holder.image);

        // Company name
        holder.title.setText(list.get(position).getCompanyName());

        // Address
        String addressString = list.get(position).getAddress();
        // Extra parts that are null or empty are skipped, but the base address is used as is. For
        // example, address "A", second address "B", an empty city and state "C" give "A, B, C".
        if (list.get(position).getSecondAddress() != null && !list.get(position).getSecondAddress().isEmpty())
            addressString = addressString + ", " + list.get(position).getSecondAddress();
        if (list.get(position).getCity() != null && !list.get(position).getCity().isEmpty())
            addressString = addressString + ", " + list.get(position).getCity();
        if (list.get(position).getState() != null && !list.get(position).getState().isEmpty())
            addressString = addressString + ", " + list.get(position).getState();

        holder.address.setText(addressString);

        // Category
        holder.type.setText(list.get(position).getCategory().get(0).getName());

        // Likes and dislikes
        holder.like.setText(String.valueOf(list.get(position).getLikes()));
        // The counts go through String.valueOf so the CharSequence overload of setText is used
        // rather than the one that takes a string resource id.
        holder.dislike.setText(String.valueOf(list.get(position).getDislikes()));

        // Open and close times and status
        if (list.get(position).getOpeningTime() != null && list.get(position).getClosingTime() != null) {
            // Both fields are blanked first so that if parsing throws, the part not yet set stays
            // empty instead of showing a recycled row's value.
            holder.status.setText("");
            holder.time.setText("");
            // A ParseException from either helper is only logged, and a time already set before a
            // status failure stays shown.
            try {
                holder.time.setText(UIUtils.getFormattedOpenCloseTimes(
                        list.get(position).getOpeningTime(),
                        list.get(position).getClosingTime()
                ));

                UIUtils.renderCafeStatus(context, list.get(position), holder.status);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            
        } else {
            // Without both times the row shows no hours and no status, which clears any left from
            // a recycled row.
            holder.status.setText("");
            holder.time.setText("");
        }

        if (isMap) {
            // An empty listener still replaces one set by an earlier binding of this holder, so in
            // map mode a tap does nothing.
            holder.itemView.setOnClickListener(view -> {

            });
        } else {
            // The position is captured at bind time, and the full rebind after a favorite reorder
            // refreshes it. Cashiers get no navigation.
            holder.itemView.setOnClickListener(view -> {
                if (!presenter.isCasher()) {
                    PreOrderActivity.start(context, list.get(position));
                }
            });
        }

        // Checking for favorite action
        if (getFavoriteCafes().indexOf(list.get(position).getCompanyId()) != -1) {
            // Cashiers see a checked or empty circle, while other users see a filled or outlined
            // heart.
            holder.ivFavorite.setImageResource(
                    presenter.isCasher() ?
                    R.drawable.ic_checked_circle :
                    R.drawable.ic_favorite_filled_grey
            );
        } else {
            holder.ivFavorite.setImageResource(
                    presenter.isCasher() ?
                    R.drawable.ic_empty_circle :
                    R.drawable.ic_favorite_border
            );
        }

        // Membership is read from the presenter at tap time, not from the state at bind time.
        holder.ivFavorite.setOnClickListener(view -> {
            // If the clicked cafe not in the favorites list
            if (getFavoriteCafes().indexOf(list.get(position).getCompanyId()) == -1) {
                presenter.addFavoriteCafe(list.get(position).getCompanyId());

                // The icon is set directly so it changes at once, before the rebind below.
                holder.ivFavorite.setImageResource(
                        presenter.isCasher() ?
                        R.drawable.ic_checked_circle :
                        R.drawable.ic_favorite_filled_grey
                );
            }
            else {
                // Removing cafe from favorites list
                presenter.removeFavoriteCafe(list.get(position).getCompanyId());

                holder.ivFavorite.setImageResource(
                        presenter.isCasher() ?
                        R.drawable.ic_empty_circle :
                        R.drawable.ic_favorite_border
                );
            }

            // Moving favorite cafes to the top of the list
            for (int i = 0; i < getFavoriteCafes().size(); i++) {
                // Each favorite id, in the presenter's order, is moved to index 0, so the last
                // favorite ends up first. With rows [A, B, C] and favorites [C, A], C moves to
                // give [C, A, B], then A moves to give [A, C, B]. Only the first row with each id
                // is moved.
                for (int j = 0; j < list.size(); j++) {
                    if (list.get(j).getCompanyId() == getFavoriteCafes().get(i)) {
                        list.add(0, list.get(j));
                        // The insert at 0 shifted the old entry one slot right, so it is removed
                        // at j + 1.
                        list.remove(j + 1);
                        break;
                    }
                }
            }

            // Positions of many rows may have changed, so the whole list is rebound.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Asks the presenter on every call, so each step of the reorder loop above sees its current
     * list.
     */
    public List<Long> getFavoriteCafes() {
        return presenter.getFavoriteCafes();
    }

    static class CafeListViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView title;
        private TextView address;
        private TextView type;
        private TextView like;
        private TextView dislike;
        private TextView time;
        private TextView status;
        private View ivLine;
        ImageView ivFavorite;
        private LinearLayout likeDislikeLayout;

        CafeListViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            title = view.findViewById(R.id.company_name);
            address = view.findViewById(R.id.address);
            type = view.findViewById(R.id.type);
            like = view.findViewById(R.id.like);
            dislike = view.findViewById(R.id.dislike);
            time = view.findViewById(R.id.time);
            status = view.findViewById(R.id.status);
            ivLine = view.findViewById(R.id.ivLine);
            ivFavorite = view.findViewById(R.id.ivFavorite);
            likeDislikeLayout = view.findViewById(R.id.like_dislike_layout);
        }
    }
}
