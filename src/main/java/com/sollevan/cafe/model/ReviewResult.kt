/*
 * A Gson model of a review. Its children field nests more reviews of the same type.
 */
package com.sollevan.cafe.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ReviewResult : Serializable {
    @SerializedName("dislikes")
    val dislikes = 0

    /**
     * The JSON key "likes" is stored in the property like.
     */
    @SerializedName("likes")
    @Expose
    val like = 0

    @SerializedName("album")
    @Expose
    val album: Long? = null

    @SerializedName("author_id")
    @Expose
    val authorId: Long? = null

    @SerializedName("children")
    @Expose
    val children: List<ReviewResult>? = null

    @SerializedName("company_id")
    @Expose
    val companyId: Long? = null

    /**
     * created_at is read as a number, not as a date string.
     */
    @SerializedName("created_at")
    @Expose
    val createdAt: Double? = null

    @SerializedName("parent_review_id")
    @Expose
    val parentReviewId: Long? = null

    @SerializedName("review_id")
    @Expose
    val reviewId: Long? = null

    @SerializedName("comment")
    @Expose
    val comment: String? = null

    @SerializedName("rate")
    val rate = 0f

    @SerializedName("rated_status")
    val rated_status = 0

    @SerializedName("author_avatar")
    val avatar: String? = null

    @SerializedName("author_fullname")
    val name: String? = null
}
