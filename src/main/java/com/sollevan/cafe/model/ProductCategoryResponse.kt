/*
 * Holds one product category's id, display name and icon string.
 */
package com.sollevan.cafe.model

data class ProductCategoryResponse(
    val id: Int,
    val name: String,
    val icon: String
)
