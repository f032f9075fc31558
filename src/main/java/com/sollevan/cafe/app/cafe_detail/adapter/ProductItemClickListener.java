/*
 * Callback that reports a tapped product together with its list position.
 */
package com.sollevan.cafe.app.cafe_detail.adapter;

import com.sollevan.cafe.model.Product;

public interface ProductItemClickListener {
    void onItemClick(Product product, Integer position);
}
