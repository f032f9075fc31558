package com.sollevan.cafe.model;

import java.io.Serializable;

/**
 * Body of reviews/create/. rate is 1 for a like, -1 for a dislike and 0 for a reply; it stays null
 * until one is chosen. parent is the id of the review replied to.
 */
public class CreateReview implements Serializable {
    private String phone;
    private String comment;
    private Float rate;
    private Long parent;

    public CreateReview() {
    }

    public CreateReview(String phone, String comment, float rate) {
        this.phone = phone;
        this.comment = comment;
        this.rate = rate;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Float getRate() {
        return rate;
    }

    /**
     * Takes a primitive so int literals such as 1 and -1 are accepted.
     */
    public void setRate(float rate) {
        this.rate = rate;
    }

    public Long getParent() {
        return parent;
    }

    public void setParent(Long parent) {
        this.parent = parent;
    }
}
