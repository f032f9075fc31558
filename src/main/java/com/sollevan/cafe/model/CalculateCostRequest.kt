/*
 * Mutable holder of a cafe id, optional delivery details, a delivery flag and the cart items,
 * which default to an empty list.
 */
package com.sollevan.cafe.model

import java.util.ArrayList

class CalculateCostRequest {
    var cafe: Long = 0
    var delivery: Delivery? = null
    var has_delivery = false
    var cart_items: List<CartItem> = ArrayList()
}
