/*
 * Declares Room access to the cardproduct table, where a row can be found by its own id, by
 * productId or by cafeId. Its plain methods block the caller's thread, while the row count is
 * observed as LiveData that Room refreshes when the table changes.
 */
package com.sollevan.cafe.model.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.sollevan.cafe.model.room.entity.CardProduct;

import java.util.List;

@Dao
public interface CardProductDao {
    /**
     * Returns the SQLite row id of the newly inserted row.
     */
    @Insert
    long insert(CardProduct cardProduct);

    @Delete
    void deleteCardProduct(CardProduct cardProduct);


    @Query("SELECT * FROM cardproduct")
    List<CardProduct> getAll();

    @Query("SELECT * FROM cardproduct WHERE id =:cardProductId")
    CardProduct getCardProductById(int cardProductId);

    /**
     * Returns null when no row matches, and only the first row when several share the productId.
     */
    @Query("SELECT * FROM cardproduct WHERE productId =:productId")
    CardProduct getCardProductByProductId(Long productId);

    @Query("SELECT * FROM cardproduct WHERE cafeId =:cafeId")
    List<CardProduct> getCardProductsByCafeId(Long cafeId);


    @Query("DELETE FROM cardproduct WHERE id =:cardProductId")
    void deleteProductByRoomId(int cardProductId);

    @Query("DELETE FROM cardproduct")
    void deleteAll();

    @Query("SELECT COUNT(*) from cardproduct")
    LiveData<Integer> getTotalCount();

    /**
     * Matches the row by primary key, so an entity whose key matches no row changes nothing.
     */
    @Update
    void update(CardProduct product);
}
