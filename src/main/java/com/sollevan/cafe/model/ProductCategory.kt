/*
 * Pairs a category name with its id, and is Serializable so it can be serialized along with
 * Product.
 */
package com.sollevan.cafe.model

import java.io.Serializable

data class ProductCategory(val name: String, val id: Int) : Serializable
