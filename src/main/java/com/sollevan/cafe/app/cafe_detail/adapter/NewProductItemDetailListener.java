/*
 * Callback that asks for one product to be deleted.
 */
package com.sollevan.cafe.app.cafe_detail.adapter;

import com.sollevan.cafe.model.Product;

public interface NewProductItemDetailListener {
    void delete(Product product);
}
