/*
 * Draws a fixed row of max point cells for one cafe, filling the first count of them with the cafe
 * logo and numbering the rest. There is no per-item list: getItemCount returning max sets the
 * number of cells, and each cell is bound from the constructor values and its own position alone.
 * For example, count 3 with max 10 puts logos in cells 0 to 2 and the labels 4 through 10 in cells
 * 3 to 9.
 */
package com.sollevan.cafe.app.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sollevan.cafe.R
import kotlinx.android.synthetic.main.item_point_count.view.*

class PointCountAdapter(private val count: Int, private val max: Int, private val logo: String) :
    RecyclerView.Adapter<PointCountAdapter.PointCountHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointCountHolder =
        PointCountHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_point_count, parent, false))

    override fun onBindViewHolder(holder: PointCountHolder, position: Int) {
        holder.onBindItem()
    }

    override fun getItemCount() = max

    inner class PointCountHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun onBindItem() {
            if (adapterPosition < count) {
                // Both views are set in each branch because a recycled holder may arrive showing
                // the other state.
                itemView.vCount.visibility = View.GONE
                itemView.ivLogo.visibility = View.VISIBLE
                // Relative logo paths are resolved against the backend host
                val newLink = if (logo.startsWith("http")) {
                    logo
                } else {
                    "https://cafe-media.example$logo"
                }

                // Loaded as a 50×50 bitmap, with the launcher icon shown while loading and on
                // failure.
                Glide.with(itemView.context).asBitmap()
                    .placeholder(R.mipmap.ic_launcher_round)
                    .load(newLink).override(50, 50)
                    .error(R.mipmap.ic_launcher_round)
                    .into(itemView.ivLogo)
            } else {
                itemView.vCount.visibility = View.VISIBLE
                itemView.ivLogo.visibility = View.GONE
                // The label is one-based, so the fourth cell reads 4.
                itemView.tvPosition.text = "${adapterPosition + 1}"
            }
        }
    }
}
