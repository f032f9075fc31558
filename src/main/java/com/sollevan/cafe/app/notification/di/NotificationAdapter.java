/*
 * RecyclerView adapter that shows each notification as a row with a header, an HTML body and a
 * timestamp. It hides the body when its text is empty and the timestamp when it is not positive.
 * The adapter holds the caller's list itself and reads it on every bind, so edits to that list
 * appear once the caller notifies the adapter. The static parseTime helper turns a millisecond
 * timestamp into a today, yesterday or date label.
 */
package com.sollevan.cafe.app.notification.di;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevan.cafe.R;
import com.sollevan.cafe.model.NotificationsItem;
import com.sollevan.cafe.util.UIUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    /**
     * Not copied, so the caller's later edits show up here once the adapter is notified.
     */
    private List<NotificationsItem> list;
    private Context context;

    public NotificationAdapter(Context context, List<NotificationsItem> list) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent supplies the layout params, and false leaves attaching the row to
        // RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.notification_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NotificationsItem item = list.get(position);
        holder.header.setText(item.getTitle());
        // requireNonNull throws a NullPointerException for a null text instead of hiding the body,
        // while an empty string sets GONE so the body takes no space.
        if (Objects.requireNonNull(item.getText()).isEmpty()) {
            holder.body.setVisibility(View.GONE);
        } else {
            // Visibility is set in both branches because a recycled holder keeps whatever the
            // previous row set.
            holder.body.setVisibility(View.VISIBLE);
            // The text is parsed as HTML, so tags become styling instead of showing as literal
            // characters.
            holder.body.setText(Html.fromHtml(item.getText()));
        }
        // Zero or negative times count as absent and hide the timestamp for this row.
        if (item.getCreatedTime() > 0) {
            holder.time.setVisibility(View.VISIBLE);
            holder.time.setText(UIUtils.toMMMddyyyyHHmm(item.getCreatedTime()));
        } else {
            holder.time.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView header, body, time;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            header = itemView.findViewById(R.id.header);
            body = itemView.findViewById(R.id.body);
            time = itemView.findViewById(R.id.timestamp);
        }
    }

    /**
     * Compares day, month and year with now and with one day earlier, using the device's default
     * time zone. For example, a time of 14:05 earlier today gives "today at 02:05 PM", the
     * previous calendar day gives "yesterday at …", and any other day, future ones included, falls
     * through to the "MMM dd, yyyy" form.
     */
    public static String parseTime(long timestamp) {
        Calendar now = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        // Adding to DAY_OF_YEAR carries across month and year boundaries, so on the first of a
        // month it lands on the last day of the previous month.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        Calendar createdDate = Calendar.getInstance();
        createdDate.setTimeInMillis(timestamp);
        if ((now.get(Calendar.DAY_OF_MONTH) == createdDate.get(Calendar.DAY_OF_MONTH)) &&
                (now.get(Calendar.MONTH) == createdDate.get(Calendar.MONTH)) &&
                (now.get(Calendar.YEAR) == createdDate.get(Calendar.YEAR))) {
            return String.format("%s at %s", "today", new SimpleDateFormat("hh:mm a", Locale.UK).format(createdDate.getTimeInMillis()));
        } else if ((yesterday.get(Calendar.DAY_OF_MONTH) == createdDate.get(Calendar.DAY_OF_MONTH)) &&
                (yesterday.get(Calendar.MONTH) == createdDate.get(Calendar.MONTH)) &&
                (yesterday.get(Calendar.YEAR) == createdDate.get(Calendar.YEAR))) {
            return String.format("%s at %s", "yesterday", new SimpleDateFormat("hh:mm a", Locale.UK).format(createdDate.getTimeInMillis()));
        }
        return new SimpleDateFormat("MMM dd, yyyy", Locale.UK).format(createdDate.getTimeInMillis());
    }
}
