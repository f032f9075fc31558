/*
 * Declares product storage access: insert, update and delete by entity, by room id or all at once.
 * It also offers lookups by id, cafe id or product id, plus LiveData of the count and of products
 * with modifiers.
 */
package com.sollevan.cafe.model.room.dao;

import androidx.lifecycle.LiveData;

import com.sollevan.cafe.model.Product;
import com.sollevan.cafe.model.room.entity.ProductModifier;

import java.util.List;

public interface ProductDao {

    LiveData<Integer> getTotalCount();

    long insert(Product product);

    void update(Product product);

    void deleteProductByRoomId(int roomId);

    void deleteProduct(Product product);

    Product getProductById(int id);

    List<ProductModifier> getProductWithModifiers();

    LiveData<List<ProductModifier>> getAllLiveData();

    List<Product> getAll();

    void deleteAll();

    List<Product> getProductsByCafeId(Long cafeId);

    Product getProductByProductId(Long productId);
}
