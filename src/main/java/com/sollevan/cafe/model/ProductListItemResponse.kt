/*
 * One entry of a product list response. It has an integer type and optional category, products and
 * subcategory.
 */
package com.sollevan.cafe.model

data class ProductListItemResponse(
    val type: Int,
    val category: ProductCategoryResponse? = null,
    val products: List<Product>? = null,
    val subcategory: ProductSubcategory? = null
)
