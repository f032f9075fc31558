package com.sollevan.cafe.model.room.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A product kept in the cardproduct table, with the ids of the product and its cafe.
 */
@Entity
public class CardProduct {
    @PrimaryKey(autoGenerate = true)
    private int id;

    private Long productId;

    private Long cafeId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Long getCafeId() {
        return cafeId;
    }

    public void setCafeId(Long cafeId) {
        this.cafeId = cafeId;
    }
}
