/*
 * Represents one customer's cashier points entry, mapped from JSON keys by Gson.
 */
package com.sollevan.cafe.model.cashier_points

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implementing java.io.Serializable lets instances go through Java serialization; note that
 * "avatar2" fills avatar.
 */
data class CashierPointsItem(

	@SerializedName("free_items")
	val freeItems: Int = 0,

	@SerializedName("avatar2")
	val avatar: String? = null,

	@SerializedName("total_point")
	val totalPoint: Int = 0,

	@SerializedName("customer")
	val customer: String? = null,

	@SerializedName("phone")
	val phone: String? = null
) : Serializable
