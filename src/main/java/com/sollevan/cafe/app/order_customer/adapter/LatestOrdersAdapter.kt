/*
 * Lists orders through an AsyncListDiffer, which compares each submitted list with the current one
 * off the main thread and then notifies only the rows that changed. Each row holds its own nested
 * product adapter, and a tap on a product is passed up as a tap on that row's order.
 */
package com.sollevan.cafe.app.order_customer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollevan.cafe.R
import com.sollevan.cafe.model.order_status.CafeOrdersItem
import com.sollevan.cafe.model.order_status.CartItemsItem
import com.sollevan.cafe.util.UIUtils
import kotlinx.android.synthetic.main.item_my_latest_orders.view.*

/**
 * The customer's orders, newest as the server sends them: cafe, date, state, total and the
 * ordered products. Tapping an order or one of its products selects the order.
 */
class LatestOrdersAdapter(
    private val interaction: Interaction? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Rows match by order id, and an order counts as unchanged while its state is equal, so a
    // change in other fields alone does not rebind the row.
    private val diffUtils = object : DiffUtil.ItemCallback<CafeOrdersItem>() {
        override fun areItemsTheSame(oldItem: CafeOrdersItem, newItem: CafeOrdersItem): Boolean {
            return (oldItem.id == newItem.id)
        }

        override fun areContentsTheSame(
            oldItem: CafeOrdersItem,
            newItem: CafeOrdersItem
        ): Boolean {
            return (oldItem.state == newItem.state)
        }
    }
    private val differ = AsyncListDiffer(this, diffUtils)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OrderViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_my_latest_orders,
                    parent,
                    false
                )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OrderViewHolder -> {
                holder.bind(differ.currentList[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    fun submitList(list: List<CafeOrdersItem>) {
        differ.submitList(list)
    }

    inner class OrderViewHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView), LatestOrderProductAdapter.Interaction {

        /**
         * Created once per holder and reused when the holder is bound to another order; bind
         * replaces its list.
         */
        private val productAdapter = LatestOrderProductAdapter(this)
        /**
         * The order last bound, kept so that a product tap can report its parent order.
         */
        private var order: CafeOrdersItem? = null

        init {
            itemView.latestOrderProducts.layoutManager = LinearLayoutManager(itemView.context)
            itemView.latestOrderProducts.adapter = productAdapter
        }

        fun bind(item: CafeOrdersItem) {
            order = item
            itemView.setOnClickListener {
                // adapterPosition is read at the moment of the tap, so it reflects moves made
                // since binding.
                interaction?.onItemSelected(adapterPosition, item)
            }
            itemView.latestOrderCafeName.text = item.cafeName
            itemView.latestOrderDate.text = item.orderedTime?.let { UIUtils.toMMMddyyyy(it) } ?: ""
            // Underscores become spaces, for example "READY_FOR_PICKUP" reads "READY FOR PICKUP";
            // a null state leaves the text empty.
            itemView.latestOrderStatus.text = item.state?.replace('_', ' ')
            // A missing total reads "US $0.00"; a present value is inserted as given, without
            // number formatting.
            itemView.latestOrderTotal.text = String.format("US $%s", item.totalPrice ?: "0.00")
            productAdapter.submitList(item.cartItems ?: listOf())
        }

        /**
         * The product and its position are ignored, and the tap is reported as a selection of the
         * whole order.
         */
        override fun onItemSelected(position: Int, item: CartItemsItem) {
            order?.let { interaction?.onItemSelected(adapterPosition, it) }
        }
    }

    interface Interaction {
        fun onItemSelected(position: Int, item: CafeOrdersItem)
    }
}
