/*
 * The shared row type; implementations carry an integer itemType.
 */
package com.sollevan.cafe.model

interface ProductItem {
    val itemType: Int
}
