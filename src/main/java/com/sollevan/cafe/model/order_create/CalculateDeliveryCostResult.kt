/*
 * Single-field result holding a delivery price as a whole number.
 */
package com.sollevan.cafe.model.order_create

data class CalculateDeliveryCostResult(val delivery_price: Int)
