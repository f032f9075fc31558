/*
 * Shows related cafes in a RecyclerView, one row per Cafe in the list passed in, which the adapter
 * holds by reference. Each bind loads the logo, name and like and dislike counts and shows or
 * hides the likes block per cafe. It also renders an open status through UIUtils when both hours
 * are known. Tapping a row opens the cafe detail page.
 */
package com.sollevan.cafe.app.cafe_detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sollevan.cafe.R;
import com.sollevan.cafe.app.cafe_detail.CafeDetailPageActivity;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.util.UIUtils;

import java.text.ParseException;
import java.util.List;

public class RelatedCafeListAdapter extends RecyclerView.Adapter<RelatedCafeListAdapter.CafeListViewHolder> {

    private List<Cafe> list;
    private Context context;

    public RelatedCafeListAdapter(Context context, List<Cafe> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public CafeListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CafeListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_related, parent, false));
    }

    @Override
    public void onBindViewHolder(CafeListViewHolder holder, int position) {
        Glide
                .with(context)
                .load(list.get(position).getLogo())
                .into(holder.image);

        holder.title.setText(list.get(position).getCompanyName());
        // GONE rather than INVISIBLE, so the likes block takes no space when the cafe turns likes
        // off.
        holder.likeDislikeLayout.setVisibility(list.get(position).getShowLikesAndDislikes() ?
                View.VISIBLE : View.GONE);
        // Appending an empty string turns the count into text. An int passed straight to setText
        // would be read as a string resource id.
        holder.like.setText(list.get(position).getLikes() + "");
        holder.dislike.setText(list.get(position).getDislikes() + "");


        // A status is rendered only when both times are present. On a ParseException the error is
        // printed and the status is cleared.
        if (list.get(position).getOpeningTime() != null && list.get(position).getClosingTime() != null) {
            try {
                UIUtils.renderCafeStatus(context, list.get(position), holder.status);
            } catch (ParseException e) {
                e.printStackTrace();
                holder.status.setText("");
            }
        } else {
            holder.status.setText("");
        }
        // The lambda keeps the bind-time position and reads the list when the row is tapped.
        holder.itemView.setOnClickListener(v -> CafeDetailPageActivity.start(context, list.get(position)));
    }

    /**
     * Gives the great-circle distance between two points given in degrees, using the spherical law
     * of cosines. The central angle is converted to degrees, multiplied by 60 nautical miles per
     * degree, then by 1.1515 to get statute miles. Example: two points one degree of latitude
     * apart on the same meridian give 1 × 60 × 1.1515 = 69.09.
     */
    private double distance(double lat1, double lng1, double lat2, double lng2) {
        double theta = lng1 - lng2;
        double dist = Math.sin(deg2rad(lat1))
                * Math.sin(deg2rad(lat2))
                + Math.cos(deg2rad(lat1))
                * Math.cos(deg2rad(lat2))
                * Math.cos(deg2rad(theta));
        dist = Math.acos(dist);
        dist = rad2deg(dist);
        dist = dist * 60 * 1.1515;
        return (dist);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    private double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }

    /**
     * Holds the row's views, looked up once per inflated item_related layout and reused when the
     * row is recycled.
     */
    static class CafeListViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView status;
        private TextView title;
        private TextView distance;
        private LinearLayout likeDislikeLayout;
        private TextView like;
        private TextView dislike;

        CafeListViewHolder(View view) {
            super(view);
            likeDislikeLayout = view.findViewById(R.id.like_dislike_layout);
            image = view.findViewById(R.id.iv_cafe_img);
            title = view.findViewById(R.id.name);
            status = view.findViewById(R.id.status);
            distance = view.findViewById(R.id.distance);
            like = view.findViewById(R.id.like);
            dislike = view.findViewById(R.id.dislike);
        }
    }
}
