/*
 * Pairs a list of product categories with a list of product list items, both read-only.
 */
package com.sollevan.cafe.model

data class CafeProductsListResponse(
    val categories: List<ProductCategoryResponse>,
    val list: List<ProductListItemResponse>
)
