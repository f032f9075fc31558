/*
 * Binds NewsItem entries into hot_item_layout rows with an image, title, HTML-rendered content and
 * a relative timestamp, and opens HotNewsDetailActivity with the item on tap. parseTime turns the
 * item's creation time, stored in seconds, into "today at", "yesterday at" or a full date.
 */
package com.sollevan.cafe.app.main.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sollevan.cafe.R;
import com.sollevan.cafe.app.hot_news_detail.view.HotNewsDetailActivity;
import com.sollevan.cafe.model.NewsItem;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HotAdapter extends RecyclerView.Adapter<HotAdapter.ViewHolder> {
    private List<NewsItem> list;
    private Context context;

    public HotAdapter(Context context, List<NewsItem> list) {
        this.list = list;
        this.context = context;
    }

    /**
     * Today and yesterday are judged by the day, month and year fields in the default time zone.
     * Yesterday requires the same month, so on the 1st a time from the previous month's last day
     * gets the full "MMM dd, yyyy" form.
     */
    public static String parseTime(long time) {
        Calendar now = Calendar.getInstance();
        Calendar tempDate = Calendar.getInstance();
        tempDate.setTimeInMillis(time);

        if (now.get(Calendar.DATE) == tempDate.get(Calendar.DATE)
                && (now.get(Calendar.MONTH) == tempDate.get(Calendar.MONTH))
                && (now.get(Calendar.YEAR) == tempDate.get(Calendar.YEAR))) {
            // The "hh:mm a" pattern is a 12-hour clock, so 13:05 prints as "01:05 PM" in an
            // English locale.
            return String.format("%s at %s", "today", new SimpleDateFormat("hh:mm a").format(tempDate.getTimeInMillis()));
        } else if ((now.get(Calendar.DATE) - 1 == tempDate.get(Calendar.DATE))
                && (now.get(Calendar.MONTH) == tempDate.get(Calendar.MONTH))
                && (now.get(Calendar.YEAR) == tempDate.get(Calendar.YEAR))) {
            return String.format("%s at %s", "yesterday", new SimpleDateFormat("hh:mm a").format(tempDate.getTimeInMillis()));
        } else {
            return new SimpleDateFormat("MMM dd, yyyy").format(tempDate.getTimeInMillis());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.hot_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The splash logo shows while loading and if the load fails.
        Glide.with(context)
                .load(list.get(position).getImage())
                .apply(new RequestOptions().placeholder(R.drawable.logo_splash).error(R.drawable.logo_splash))
                .into(holder.imageView);

        holder.header.setText(list.get(position).getTitle());

        // HTML tags in the content are rendered as styled text rather than shown literally.
        holder.body.setText(Html.fromHtml(list.get(position).getContent()));

        // createdAt is in seconds, so a value of 1 becomes 1000 ms before formatting.
        holder.time.setText(parseTime(TimeUnit.SECONDS.toMillis(list.get(position).getCreatedAt())));

        holder.itemView.setOnClickListener(view -> {
            HotNewsDetailActivity.start(context, list.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView header;
        private TextView body;
        private TextView time;

        ViewHolder( View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.image);
            header = itemView.findViewById(R.id.header);
            body = itemView.findViewById(R.id.body);
            time = itemView.findViewById(R.id.timestamp);
        }
    }
}
