package com.sollevan.cafe.model

import com.google.gson.annotations.SerializedName

/**
 * Body and reply of the cashier's order status update: "ready", "sent_out" or "delivered".
 */
class OrderStatusChange {
    @SerializedName("status")
    var status: String? = null
}
