package com.sollevan.cafe.model

/**
 * One cart line for the cost calculation: the size id, the ids of the other chosen modifiers, the
 * quantity and the special instruction.
 */
class CartItem {
    var quantity: Int = 0
    var size: Int = 0
    var modifiers: List<Int> = ArrayList()
    var instruction: String = ""
}
