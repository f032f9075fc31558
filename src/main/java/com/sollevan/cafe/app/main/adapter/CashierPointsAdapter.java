/*
 * Lists customers' point totals for a cashier, showing avatar, name, points and free items.
 * Tapping a row adds a CashierPointsDetailsFragment for that customer into the clMain container of
 * the hosting MainActivity, then asks the activity to rebuild its options menu. The context passed
 * in must therefore be a MainActivity.
 */
package com.sollevan.cafe.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sollevan.cafe.R;
import com.sollevan.cafe.app.main.view.MainActivity;
import com.sollevan.cafe.app.points_details_cashier.CashierPointsDetailsFragment;
import com.sollevan.cafe.model.cashier_points.CashierPointsItem;
import com.sollevan.cafe.util.FragmentManagerUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CashierPointsAdapter extends RecyclerView.Adapter<CashierPointsAdapter.CustomersViewHolder> {
    /**
     * Also used as the host activity. The click handler casts it, which throws ClassCastException
     * for any other Context.
     */
    private Context context;
    private List<CashierPointsItem> customersPoints;

    public CashierPointsAdapter(Context context, List<CashierPointsItem> customersPoints) {
        this.context = context;
        this.customersPoints = customersPoints;
    }

    @Override
    public CustomersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_customers_points, parent, false);

        return new CustomersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomersViewHolder holder, int position) {

        Glide.with(context)
                .load(customersPoints.get(position).getAvatar())
                .into(holder.avatar);

        holder.name.setText(customersPoints.get(position).getCustomer());

        // The %d format needs an integral value; a total of 120 shows as "120 pts".
        holder.points.setText(String.format("%d pts", customersPoints.get(position).getTotalPoint()));

        // Two free items show as "2 free item(s)".
        holder.free_coffee.setText(String.format("%d free item(s)", customersPoints.get(position).getFreeItems()));

        holder.itemView.setOnClickListener( view -> {
            // The options menu is invalidated after the fragment is added, so onCreateOptionsMenu
            // runs again for the new screen.
            FragmentManagerUtils.addFragment((MainActivity) context,
                    R.id.clMain,
                    CashierPointsDetailsFragment.getInstance(customersPoints.get(position)),
                    CashierPointsDetailsFragment.TAG
            );
            ((MainActivity) context).invalidateOptionsMenu();
        });
    }

    @Override
    public int getItemCount() {
        return customersPoints.size();
    }

    class CustomersViewHolder extends RecyclerView.ViewHolder {
        CircleImageView avatar;
        AppCompatTextView name;
        AppCompatTextView points;
        AppCompatTextView free_coffee;

        CustomersViewHolder(View itemView) {
            super(itemView);

            avatar = itemView.findViewById(R.id.iv_customer_img);
            name = itemView.findViewById(R.id.tv_customer_name);
            points = itemView.findViewById(R.id.tv_points);
            free_coffee = itemView.findViewById(R.id.tv_free_coffees);
        }
    }
}
