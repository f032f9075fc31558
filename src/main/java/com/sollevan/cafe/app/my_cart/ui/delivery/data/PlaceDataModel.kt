/*
 * Holds one place search result: its id and its display text.
 */
package com.sollevan.cafe.app.my_cart.ui.delivery.data

data class PlaceDataModel(
    var placeId : String?,
    var fullText : String = ""
)
