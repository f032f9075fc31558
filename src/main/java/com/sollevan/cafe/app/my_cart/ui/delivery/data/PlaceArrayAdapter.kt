/*
 * Feeds place search results to a list or dropdown from its own resultList instead of the
 * ArrayAdapter storage. Count, item lookup and row binding all read that one list. Rows are
 * recycled, with each row's TextView cached in a ViewHolder kept in the view tag.
 */
package com.sollevan.cafe.app.my_cart.ui.delivery.data

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.sollevan.cafe.R
import java.util.ArrayList

class PlaceArrayAdapter(activity: Activity, private val resource: Int) : ArrayAdapter<PlaceDataModel>(activity, resource) {
    private var resultList: ArrayList<PlaceDataModel> = ArrayList()
    /**
     * Keeps the caller's list object itself, not a copy.
     */
    fun setResultList(list: ArrayList<PlaceDataModel>) {
        resultList = list
    }
    /**
     * An empty list reports zero rows, so nothing is shown.
     */
    override fun getCount(): Int {
        return if (resultList.isNullOrEmpty())
            0
        else
            resultList.size
    }

    /**
     * Returns null for an empty list; otherwise the position must be below the list size or the
     * lookup throws.
     */
    override fun getItem(position: Int): PlaceDataModel? {
        return if (resultList.isNullOrEmpty())
            null
        else
            resultList[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val viewHolder: ViewHolder
        // A new row is inflated and its TextView cached once; a recycled row reuses the holder
        // from its tag.
        if (convertView == null) {
                viewHolder = ViewHolder()
                view = LayoutInflater.from(context).inflate(resource, parent, false)
                viewHolder.description = view.findViewById<TextView>(R.id.searchFullText)
                view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = convertView.tag as ViewHolder
        }
            bindView(viewHolder, resultList, position)
        return view
    }

    private fun bindView(viewHolder: ViewHolder, place: ArrayList<PlaceDataModel>, position: Int) {
        if (!place.isNullOrEmpty())
        viewHolder.description?.text = place[position].fullText
    }

    class ViewHolder {
        var description: TextView? = null
    }
}
