package com.sollevan.cafe.model.cashier_point_details

import com.google.gson.annotations.SerializedName

/**
 * Body of the free-item status update, e.g. "redeemed".
 */
class FreeItemStatusChange(
    @field:SerializedName("status")
    val status: String
)
