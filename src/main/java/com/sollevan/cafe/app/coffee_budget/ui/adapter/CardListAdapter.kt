/*
 * Shows saved payment cards in a list and marks one row with a green check. The card passed to the
 * constructor decides which row that is. update() swaps in a new list, looks that card up by ID
 * and stores its index, and each view holder compares its own position with that index when it
 * binds. A tap on a row hands that row's card to the optional listener.
 */
package com.sollevan.cafe.app.coffee_budget.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sollevan.cafe.R
import com.sollevan.cafe.model.CardObj
import com.stripe.android.model.Card

class CardListAdapter(
    private var list: List<CardObj>,
    private val card: CardObj?,
    val itemClickListener: CardItemClickListener?,
) :
    RecyclerView.Adapter<CardListAdapter.CardListViewHolder>() {

    /**
     * Index in list of the row that gets the check mark, where -1 means none. It is only
     * recomputed inside update(), so before the first update call no row is marked.
     */
    private var selectedCard = -1

    interface CardItemClickListener {
        fun itemClicked(card: CardObj)
    }

    fun getCards() = list

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CardListViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_payment_card2,
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: CardListViewHolder, position: Int) =
        holder.bind(list[position])

    override fun getItemCount() = list.size

    /**
     * Replaces the whole list and recomputes the marked row for it, then redraws every row because
     * any index may have moved.
     */
    fun update(cards: List<CardObj>) {
        list = cards
        updateSelectedCard()
        notifyDataSetChanged()
    }

    private fun updateSelectedCard() {
        selectedCard = -1
        for (i in list.indices) {
            // IDs are compared ignoring case. The first match wins and also gets
            // isDefaultPaymentCard set on the list's own object.
            if (list[i].cardId.equals(card?.cardId, true)) {
                selectedCard = i
                list[selectedCard].isDefaultPaymentCard = true
                break
            }
        }
    }

    inner class CardListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(card: CardObj) {
            itemView.apply {
                // Views are recycled, so the check mark must be hidden on unselected rows or a
                // stale one would stay visible.
                if (adapterPosition == selectedCard) {
                    findViewById<ImageView>(R.id.ivSelected).setColorFilter(
                        ContextCompat.getColor(itemView.context, R.color.green)
                    )
                    findViewById<ImageView>(R.id.ivSelected).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.ivSelected).visibility = View.GONE
                }
                // Shows the last four digits behind an asterisk, so last4 "4242" becomes "*4242".
                findViewById<TextView>(R.id.tvLast4).text =
                    String.format("*%s", card.last4)
                findViewById<TextView>(R.id.tvBrand).text =
                    card.metadata?.name
                findViewById<ImageView>(R.id.ivCardIcon).setImageResource(
                    Card.BRAND_RESOURCE_MAP[card.brand]!!
                )
                setOnClickListener {
                    itemClickListener?.itemClicked(card)
                }
            }

        }
    }
}
