/*
 * Room entity whose table rows each hold one modifier for a card product, with its title and price
 * stored alongside the ids; Room reads and writes the private fields through the getters and
 * setters.
 */
package com.sollevan.cafe.model.room.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A modifier stored for a card product. productIdInRoom links it to the stored product row.
 */
@Entity
public class CardModifierItem {
    /**
     * When left at 0 before insert, Room treats the key as unset and SQLite assigns a new row id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private int modifierId;

    private int productId;

    /**
     * Kept as long, unlike the int ids, so it can hold any 64-bit SQLite row id.
     */
    private long productIdInRoom;

    private String title;

    private double price;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getModifierId() {
        return modifierId;
    }

    public void setModifierId(int modifierId) {
        this.modifierId = modifierId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public long getProductIdInRoom() {
        return productIdInRoom;
    }

    public void setProductIdInRoom(long productIdInRoom) {
        this.productIdInRoom = productIdInRoom;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
