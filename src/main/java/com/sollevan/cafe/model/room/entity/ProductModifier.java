/*
 * Holds the result of a Room query that reads a Product row together with every ModifierItem row
 * whose productIdInRoom equals that product's roomId. Room fills both fields through the setters,
 * and when no modifier matches, the list is empty rather than null.
 */
package com.sollevan.cafe.model.room.entity;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.sollevan.cafe.model.ModifierItem;
import com.sollevan.cafe.model.Product;

import java.util.List;

/**
 * A stored product with the modifier items whose productIdInRoom is its roomId.
 */
public class ProductModifier {
    @Embedded
    private Product product;

    @Relation(parentColumn = "roomId", entityColumn = "productIdInRoom")
    private List<ModifierItem> modifierItemList;

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public List<ModifierItem> getModifierItemList() {
        return modifierItemList;
    }

    public void setModifierItemList(List<ModifierItem> modifierItemList) {
        this.modifierItemList = modifierItemList;
    }
}
