/*
 * Wraps a cafe and its map position as a ClusterItem, so the maps clustering utility can place,
 * title and describe its marker.
 */
package com.sollevan.cafe.model

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

data class MyMarkers(
    private var title: String?,
    private val snippet: String,
    private val position: LatLng,
    private val result: Cafe
) : ClusterItem {
    val image: String? = null

    override fun getPosition(): LatLng = position

    override fun getTitle(): String? = title

    /**
     * Replaces the title that getTitle later reports.
     */
    fun setTitle(title: String) {
        this.title = title
    }

    override fun getSnippet(): String = snippet
}
