/*
 * Binds Category items into item_category rows showing the name and, when present, an icon loaded
 * with Glide.
 */
package com.sollevan.cafe.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sollevan.cafe.R;
import com.sollevan.cafe.model.Category;

import java.util.List;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.CategoriesViewHolder> {
    private Context context;
    /**
     * Held by reference. The adapter has no setter, so new data means changing this list and
     * notifying, or building a new adapter.
     */
    private List<Category> categories;

    public CategoriesAdapter(Context context, List<Category> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public CategoriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_category, parent, false);

        return new CategoriesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoriesViewHolder holder, int position) {
        holder.tvCategory.setText(categories.get(position).getName());

        // With no icon, any pending Glide load for this view is cancelled and the image cleared. A
        // recycled row then neither keeps nor later receives another category's icon.
        if (categories.get(position).getIcon() == null) {
            Glide.with(context).clear(holder.ivCategory);
            holder.ivCategory.setImageDrawable(null);
            return;
        }

        // The launcher icon shows while the load runs.
        Glide.with(context).load(categories.get(position).getIcon()).placeholder(R.mipmap.ic_launcher).into(holder.ivCategory);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static class CategoriesViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView ivCategory;
        TextView tvCategory;

        public CategoriesViewHolder(View view){
            super(view);

            ivCategory = view.findViewById(R.id.civCategory);
            tvCategory = view.findViewById(R.id.tvCategory);
        }
    }
}
