/*
 * Lists cafe search results, one row per Cafe, showing the company name, a joined address and the
 * logo. A tap on the row and a tap on ivUp both pass the bound Cafe to the SearchAdapterListener
 * supplied by the host.
 */
package com.sollevan.cafe.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sollevan.cafe.R;
import com.sollevan.cafe.model.Cafe;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchAdapterViewHolder> {

    private Context context;
    /**
     * The list is held by reference, so the host must notify the adapter after changing it.
     */
    private List<Cafe> searchResult;
    private SearchAdapterListener listener;

    public SearchAdapter(Context context, List<Cafe> searchResult, SearchAdapterListener listener) {
        this.context = context;
        this.searchResult = searchResult;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SearchAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search, parent, false);
        return new SearchAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchAdapterViewHolder holder, int position) {
        // The click lambdas capture this Cafe, and both listeners are replaced on every bind, so a
        // recycled row reports the cafe it is currently showing.
        final Cafe item = searchResult.get(position);
        // With a null listener, a tap on the row does nothing.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null)
                listener.setSelectSearchData(item);
        });
        holder.ivUp.setOnClickListener(view -> {
            listener.clickSearchItemUp(item);
        });
        // Concatenating with "" hands setText a String, and a null name becomes the text "null".
        holder.tvCafeName.setText(item.getCompanyName() + "");
        // Joins the non-empty address parts with ", ". For example, "1 Main St", "",
        // "Springfield", "IL" gives "1 Main St, Springfield, IL". When the address is null,
        // tvAddress is cleared.
        if (item.getAddress() != null) {
            String address = item.getAddress();
            if (item.getSecondAddress() != null && !item.getSecondAddress().isEmpty())
                address += ", " + item.getSecondAddress();
            if (item.getCity() != null && !item.getCity().isEmpty())
                address += ", " + item.getCity();
            if (item.getState() != null && !item.getState().isEmpty())
                address += ", " + item.getState();
            holder.tvAddress.setText(address);
        } else {
            holder.tvAddress.setText("");
        }
        // With a null logo, any pending load is cancelled and civCafeLogo is cleared.
        if (item.getLogo() != null)
            Glide.with(context)
                    .load(item.getLogo())
                    .into(holder.civCafeLogo);
        else
            Glide.with(context).clear(holder.civCafeLogo);
    }

    @Override
    public int getItemCount() {
        // The row count follows searchResult exactly, so an empty result shows no rows.
        return searchResult.size();
    }

    /**
     * The holder only caches the view lookups, so onBindViewHolder avoids repeated findViewById
     * calls.
     */
    public static class SearchAdapterViewHolder extends RecyclerView.ViewHolder {

        ImageView civCafeLogo, ivUp;
        TextView tvCafeName;
        TextView tvAddress;

        public SearchAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            civCafeLogo = itemView.findViewById(R.id.civCafeLogo);
            tvCafeName = itemView.findViewById(R.id.tvCafeName);
            tvAddress = itemView.findViewById(R.id.tvAddress);
            ivUp = itemView.findViewById(R.id.ivUp);
        }
    }

    /**
     * setSelectSearchData receives the Cafe of a tapped row, and clickSearchItemUp receives the
     * Cafe whose ivUp image was tapped.
     */
    public interface SearchAdapterListener {
        void setSelectSearchData(Cafe cafe);

        void clickSearchItemUp(Cafe cafe);
    }
}
