/*
 * A header row for a product list. Its itemType defaults to the product header layout resource id,
 * and headers sort by their text.
 */
package com.sollevan.cafe.model

import com.sollevan.cafe.R
import java.io.Serializable

data class ProductHeader(
    val headerText: String,
    override val itemType: Int = R.layout.item_product_header
) : ProductItem, Comparable<ProductHeader>,
    Serializable{
    /**
     * Uses case-sensitive String ordering, so "Zebra" sorts before "apple".
     */
    override fun compareTo(other: ProductHeader): Int {
        return headerText.compareTo(other.headerText)
    }
}
