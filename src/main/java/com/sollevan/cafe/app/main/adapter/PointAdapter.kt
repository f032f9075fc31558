/*
 * Shows one row per customer points entry: the cafe name, a pluralised count of free items, a
 * nested grid of point cells and the cafe logo. The outer adapter reads the passed list by
 * position, and its size sets the row count. Each row's holder refills every view on each bind.
 * The nested grid gets a new PointCountAdapter built from the entry's points, exchangeablePoint
 * and logo, so the cells are rebuilt whenever a row is rebound. The free marker switches to the
 * primary background only when the collected points equal the exchangeable total.
 */
package com.sollevan.cafe.app.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.sollevan.cafe.R
import com.sollevan.cafe.model.customer_points.ResultsItem
import kotlinx.android.synthetic.main.item_point_new.view.*

class PointAdapter(private val customerPoints: MutableList<ResultsItem>) :
    RecyclerView.Adapter<PointAdapter.PointHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointHolder =
        PointHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_point_new, parent, false))

    override fun getItemCount(): Int {
        return customerPoints.size
    }

    override fun onBindViewHolder(holder: PointHolder, position: Int) {
        holder.onBindItem(customerPoints[position])
    }

    inner class PointHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        fun onBindItem(model: ResultsItem) {
            view.tvCafeName.text = model.cafeName
            // Zero and one get their own wording, and every other count goes through the format
            // string, so a count of 2 gives "2 free items".
            val free = when (model.count) {
                0 -> "No free items"
                1 -> "1 free item"
                else -> String.format("%d free items", model.count)
            }
            view.tvFree.text = free

            if (model.points != null) {
                view.rvPoint.adapter =
                    PointCountAdapter(model.points!!, model.exchangeablePoint, model.logo ?: "")
            } else {
                // The adapter is cleared because holders are reused, and a row without points
                // would otherwise keep the previous row's cells.
                view.rvPoint.adapter = null
            }

            // For example, points 10 with exchangeablePoint 10 gives bg_free_primary, while 9 of
            // 10 gives bg_free.
            if (model.exchangeablePoint == model.points && model.points != null) {
                view.vFree.setBackgroundResource(R.drawable.bg_free_primary)
            } else {
                view.vFree.setBackgroundResource(R.drawable.bg_free)
            }
            // CenterCrop runs before RoundedCorners, so the 96 px rounding is applied to the
            // already-cropped image.
            Glide.with(view).load(model.logo)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(96)
                    )
                )
                .into(view.img_logo)
        }
    }
}
