/*
 * Holds a delivery's address, coordinates, instructions, price and optional contact phone.
 */
package com.sollevan.cafe.model.order_create

import java.io.Serializable

data class DeliveryOrderObject(
    var address:String,
    var latitude: Double,
    var longitude: Double,
    var instruction: String,
    var price: Double,
    var phone:String=""
):Serializable
