/*
 * Lists the products of an order as rows, each showing the title with its count and a line total.
 * New lists go through submitList into an AsyncListDiffer, which compares them with the current
 * list and dispatches the row changes to this adapter. Binding and the item count both read
 * differ.currentList. A tap on a row is passed to the optional Interaction together with the row's
 * position and item.
 */
package com.sollevan.cafe.app.order_customer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sollevan.cafe.R
import com.sollevan.cafe.model.order_status.CartItemsItem
import kotlinx.android.synthetic.main.item_my_latest_orders_product_items.view.*

class LatestOrderProductAdapter(
    private val interaction: Interaction? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Rows are matched by productId and compared by count, title, price and modifier prices, so a
    // change to any displayed value rebinds the row.
    private val diffUtils = object : DiffUtil.ItemCallback<CartItemsItem>() {
        override fun areItemsTheSame(oldItem: CartItemsItem, newItem: CartItemsItem): Boolean {
            return (oldItem.productId == newItem.productId)
        }

        override fun areContentsTheSame(
            oldItem: CartItemsItem,
            newItem: CartItemsItem
        ): Boolean {
            return (oldItem.count == newItem.count) &&
                    (oldItem.productTitle == newItem.productTitle) &&
                    (oldItem.productPrice == newItem.productPrice) &&
                    (oldItem.modifierList?.map { it.price } == newItem.modifierList?.map { it.price })
        }
    }
    // Built with this adapter, so the differ both notifies it and owns the list. Until a submitted
    // list has been diffed, currentList and getItemCount still reflect the previous list.
    private val differ = AsyncListDiffer(this, diffUtils)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CartItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_my_latest_orders_product_items,
                    parent,
                    false
                )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates CartItemViewHolder, so this is the only branch that
        // binds.
        when (holder) {
            is CartItemViewHolder -> {
                holder.bind(differ.currentList[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    fun submitList(list: List<CartItemsItem>) {
        differ.submitList(list)
    }

    inner class CartItemViewHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {


        fun bind(item: CartItemsItem) {
            itemView.setOnClickListener {
                // adapterPosition is read at click time, so it reflects where the row is now
                // rather than where it was bound.
                interaction?.onItemSelected(adapterPosition, item)
            }

            var textToDisplay = item.productTitle.toString()
            // For example, "Latte" with count 3 shows "Latte (x3)", while a count of 1 shows only
            // the title.
            if ((item.count) > 1) {
                textToDisplay += " (x${item.count})"
            }

            itemView.productTileAndCount.text = textToDisplay
            itemView.productNetPrice.text = calculatePrice(item)
        }

        private fun calculatePrice(it: CartItemsItem): String {
            // A null product price counts as 0.0. Each modifier price is added to the unit price
            // before multiplying by count. For example, 4.50 with modifiers 0.75 and 0.25 at count
            // 2 gives (4.50 + 1.00) × 2 = 11.00, shown as "US $11.00".
            var price = it.productPrice?.toDouble() ?: 0.0
            it.modifierList?.forEach { modifierItem ->
                price += modifierItem.price
            }

            price *= it.count

            return String.format("US $%.2f", price)
        }

    }

    // Implemented by the owner of the adapter to receive row taps; when none is given, taps are
    // ignored.
    interface Interaction {
        fun onItemSelected(position: Int, item: CartItemsItem)
    }
}
