/*
 * Calls the order presenter makes on its fragment: show a flattened product list, report loaded
 * categories, and read or restore the products and page kept in saved state.
 */
package com.sollevan.cafe.app.pre_order.presenter;

import com.sollevan.cafe.core.BaseView;
import com.sollevan.cafe.model.Category;
import com.sollevan.cafe.model.Product;
import com.sollevan.cafe.model.ProductItem;

import java.util.List;

public interface OrderFragmentView extends BaseView {

    void setCafeProductsList(List<ProductItem> productItemArrayList);
    List<Product> getProducts();

    int getPage();
    void setPage(int i);

    void categoriesLoaded(List<Category> categories);
}
