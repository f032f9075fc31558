package com.sollevan.cafe.model

import java.io.Serializable

/**
 * Body of reviews/create/. rate is 1 for a like, -1 for a dislike and 0 for a reply; it stays null
 * until one is chosen. parent is the id of the review replied to.
 */
class CreateReview(
    private val phone: String? = null,
    var comment: String? = null,
    rate: Float? = null
) : Serializable {
    var rate: Float? = rate
        private set
    var parent: Long? = null

    /**
     * Takes a primitive so int literals such as 1 and -1 are accepted.
     */
    fun setRate(rate: Float) {
        this.rate = rate
    }
}
