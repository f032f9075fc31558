/*
 * Shows one row per weekday, Monday first, with the English day name and the formatted opening and
 * closing times from the list item at the same index. The row for the current day is bolded. A
 * single Calendar is reused as scratch to produce the day names.
 */
package com.sollevan.cafe.app.main.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevan.cafe.R;
import com.sollevan.cafe.model.TimeGraphicItem;
import com.sollevan.cafe.util.UIUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CafeTimetableAdapter extends RecyclerView.Adapter<CafeTimetableAdapter.ViewHolder> {
    private List<TimeGraphicItem> list;
    private Context context;
    /**
     * Scratch calendar: only its day-of-week field is set before each name lookup.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Read once when the adapter is built, so the bold row follows the day at construction, not
     * later days.
     */
    private Calendar today = Calendar.getInstance();

    public CafeTimetableAdapter(Context context, List<TimeGraphicItem> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cafe_days, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Day of week name, today's row in bold
        calendar.set(Calendar.DAY_OF_WEEK, getDayOfWeek(position));
        // Locale.ENGLISH keeps the names in English whatever the device language.
        holder.day.setText(calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH));

        if (today.get(Calendar.DAY_OF_WEEK) == getDayOfWeek(position)) {
            holder.day.setTypeface(holder.day.getTypeface(), Typeface.BOLD);
            holder.time.setTypeface(holder.time.getTypeface(), Typeface.BOLD);
        } else {
            // Rows for other days are reset to normal because a recycled holder may still be bold
            // from a previous binding.
            holder.day.setTypeface(Typeface.create(holder.day.getTypeface(), Typeface.NORMAL));
            holder.time.setTypeface(Typeface.create(holder.time.getTypeface(), Typeface.NORMAL));
        }

        // Cafe's work time
        holder.time.setText(UIUtils.getFormattedOpenCloseTimes(list.get(position).getOpeningTime(), list.get(position).getClosingTime()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView day;

        private AppCompatTextView time;

        ViewHolder(View itemView) {
            super(itemView);

            day = itemView.findViewById(R.id.day);
            time = itemView.findViewById(R.id.time);
        }
    }

    /**
     * Maps a row index to a Calendar constant so that index 0 is Monday and 6 is Sunday, unlike
     * Calendar's own numbering, in which SUNDAY is 1. Any other index is returned unchanged.
     */
    private int getDayOfWeek(int position) {
        switch (position) {
            case 0:
                return Calendar.MONDAY;
            case 1:
                return Calendar.TUESDAY;
            case 2:
                return Calendar.WEDNESDAY;
            case 3:
                return Calendar.THURSDAY;
            case 4:
                return Calendar.FRIDAY;
            case 5:
                return Calendar.SATURDAY;
            case 6:
                return Calendar.SUNDAY;
        }
        return position;
    }
}
