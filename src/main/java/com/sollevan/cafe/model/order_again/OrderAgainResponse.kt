/*
 * Pairs one Cafe with its Product list for a reorder response.
 */
package com.sollevan.cafe.model.order_again

import com.sollevan.cafe.model.Cafe
import com.sollevan.cafe.model.Product

data class OrderAgainResponse(
    val cafe: Cafe,
    val products: ArrayList<Product>
)
