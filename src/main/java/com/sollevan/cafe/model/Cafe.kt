/*
 * Cafe holds one cafe's data as Gson reads it from JSON, with each @SerializedName mapping a
 * snake_case key onto a property, so companyId comes from "cafe_id" and bookmarked from
 * "is_promoted". Properties without annotations keep their own names as keys, and every property
 * has a default except companyId. The class is Serializable, and cafes sort by id through
 * compareTo.
 */
package com.sollevan.cafe.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * As a data class, equals and hashCode use every constructor property, while compareTo looks only
 * at companyId. Two cafes with the same id therefore compare as 0 but can still be unequal.
 */
data class Cafe(
    @SerializedName("cafe_id")
    @Expose
    var companyId: Long,
    @SerializedName("root_cafe_id")
    @Expose
    var rootCafeId: Long? = null,
    @SerializedName("show_likes_and_dislikes")
    @Expose
    var showLikesAndDislikes: Boolean = true,
    @SerializedName("category")
    @Expose
    var category: List<Category>? = null,
    @SerializedName("description")
    @Expose
    var description: String? = null,
    @SerializedName("avatar2")
    @Expose
    var avatar: String? = null,
    @SerializedName("logo")
    @Expose
    var logo: String? = null,
    @SerializedName("cafe_name")
    @Expose
    var companyName: String? = null,
    @SerializedName("address")
    @Expose
    var address: String? = null,
    @SerializedName("second_address")
    @Expose
    var secondAddress: String? = null,
    @SerializedName("state")
    @Expose
    var state: String? = null,
    @SerializedName("city")
    @Expose
    var city: String? = null,
    @SerializedName("location")
    @Expose
    var location: String? = null,
    @SerializedName("call_center")
    @Expose
    var callCenter: String? = null,
    @SerializedName("opening_time")
    @Expose
    var openingTime: String? = null,
    @SerializedName("closing_time")
    @Expose
    var closingTime: String? = null,
    @SerializedName("share")
    @Expose
    var share: String? = null,
    @SerializedName("website")
    @Expose
    var website: String? = null,
    @SerializedName("status")
    @Expose
    var status: Long? = null,
    @SerializedName("is_promoted")
    @Expose
    var bookmarked: Boolean = false,
    @SerializedName("cafe_reviews")
    @Expose
    var companyReviews: Int? = null,
    @SerializedName("distance")
    @Expose
    var distance: Double = 0.0,
    @SerializedName("email")
    @Expose
    var email: String? = null,
    @SerializedName("likes")
    @Expose
    var likes: Int? = null,
    @SerializedName("dislikes")
    @Expose
    var dislikes: Int? = null,
    @SerializedName("time_graphic")
    @Expose
    var timeGraphics: List<TimeGraphicItem>? = null,
    @SerializedName("tax_rate")
    @Expose
    var taxRate: Double = 0.0,
    var delivery_available: Boolean = false,
    var delivery_max_distance: Int = 0,
    var delivery_min_amount:String="0.00",
    var isFavCafe: Boolean = false,
    @SerializedName("open")
    @Expose
    var isOpen: Boolean = false
) : Comparable<Cafe>, Serializable {

    /** Placeholder cafe with no id (-1) and default values otherwise. */
    constructor() : this(-1)

    // Orders cafes by companyId in ascending order. For example, ids 3 and 7 give -1, so the
    // placeholder id -1 sorts before any non-negative id.
    override fun compareTo(cafe: Cafe): Int {
        // Comparing with branches returns exactly -1, 0 or 1 and never narrows the Long difference
        // to Int.
        return if (companyId < cafe.companyId) -1 else if (companyId == cafe.companyId) 0 else 1
    }
}
