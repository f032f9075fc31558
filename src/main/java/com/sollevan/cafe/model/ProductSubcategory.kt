/*
 * A subcategory row that links to its parent by integer id. It has a mutable itemType that has no
 * default value.
 */
package com.sollevan.cafe.model

import java.io.Serializable

data class ProductSubcategory(
    val id: Int,
    val icon: String,
    val name: String,
    val parent: Int,
    override var itemType: Int,
) : ProductItem, Serializable
