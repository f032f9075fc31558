/*
 * Defines the callbacks for product row events. Only onItemClick and removeProduct must be
 * implemented. The add, minus, update, checkbox and price-total hooks have empty default bodies,
 * so implementers override only the events they handle.
 */
package com.sollevan.cafe.app.cafe_detail.adapter;

import com.sollevan.cafe.app.pre_order.presenter.ProductDetailsPresenterImpl;
import com.sollevan.cafe.model.Product;

import java.util.Map;

public interface ProductItemDetailListener {
    void onItemClick(Product product);

    void removeProduct(Product product);

    default void addProduct(Product product) {
    }

    default void minusProduct(Product product) {
    }

    default void updateProduct(Product product) {
    }

    default void updateProduct(Product product, ProductDetailsPresenterImpl.UpdateCallBack updateCallBack) {
    }

    default void itemCheckBoxChanged(Product product, boolean isChecked) {
    }

    default void itemCheckBoxChanged(Map<Product,Integer> convertedMap) {
    }


    /**
     * Reports the recalculated subtotal, discount and total together with the number of selected
     * checkboxes.
     */
    default void onItemTotalPriceChanged(double subtotal, double discount, double totalPrice, int selectedCheckBoxesCount) {
    }
}
